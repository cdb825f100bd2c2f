/*
 * Declares the view fields and the bindable VideoModel for the relative-video row, with static
 * inflate and bind entry points tied to R.layout.row_relative_video. A concrete subclass supplies
 * setVideo and the view updates. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() along, so each chain ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.ralvevel.app.R;
import ir.ralvevel.app.model.VideoModel;

public abstract class RowRelativeVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ConstraintLayout videoLockParent;

  @NonNull
  public final AppCompatImageView videoPicture;

  /**
   * Holds the current model, which may be null. getVideo returns it as is, and only the subclass's
   * setVideo assigns it.
   */
  @Bindable
  public VideoModel mVideo;

  /**
   * Stores the view references that the subclass has already pulled from its bindings array. The
   * local field count goes to ViewDataBinding unchanged.
   */
  public RowRelativeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout parent, TextView txtTitle, ConstraintLayout videoLockParent,
      AppCompatImageView videoPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.txtTitle = txtTitle;
    this.videoLockParent = videoLockParent;
    this.videoPicture = videoPicture;
  }

  public abstract void setVideo(@Nullable VideoModel video);

  @Nullable
  public VideoModel getVideo() {
    return mVideo;
  }

  @NonNull
  public static RowRelativeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowRelativeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowRelativeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row comes back detached and the caller
    // adds it to a container later.
    return ViewDataBinding.<RowRelativeVideoBinding>inflateInternal(inflater, R.layout.row_relative_video, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RowRelativeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowRelativeVideoBinding>inflateInternal(inflater, R.layout.row_relative_video, root, attachToRoot, component);
  }

  public static RowRelativeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRelativeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding registered for row_relative_video is this type or a
    // subclass of it.
    return (RowRelativeVideoBinding) ViewDataBinding.bind(component, view, R.layout.row_relative_video);
  }
}
