/*
 * Binds one searched-video row by writing a VideoModel's title into a text view and its image into
 * an image view. setFilm or setVariable records the change as a bit in mDirtyFlags under the
 * object's lock and requests a rebind. executeBindings later takes and clears those flags, then
 * pushes the values into the views. Only the film reference is tracked, so edits inside a film
 * appear only after it is set again or everything is invalidated.
 */
package ir.ralvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.ralvevel.app.R;

public class RowSearchedVideoItemBindingImpl extends RowSearchedVideoItemBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by binding tag, and each is keyed to its slot in
        // the bindings array: videoParent goes to slot 3 and tittleTextView to slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoParent, 3);
        sViewsWithIds.put(R.id.tittleTextView, 4);
    }

    public RowSearchedVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root, the two tagged views and the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private RowSearchedVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared once the views are mapped, and invalidateAll then schedules the first
        // bind.
        this.nameTextView.setTag(null);
        this.parent.setTag(null);
        this.videoPicture.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing drops any pending film bit, but 0x2 alone still
                // passes the 0x3 test in executeBindings, so both views are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFilm((ir.ralvevel.app.model.VideoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilm(@Nullable ir.ralvevel.app.model.VideoModel Film) {
        this.mFilm = Film;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a setFilm that arrives during the
        // bind leaves a fresh bit for the next pass. For example, right after construction the
        // flags are 0x2, 0x2 & 0x3 is nonzero, and with no film both views receive null.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filmTitle = null;
        java.lang.String filmImage = null;
        ir.ralvevel.app.model.VideoModel film = mFilm;

        if ((dirtyFlags & 0x3L) != 0) {



                if (film != null) {
                    // read film.image
                    filmImage = film.getImage();
                    // read film.title
                    filmTitle = film.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, filmTitle);
            ir.ralvevel.app.util.extension.ImageViewExtensionKt.bindImageUrl(this.videoPicture, filmImage, false, this.videoPicture.getResources().getDimension(R.dimen.home_video_row_image_corner_radius));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): film
        flag 1 (0x2L): null
    flag mapping end*/
}
