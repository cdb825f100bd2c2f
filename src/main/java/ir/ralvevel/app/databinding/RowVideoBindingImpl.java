/*
 * Binds one VideoModel into the video row by putting its title into the text view and loading its
 * image URL into the picture with a corner radius taken from a dimension resource. A bitmask
 * guarded by synchronized(this) tracks what is stale: setVideo sets 0x1, and invalidateAll resets
 * the mask to 0x2 for a full pass. executeBindings takes and clears the mask, then applies only
 * the steps the bits require. The title's selectable flag depends on no variable, so it is set
 * only on the initial pass.
 */
package ir.ralvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import ir.ralvevel.app.model.VideoModel;
import ir.ralvevel.app.util.extension.ImageViewExtensionKt;
import ir.ralvevel.app.util.extension.ViewExtensionKt;

public class RowVideoBindingImpl extends RowVideoBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // premiumIcon has no binding expression, so it is located by its id and stored in slot 3 of
    // the mapped array.
    sViewsWithIds.put(R.id.premiumIcon, 3);
  }

  // flag 0x1L: video, flag 0x2L: initial binding
  public long mDirtyFlags = -1L;

  public RowVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 the constraint layout, 1 the picture, 2 the title and 3 the premium icon,
    // matching the casts in the constructor below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private RowVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[3]
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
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
    // 11 is the same id setVideo notifies. Other ids are refused with false, and a non-VideoModel
    // value fails the cast.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    // Observers are notified before the rebind is scheduled, and the views update on that later
    // pass.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and zeroed under the lock, so a setVideo arriving mid-pass marks bits
      // for the next pass rather than being cleared.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VideoModel video = mVideo;

    // These stay null when video is null, so the title is cleared and bindImageUrl receives a null
    // URL.
    String videoTitle = null;
    String videoImage = null;

    if ((dirtyFlags & 0x3L) != 0) {

        if (video != null) {
          videoTitle = video.getTitle();
          videoImage = video.getImage();
        }
    }
    // Runs only when the initial bit is set. After a lone setVideo the mask is 0x1, 0x1 & 0x2 = 0,
    // and this step is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
        ViewExtensionKt.bindSelectable(this.txtTitle, true);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.txtTitle, videoTitle);
        // The radius is read from resources on every pass that has either bit set, not cached.
        ImageViewExtensionKt.bindImageUrl(this.videoPicture, videoImage, false, this.videoPicture.getResources().getDimension(R.dimen.home_video_row_image_corner_radius));
    }
  }
}
