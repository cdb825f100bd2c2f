/*
 * Static string helpers that each return the built text: a builder plus a RecyclerView's exception
 * label, a builder plus a string and a char, or a string joined with an int, so m("id", 5) gives
 * "id5".
 */
package ir.ralvevel.app.model;

import androidx.recyclerview.widget.RecyclerView;

public final /* synthetic */ class CharacterModel$$ExternalSyntheticOutline0 {
    public static /* synthetic */ String m(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }

    public static /* synthetic */ String m(String str, int i) {
        return str + i;
    }

    public static /* synthetic */ String m(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }
}
