/*
 * Exposes the row_video layout as a typed binding holding a constraint layout, a premium icon, a
 * title text view, a picture and one bindable VideoModel. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.row_video. The overloads without a component use
 * DataBindingUtil's default one, and those without a parent inflate detached. bind wraps a view
 * already inflated from that layout. setVideo is abstract, so the concrete subclass turns a stored
 * model into view updates, while getVideo only returns the field.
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

public abstract class RowVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatImageView premiumIcon;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView videoPicture;

  @Bindable
  public VideoModel mVideo;

  public RowVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout parent, AppCompatImageView premiumIcon, TextView txtTitle,
      ImageView videoPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.premiumIcon = premiumIcon;
    this.txtTitle = txtTitle;
    this.videoPicture = videoPicture;
  }

  public abstract void setVideo(@Nullable VideoModel video);

  @Nullable
  public VideoModel getVideo() {
    return mVideo;
  }

  @NonNull
  public static RowVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the caller's parent and attach flag, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowVideoBinding>inflateInternal(inflater, R.layout.row_video, root, attachToRoot, component);
  }

  @NonNull
  public static RowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached root with no layout params taken from any
    // container.
    return ViewDataBinding.<RowVideoBinding>inflateInternal(inflater, R.layout.row_video, null, false, component);
  }

  public static RowVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from row_video, since bind looks the layout up by that id.
    return (RowVideoBinding)bind(component, view, R.layout.row_video);
  }
}
