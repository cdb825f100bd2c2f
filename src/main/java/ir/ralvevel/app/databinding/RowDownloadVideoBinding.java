/*
 * Declares the view handles and the video variable for the row_download_video layout. Static
 * helpers either inflate that layout or bind a view that is already inflated. Every helper ends in
 * ViewDataBinding.inflateInternal or bind with the layout's resource id, and falls back to the
 * default component when none is given. The concrete subclass that comes back does the actual
 * value binding through setVideo.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

/**
 * Holds one final reference for each view the row exposes, and each is assigned once in the
 * constructor.
 */
public abstract class RowDownloadVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView deleteVideo;

  @NonNull
  public final ConstraintLayout downloadItemHolder;

  @NonNull
  public final ProgressBar downloadingProgressBar;

  @NonNull
  public final FrameLayout imageViewTransparent;

  @NonNull
  public final TextView percentTextView;

  @NonNull
  public final AppCompatImageView startDownload;

  @NonNull
  public final FrameLayout videoImage;

  @NonNull
  public final ImageView videoImageView;

  @NonNull
  public final TextView videoTitle;

  /**
   * The row's current video, null until setVideo is called; the subclass reads it when it binds.
   */
  @Bindable
  public Video mVideo;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  public RowDownloadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView deleteVideo, ConstraintLayout downloadItemHolder,
      ProgressBar downloadingProgressBar, FrameLayout imageViewTransparent,
      TextView percentTextView, AppCompatImageView startDownload, FrameLayout videoImage,
      ImageView videoImageView, TextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteVideo = deleteVideo;
    this.downloadItemHolder = downloadItemHolder;
    this.downloadingProgressBar = downloadingProgressBar;
    this.imageViewTransparent = imageViewTransparent;
    this.percentTextView = percentTextView;
    this.startDownload = startDownload;
    this.videoImage = videoImage;
    this.videoImageView = videoImageView;
    this.videoTitle = videoTitle;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than touching the
   * views directly.
   */
  public abstract void setVideo(@Nullable Video video);

  @Nullable
  public Video getVideo() {
    return mVideo;
  }

  @NonNull
  public static RowDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent container, so the returned root is not attached anywhere.
   */
  @NonNull
  public static RowDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_download_video, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RowDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout parameters and the caller attaches the row later.
    return ViewDataBinding.<RowDownloadVideoBinding>inflateInternal(inflater, R.layout.row_download_video, root, attachToRoot, component);
  }

  /**
   * Expects the root view of a row_download_video layout; the cast assumes the binding found for
   * that view is of this type.
   */
  public static RowDownloadVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDownloadVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowDownloadVideoBinding)bind(component, view, R.layout.row_download_video);
  }
}
