/*
 * Holds typed references to five views of the row_favourite_video layout, plus a bindable Video
 * for one favourite row. Every static inflate and bind method passes R.layout.row_favourite_video
 * to the library, and uses the default component when none is given. The concrete subclass fills
 * the final view fields through the constructor and supplies setVideo. getVideo returns the shared
 * mVideo field.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.ralvevel.app.R;
import ir.ralvevel.domain.model.Video;

public abstract class RowFavouriteVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView deleteVideo;

  @NonNull
  public final ConstraintLayout downloadItemHolder;

  @NonNull
  public final FrameLayout videoImage;

  @NonNull
  public final ImageView videoImageView;

  @NonNull
  public final TextView videoTitle;

  /**
   * Null until setVideo runs. The subclass reads it during executeBindings to fill the title and
   * the image.
   */
  @Bindable
  public Video mVideo;

  /**
   * The view arguments must come from row_favourite_video in this parameter order.
   * downloadItemHolder is the layout's root container.
   */
  public RowFavouriteVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView deleteVideo, ConstraintLayout downloadItemHolder,
      FrameLayout videoImage, ImageView videoImageView, TextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteVideo = deleteVideo;
    this.downloadItemHolder = downloadItemHolder;
    this.videoImage = videoImage;
    this.videoImageView = videoImageView;
    this.videoTitle = videoTitle;
  }

  public abstract void setVideo(@Nullable Video video);

  @Nullable
  public Video getVideo() {
    return mVideo;
  }

  @NonNull
  public static RowFavouriteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFavouriteVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFavouriteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<RowFavouriteVideoBinding>inflateInternal(inflater, R.layout.row_favourite_video, null, false, component);
  }

  public static RowFavouriteVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFavouriteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the parent to attach to.
    return ViewDataBinding.<RowFavouriteVideoBinding>inflateInternal(inflater, R.layout.row_favourite_video, root, attachToRoot, component);
  }

  @Deprecated
  public static RowFavouriteVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library bind is cast to this type, so the view must come from
    // row_favourite_video.
    return (RowFavouriteVideoBinding)bind(component, view, R.layout.row_favourite_video);
  }
}
