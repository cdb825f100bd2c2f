/*
 * Fills the row_grid_video views from a VideoModel: the title goes into txtTitle, and the image
 * URL goes into videoPicture with a corner radius read from resources. setVideo and invalidateAll
 * set bits in mDirtyFlags and ask the library to rebind. executeBindings later takes and clears
 * those bits under the object's lock and writes only what the bits call for. Bit 0x1 means the
 * model changed; bit 0x2 means a full refresh, which also applies the selectable setting on the
 * title.
 */
package ir.ralvevel.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.ralvevel.app.R;
import ir.ralvevel.app.model.VideoModel;
import ir.ralvevel.app.util.extension.ImageViewExtensionKt;
import ir.ralvevel.app.util.extension.ViewExtensionKt;

public class RowGridVideoBindingImpl extends RowGridVideoBinding {

    /**
     * Bit set of pending work: 0x1 after setVideo, 0x2 after invalidateAll. It starts as all ones,
     * but the constructor's invalidateAll replaces it with 0x2 before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public RowGridVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three slots from the tagged views under root; the private constructor reads
        // them by index (0 parent, 1 image, 2 title).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private RowGridVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (RelativeLayout) bindings[0]
              , (TextView) bindings[2]
              , (ImageView) bindings[1]
        );
        // Clears the tags that mapBindings used to locate these views, then setRootTag links this
        // binding to root.
        this.parent.setTag(null);
        this.txtTitle.setTag(null);
        this.videoPicture.setTag(null);
        setRootTag(root);
        // Queues the first pass so the selectable setting and a null-safe title and image are
        // applied even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. This is enough because 0x2 alone passes both 0x3
                // checks in executeBindings, so a pending 0x1 is still covered.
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (11 == variableId) {
            setVideo((VideoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable VideoModel Video) {
        this.mVideo = Video;
        synchronized(this) {
            // ORed so a full refresh queued earlier (0x2) is kept alongside the model change.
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
            dirtyFlags = mDirtyFlags;
            // Reset inside the lock, so a setVideo that races with this method sets its bit
            // afterwards and gets its own rebind.
            mDirtyFlags = 0;
        }
        String videoTitle = null;
        VideoModel Video = mVideo;
        String videoCoverObjectUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, so the title is cleared and
                // bindImageUrl receives a null URL.
                if (Video != null) {
                    // read Video.title
                    videoTitle = Video.getTitle();
                    // read Video.image
                    videoCoverObjectUrl = Video.getImage();
                }
        }
        // Only a full refresh gets here. For example, flags 0x1 after setVideo give 0x1 & 0x2 = 0
        // and skip this, while 0x2 passes.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewExtensionKt.bindSelectable(this.txtTitle, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.txtTitle, videoTitle);
                // The radius is resolved to pixels from the dimension resource on every rebind.
                ImageViewExtensionKt.bindImageUrl(this.videoPicture, videoCoverObjectUrl, false, this.videoPicture.getResources().getDimension(R.dimen.home_video_row_image_corner_radius));
        }
    }
}
