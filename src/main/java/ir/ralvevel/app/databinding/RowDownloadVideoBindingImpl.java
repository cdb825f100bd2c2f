/*
 * Binds a Video to the download row. The constructor finds ten views, and setVideo or
 * invalidateAll sets a dirty bit and schedules a rebind. executeBindings then reads the video's
 * name and thumbnail and pushes them into the title text and the image view. Bit 0x1 marks a new
 * video and 0x2 a full refresh, and either one updates both views. The progress bar, percent text
 * and the two action icons are only exposed as fields and are never changed here.
 */
package ir.ralvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.ralvevel.app.R;
import ir.ralvevel.domain.model.Video;

public class RowDownloadVideoBindingImpl extends RowDownloadVideoBinding  {

    /**
     * Slots 3 to 9 hold views found by id because they carry no binding expression; slots 0 to 2
     * come from binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.downloadItemHolder, 3);
        sViewsWithIds.put(R.id.videoImage, 4);
        sViewsWithIds.put(R.id.imageViewTransparent, 5);
        sViewsWithIds.put(R.id.startDownload, 6);
        sViewsWithIds.put(R.id.downloadingProgressBar, 7);
        sViewsWithIds.put(R.id.percentTextView, 8);
        sViewsWithIds.put(R.id.deleteVideo, 9);
    }

    public RowDownloadVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates ten slots, one for each view this row maps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private RowDownloadVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the CardView root, which gets no field and only has its tag cleared; slots 1
        // and 2 are the image and title that executeBindings updates.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatImageView) bindings[9],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (android.widget.ProgressBar) bindings[7],
                (android.widget.FrameLayout) bindings[5],
                (android.widget.TextView) bindings[8],
                (androidx.appcompat.widget.AppCompatImageView) bindings[6],
                (android.widget.FrameLayout) bindings[4],
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2]);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.videoImageView.setTag(null);
        this.videoTitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass runs even before any video is set and hands
        // null values to both views.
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

    /**
     * Only variable id 11 is accepted. It is the same id setVideo reports, and any other id
     * returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVideo((Video) variable);

        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setVideo(@Nullable Video Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the property change, then defers the view update to
        // executeBindings.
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
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock, so a setVideo call during this pass
            // sets a bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        ir.ralvevel.domain.model.Video video = mVideo;
        java.lang.String videoName = null;
        java.lang.String videoThumbnail = null;

        // Example: after setVideo the flags are 0x1, and 0x1 & 0x3 = 0x1, so both reads run. A
        // null video leaves the name and thumbnail null, and those nulls are still passed on
        // below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (video != null) {
                    // read video.name
                    videoName = video.getName();
                    // read video.thumbnail
                    videoThumbnail = video.getThumbnail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The corner radius comes from a dimension resource, which getDimension resolves to
            // pixels for the current display. It is passed with the thumbnail and a false flag.
            ir.ralvevel.app.util.extension.ImageViewExtensionKt.bindImageUrl(this.videoImageView, videoThumbnail, false, (float) this.videoImageView.getResources().getDimension(R.dimen.home_video_row_image_corner_radius));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, videoName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
    flag mapping end*/
}
