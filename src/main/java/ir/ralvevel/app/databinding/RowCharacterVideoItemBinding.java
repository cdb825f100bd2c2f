/*
 * Declares the typed holder for the row_character_video_item layout. It exposes the root
 * ConstraintLayout, a picture container, the title text and the video image, plus a bindable
 * VideoModel that subclasses store through setVideo. The static inflate and bind overloads all
 * pass this layout's id to the ViewDataBinding helpers. The forms without a component argument
 * fill in DataBindingUtil's default component before delegating.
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

public abstract class RowCharacterVideoItemBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the mapped views, the layout's root, as the implementing constructor
   * shows.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ConstraintLayout pictureHolder;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView videoPicture;

  /**
   * Null until setVideo is called; getVideo returns this field directly.
   */
  @Bindable
  public VideoModel mVideo;

  public RowCharacterVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout parent, ConstraintLayout pictureHolder, TextView txtTitle,
      ImageView videoPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.pictureHolder = pictureHolder;
    this.txtTitle = txtTitle;
    this.videoPicture = videoPicture;
  }

  public abstract void setVideo(@Nullable VideoModel video);

  @Nullable
  public VideoModel getVideo() {
    return mVideo;
  }

  /**
   * When attachToRoot is true the new row is added to root, so root must then be non-null.
   */
  @NonNull
  public static RowCharacterVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCharacterVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument form, with the layout id fixed to
   * row_character_video_item.
   */
  @NonNull
  @Deprecated
  public static RowCharacterVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCharacterVideoItemBinding>inflateInternal(inflater, R.layout.row_character_video_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowCharacterVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCharacterVideoItemBinding>inflateInternal(inflater, R.layout.row_character_video_item, null, false, component);
  }

  /**
   * Reuses an already inflated row view instead of creating one, with the default component.
   */
  public static RowCharacterVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCharacterVideoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowCharacterVideoItemBinding)bind(component, view, R.layout.row_character_video_item);
  }
}
