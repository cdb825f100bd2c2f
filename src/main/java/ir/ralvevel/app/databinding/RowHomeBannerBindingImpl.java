/*
 * Loads a HomeModel's image URL into the banner image of row_home_banner, using the same corner
 * radius resource as the video rows. setBanner and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings swaps the bits out under the lock; when bit 0x1 or 0x2 is
 * present, it reads the model and calls bindImageUrl. Both bits lead to the same single write,
 * because this layout has no one-time setting.
 */
package ir.ralvevel.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ir.ralvevel.app.R;
import ir.ralvevel.app.model.HomeModel;
import ir.ralvevel.app.util.extension.ImageViewExtensionKt;

public class RowHomeBannerBindingImpl extends RowHomeBannerBinding {

    /**
     * 0x1 marks a new banner and 0x2 a full refresh; the initial all-ones value is replaced by the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public RowHomeBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are collected: slot 0 is the MaterialCardView root and slot 1 the
        // banner image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private RowHomeBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (ImageView) bindings[1]
        );
        this.bannerPicture.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues a first pass, so the image is bound with a null URL until a banner arrives.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than the banner variable's, letting the caller know it
        // was not applied.
        if (2 == variableId) {
            setBanner((HomeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable HomeModel Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            // ORed so an already pending full refresh survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so later setBanner calls produce a fresh pass.
            mDirtyFlags = 0;
        }
        HomeModel Banner = mBanner;
        String bannerBannerObjectUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null banner leaves the URL null, and bindImageUrl still receives it.
                if (Banner != null) {
                    // read Banner.image
                    bannerBannerObjectUrl = Banner.getImage();
                }
        }
        // Uses the same mask as the read above, so both 0x2 from invalidateAll and 0x1 from
        // setBanner reach this call.
        if ((dirtyFlags & 0x3L) != 0) {
                ImageViewExtensionKt.bindImageUrl(this.bannerPicture, bannerBannerObjectUrl, false, this.bannerPicture.getResources().getDimension(R.dimen.home_video_row_image_corner_radius));
        }
    }
}
