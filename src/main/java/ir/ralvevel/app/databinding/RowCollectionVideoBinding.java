/*
 * Declares the typed holder for the row_collection_video layout. It exposes the root
 * ConstraintLayout, a picture container, the title text and the picture image, plus a bindable
 * SerialModel that subclasses store through setCollection. The static inflate and bind overloads
 * pass this layout's id to the ViewDataBinding helpers. The forms without a component argument
 * substitute DataBindingUtil's default component before delegating.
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
import ir.ralvevel.app.model.SerialModel;

public abstract class RowCollectionVideoBinding extends ViewDataBinding {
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
   * Null until setCollection is called; getCollection returns this field directly.
   */
  @Bindable
  public SerialModel mCollection;

  public RowCollectionVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout parent, ConstraintLayout pictureHolder, TextView txtTitle,
      ImageView videoPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.pictureHolder = pictureHolder;
    this.txtTitle = txtTitle;
    this.videoPicture = videoPicture;
  }

  public abstract void setCollection(@Nullable SerialModel Collection);

  @Nullable
  public SerialModel getCollection() {
    return mCollection;
  }

  /**
   * When attachToRoot is true the new row is added to root, so root must then be non-null.
   */
  @NonNull
  public static RowCollectionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCollectionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument form, with the layout id fixed to
   * row_collection_video.
   */
  @NonNull
  @Deprecated
  public static RowCollectionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCollectionVideoBinding>inflateInternal(inflater, R.layout.row_collection_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowCollectionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCollectionVideoBinding>inflateInternal(inflater, R.layout.row_collection_video, null, false, component);
  }

  /**
   * Reuses an already inflated row view instead of creating one, with the default component.
   */
  public static RowCollectionVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCollectionVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCollectionVideoBinding)bind(component, view, R.layout.row_collection_video);
  }
}
