/*
 * Holds typed references to five views of the row_searched_video_item layout, plus a bindable
 * VideoModel for one search result row. Every static inflate and bind method passes
 * R.layout.row_searched_video_item to the library, and uses the library's default component when
 * none is given. A concrete subclass supplies setFilm and fills the final view fields through the
 * constructor. getFilm reads the shared mFilm field.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.ralvevel.app.R;
import ir.ralvevel.app.model.VideoModel;

/**
 * Abstract so that a subclass decides how a film reaches the views. This type fixes only the view
 * set and the factory methods.
 */
public abstract class RowSearchedVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tittleTextView;

  @NonNull
  public final ConstraintLayout videoParent;

  @NonNull
  public final ImageView videoPicture;

  /**
   * Null until the subclass's setFilm stores a value. getFilm returns it as stored.
   */
  @Bindable
  public VideoModel mFilm;

  /**
   * The view arguments must come from row_searched_video_item in this parameter order. parent and
   * videoParent are both ConstraintLayout containers.
   */
  public RowSearchedVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTextView, ConstraintLayout parent, TextView tittleTextView,
      ConstraintLayout videoParent, ImageView videoPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTextView = nameTextView;
    this.parent = parent;
    this.tittleTextView = tittleTextView;
    this.videoParent = videoParent;
    this.videoPicture = videoPicture;
  }

  public abstract void setFilm(@Nullable VideoModel film);

  @Nullable
  public VideoModel getFilm() {
    return mFilm;
  }

  @NonNull
  public static RowSearchedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSearchedVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSearchedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<RowSearchedVideoItemBinding>inflateInternal(inflater, R.layout.row_searched_video_item, null, false, component);
  }

  public static RowSearchedVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSearchedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the parent to attach to.
    return ViewDataBinding.<RowSearchedVideoItemBinding>inflateInternal(inflater, R.layout.row_searched_video_item, root, attachToRoot, component);
  }

  @Deprecated
  public static RowSearchedVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so the view must come from row_searched_video_item.
    return (RowSearchedVideoItemBinding)bind(component, view, R.layout.row_searched_video_item);
  }
}
