/*
 * Fills a relative-video row from a VideoModel. setVideo records the model and a dirty bit, and
 * executeBindings later copies the title into txtTitle and the image reference into videoPicture.
 * mDirtyFlags is guarded by the instance lock; it carries bit 0x1 for a model change and bit 0x2
 * for the full pass set by invalidateAll.
 */
package ir.ralvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.ralvevel.app.R;

public class RowRelativeVideoBindingImpl extends RowRelativeVideoBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the lock overlay is found by id, and it lands in slot 3. The frame, title and
        // picture fill slots 0 to 2, and their tags are cleared below.
        sViewsWithIds.put(R.id.videoLockParent, 3);
    }

    public RowRelativeVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private RowRelativeVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.parent.setTag(null);
        this.txtTitle.setTag(null);
        this.videoPicture.setTag(null);
        setRootTag(root);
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
        // Any nonzero flag means a pass is still owed, for example 0x1 right after setVideo and
        // before executeBindings has run.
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
        if (11 == variableId) {
            setVideo((ir.ralvevel.app.model.VideoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable ir.ralvevel.app.model.VideoModel Video) {
        // The model is stored before the bit is raised and before notifyPropertyChanged(11), so
        // listeners and the next pass both see the new value.
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Reading and zeroing the flags in one locked step matters. A setVideo that lands
            // while the views are being written raises a new bit and causes another pass, rather
            // than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.ralvevel.app.model.VideoModel video = mVideo;
        java.lang.String videoTitle = null;
        java.lang.String videoImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (video != null) {
                    // read video.title
                    videoTitle = video.getTitle();
                    // read video.image
                    videoImage = video.getImage();
                }
        }
        // In this row, bindSelectable runs on the title before its text is set, and only on a pass
        // that carries 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            ir.ralvevel.app.util.extension.ViewExtensionKt.bindSelectable(this.txtTitle, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, videoTitle);
            // The corner radius is read from resources on every pass through this branch, in
            // pixels as getDimension returns it. A null video sends a null image reference.
            ir.ralvevel.app.util.extension.ImageViewExtensionKt.bindImageUrl(this.videoPicture, videoImage, false, this.videoPicture.getResources().getDimension(R.dimen.home_video_row_image_corner_radius));
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
