/*
 * Binds a VideoModel to a film row. The constructor finds seven views, and setFilm or
 * invalidateAll sets a dirty bit and schedules a rebind. executeBindings then writes the title,
 * the publish year as text and the image into their views. Bit 0x1 marks a new film and 0x2 a full
 * refresh, and either one updates all three views. The duration text, premium icon and inner
 * container are exposed as fields but not changed here.
 */
package ir.ralvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.ralvevel.app.R;
import ir.ralvevel.app.model.VideoModel;

public class RowFilmItemBindingImpl extends RowFilmItemBinding  {

    /**
     * Slots 4 to 6 are views without binding expressions, so they are found by id; slots 0 to 3
     * come from binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoParent, 4);
        sViewsWithIds.put(R.id.premiumIcon, 5);
        sViewsWithIds.put(R.id.durationTextView, 6);
    }

    public RowFilmItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one for each view the row maps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private RowFilmItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, kept as parent. Slots 1 to 3 are the year, picture
        // and name views that executeBindings updates.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (android.widget.TextView) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
                (android.widget.ImageView) bindings[2]);
        this.nameTextView.setTag(null);
        this.parent.setTag(null);
        this.publishYearTextView.setTag(null);
        this.videoPicture.setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the first pass run even before a film is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which is harmless because 0x2 alone selects every
                // binding.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 7, the id setFilm reports; other ids return false.
        if (7 == variableId) {
            setFilm((VideoModel) variable);

        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setFilm(@Nullable VideoModel Film) {
        this.mFilm = Film;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for id 7 and leaves the view update to the scheduled executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock, so a film set during this pass sets a bit
            // again.
            mDirtyFlags = 0;
        }
        java.lang.String filmImage = null;
        java.lang.String filmTitle = null;
        java.lang.Long filmPublishYear = null;
        java.lang.String publishYearTextViewJavaLangObjectNull = null;
        ir.ralvevel.app.model.VideoModel film = mFilm;

        // Example: after setFilm the flags are 0x1, and 0x1 & 0x3 = 0x1, so the film's image,
        // title and year are read. With a null film all three stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (film != null) {
                    // read film.image
                    filmImage = film.getImage();
                    // read film.title
                    filmTitle = film.getTitle();
                    // read film.publishYear
                    filmPublishYear = film.getPublishYear();
                }


                // The year becomes text only when present: a Long of 42 becomes "42". A null film
                // or a null year leaves the text null.
                if (filmPublishYear!= null) {
                    // read film.publishYear.toString()
                    publishYearTextViewJavaLangObjectNull = filmPublishYear.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null values are still passed, so a row reused for a film without a title or year
            // shows no stale text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, filmTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishYearTextView, publishYearTextViewJavaLangObjectNull);
            // The corner radius is read from a dimension resource in pixels for the current
            // display, and it is passed with the image and a false flag.
            ir.ralvevel.app.util.extension.ImageViewExtensionKt.bindImageUrl(this.videoPicture, filmImage, false, (float) this.videoPicture.getResources().getDimension(R.dimen.home_video_row_image_corner_radius));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): film
        flag 1 (0x2L): null
    flag mapping end*/
}
