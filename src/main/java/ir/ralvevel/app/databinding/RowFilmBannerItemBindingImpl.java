/*
 * Binds a FilmBannerModel to a banner row that holds a single picture. setBanner or invalidateAll
 * sets a dirty bit and schedules a rebind. executeBindings then hands the banner's imageHash to
 * bindImageUrl with a zero corner radius. Bit 0x1 marks a new banner and 0x2 a full refresh.
 */
package ir.ralvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.ralvevel.app.model.FilmBannerModel;

public class RowFilmBannerItemBindingImpl extends RowFilmBannerItemBinding  {

    public RowFilmBannerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both views carry binding tags, so no id map is needed and null is passed. Slot 0 is the
        // MaterialCardView root and slot 1 is the picture.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private RowFilmBannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1]);
        this.bannerPicture.setTag(null);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the first pass run even if no banner is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only variable id 2, the id setBanner reports, and returns false for any other
        // id.
        if (2 == variableId) {
            setBanner((FilmBannerModel) variable);

        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setBanner(@Nullable FilmBannerModel Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never cause a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags under the lock, so a banner set during this pass sets a bit again
            // for the next one.
            mDirtyFlags = 0;
        }
        ir.ralvevel.app.model.FilmBannerModel banner = mBanner;
        java.lang.String bannerImageHash = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so
        // bindImageUrl runs even without a banner and receives a null hash.
        if ((dirtyFlags & 0x3L) != 0) {



                if (banner != null) {
                    // read banner.imageHash
                    bannerImageHash = banner.getImageHash();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes a fixed radius of 0 instead of a dimension resource.
            ir.ralvevel.app.util.extension.ImageViewExtensionKt.bindImageUrl(this.bannerPicture, bannerImageHash, false, (float) 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): null
    flag mapping end*/
}
