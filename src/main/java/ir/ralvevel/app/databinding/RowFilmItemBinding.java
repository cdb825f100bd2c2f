/*
 * Declares view handles and the VideoModel variable for row_film_item. Static helpers inflate that
 * layout or bind a view that is already inflated. Every helper passes the layout's resource id to
 * ViewDataBinding and uses the default component when none is supplied. Setting the film and
 * updating views is left to the subclass through setFilm.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import ir.ralvevel.app.model.VideoModel;

/**
 * Exposes every mapped view of the row as a final field set once in the constructor, including
 * views that binding never updates.
 */
public abstract class RowFilmItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatImageView premiumIcon;

  @NonNull
  public final TextView publishYearTextView;

  @NonNull
  public final ConstraintLayout videoParent;

  @NonNull
  public final ImageView videoPicture;

  /**
   * Null until setFilm is called; the subclass reads it on each binding pass.
   */
  @Bindable
  public VideoModel mFilm;

  /**
   * Receives views the subclass has located; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  public RowFilmItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView durationTextView, TextView nameTextView, ConstraintLayout parent,
      AppCompatImageView premiumIcon, TextView publishYearTextView, ConstraintLayout videoParent,
      ImageView videoPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationTextView = durationTextView;
    this.nameTextView = nameTextView;
    this.parent = parent;
    this.premiumIcon = premiumIcon;
    this.publishYearTextView = publishYearTextView;
    this.videoParent = videoParent;
    this.videoPicture = videoPicture;
  }

  /**
   * Implementations store the film, set a dirty bit and schedule a rebind.
   */
  public abstract void setFilm(@Nullable VideoModel film);

  @Nullable
  public VideoModel getFilm() {
    return mFilm;
  }

  @NonNull
  public static RowFilmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFilmItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFilmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_film_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RowFilmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false the caller must attach
    // it.
    return ViewDataBinding.<RowFilmItemBinding>inflateInternal(inflater, R.layout.row_film_item, root, attachToRoot, component);
  }

  /**
   * Expects the root of a row_film_item layout; the cast assumes the binding found for that view
   * has this type.
   */
  public static RowFilmItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFilmItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowFilmItemBinding)bind(component, view, R.layout.row_film_item);
  }
}
