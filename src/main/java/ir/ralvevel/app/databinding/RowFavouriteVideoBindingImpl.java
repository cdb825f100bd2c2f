/*
 * Binds a Video to the favourite-video row. setVideo stores the model, sets dirty bit 0x1,
 * notifies listeners for property 13 and requests a rebind. executeBindings then copies the name
 * into videoTitle and loads the thumbnail into videoImageView through
 * ImageViewExtensionKt.bindImageUrl. mDirtyFlags is shared state, read and written under
 * synchronized(this). Bit 0x2 is the full-refresh bit that invalidateAll sets from the
 * constructor.
 */
package ir.ralvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.ralvevel.app.R;
import ir.ralvevel.app.util.extension.ImageViewExtensionKt;
import ir.ralvevel.domain.model.Video;

public class RowFavouriteVideoBindingImpl extends RowFavouriteVideoBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only slots 3 and 4 are found by id. mapBindings fills root slot 0 and slots 1 and 2
    // (videoImageView and videoTitle) from the views' tags.
    sViewsWithIds.put(R.id.videoImage, 3);
    sViewsWithIds.put(R.id.deleteVideo, 4);
  }

  public RowFavouriteVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 5, one slot each for the root and the four bound views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private RowFavouriteVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (FrameLayout) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clears the tags that mapBindings used to find these views, which frees the tag for other
    // uses.
    this.downloadItemHolder.setTag(null);
    this.videoImageView.setTag(null);
    this.videoTitle.setTag(null);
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
    // Only variable id 13 is accepted, and it is routed to setVideo. Any other id returns false.
    if (13 == variableId) {
      setVideo((Video) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setVideo(@Nullable Video Video) {
    this.mVideo = Video;
    synchronized(this) {
      // Sets bit 0 and keeps any pending 0x2 bit. For example, a fresh binding holds 0x2, and
      // after setVideo it holds 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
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
      // Copies and clears the flags under the lock, so a setVideo that arrives during the view
      // update marks a new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String videoName = null;
    ImageView videoImageViewAndroidxDatabindingAdapterImageViewExtensionKtBindImageUrl1VideoImageTarget1 = this.videoImageView;
    String videoIcon = null;
    Video video = mVideo;

    // The 0x3 mask covers both bits. A new video (0x1) or a full invalidate (0x2) triggers the
    // refresh.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null video, name and thumbnail stay null, so the title gets null text and
        // bindImageUrl receives a null url.
        if (video != null) {
          // read video.name
          videoName = video.getName();
          // read video.thumbnail
          videoIcon = video.getThumbnail();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The corner radius is read in pixels from R.dimen.home_video_row_image_corner_radius on
        // every refresh.
        ImageViewExtensionKt.bindImageUrl(videoImageViewAndroidxDatabindingAdapterImageViewExtensionKtBindImageUrl1VideoImageTarget1, videoIcon, false, videoImageViewAndroidxDatabindingAdapterImageViewExtensionKtBindImageUrl1VideoImageTarget1.getResources().getDimension(R.dimen.home_video_row_image_corner_radius));
        TextViewBindingAdapter.setText(this.videoTitle, videoName);
    }
  }
  // dirty flag
  public   long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): video
      flag 1 (0x2L): null
    flag mapping end*/
}
