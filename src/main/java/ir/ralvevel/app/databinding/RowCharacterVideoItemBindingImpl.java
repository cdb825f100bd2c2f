/*
 * Concrete binding that writes a VideoModel's title and image URL into a row_character_video_item
 * view. setVideo stores the model, raises dirty bit 0x1 under the instance lock and requests a
 * rebind. executeBindings later snapshots and clears the flags, reads the model outside the lock
 * and updates the views whose bits are set. Bit 0x2, raised by invalidateAll, additionally gates
 * the selectable setup of the title.
 */
package ir.ralvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.ralvevel.app.R;
import ir.ralvevel.app.model.VideoModel;
import ir.ralvevel.app.util.extension.ImageViewExtensionKt;
import ir.ralvevel.app.util.extension.ViewExtensionKt;

public class RowCharacterVideoItemBindingImpl extends RowCharacterVideoItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // pictureHolder goes to slot 3 by id. Slots 0 to 2 hold the root, image and title, as the
    // casts in the private constructor show, so mapBindings is told 4 slots.
    sViewsWithIds.put(R.id.pictureHolder, 3);
  }

  public RowCharacterVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RowCharacterVideoItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[0]
      , (ConstraintLayout) bindings[3]
      , (TextView) bindings[2]
      , (ImageView) bindings[1]
      );
    // Clears the tags on the three views from slots 0 to 2, records this binding on the root, then
    // queues the first full bind.
    this.parent.setTag(null);
    this.txtTitle.setTag(null);
    this.videoPicture.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x2. The 0x3 checks in executeBindings pass on either bit, so
        // the next pass reruns both the title setup and the model-driven updates.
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
    if (11 == variableId) {
      setVideo((ir.ralvevel.app.model.VideoModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVideo(@Nullable VideoModel Video) {
    // The field is assigned before the flag is raised, so the rebind this call requests reads the
    // new model.
    this.mVideo = Video;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners with id 11, the same id setVariable routes to setVideo.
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
      // Copies and resets the flags in one locked step. A setVideo arriving during the update
      // therefore raises a fresh bit instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String videoTitle = null;
    java.lang.String videoImage = null;
    ir.ralvevel.app.model.VideoModel video = mVideo;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null video both strings stay null and are passed on as null to the setters below.
        if (video != null) {
          // read video.title
          videoTitle = video.getTitle();
          // read video.image
          videoImage = video.getImage();
        }
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Runs only when bit 0x2 is set. After a plain setVideo (flags 0x1) it is skipped; after
        // invalidateAll (flags 0x2) it runs together with the text and image update.
        ViewExtensionKt.bindSelectable(this.txtTitle, true);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.txtTitle, videoTitle);
        // getDimension converts the corner-radius dimension resource to pixels as a float before
        // it is handed to bindImageUrl.
        ImageViewExtensionKt.bindImageUrl(this.videoPicture, videoImage, false, this.videoPicture.getResources().getDimension(R.dimen.home_video_row_image_corner_radius));
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): video
      flag 1 (0x2L): null
    flag mapping end*/
}
