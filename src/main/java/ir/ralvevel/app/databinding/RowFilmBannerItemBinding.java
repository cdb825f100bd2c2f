/*
 * Declares the banner picture handle and the FilmBannerModel variable for row_film_banner_item.
 * Static helpers inflate that layout or bind an existing view. Each passes the layout's resource
 * id to ViewDataBinding and falls back to the default component.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.ralvevel.app.R;
import ir.ralvevel.app.model.FilmBannerModel;

public abstract class RowFilmBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerPicture;

  /**
   * Null until setBanner is called; the subclass reads it when it binds.
   */
  @Bindable
  public FilmBannerModel mBanner;

  /**
   * Takes the picture view already located by the subclass.
   */
  public RowFilmBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPicture = bannerPicture;
  }

  /**
   * Implementations store the banner, mark it dirty and schedule a rebind.
   */
  public abstract void setBanner(@Nullable FilmBannerModel banner);

  @Nullable
  public FilmBannerModel getBanner() {
    return mBanner;
  }

  @NonNull
  public static RowFilmBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFilmBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFilmBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_film_banner_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RowFilmBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row joins root immediately; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<RowFilmBannerItemBinding>inflateInternal(inflater, R.layout.row_film_banner_item, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a row_film_banner_item layout for the cast to hold.
   */
  public static RowFilmBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFilmBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowFilmBannerItemBinding)bind(component, view, R.layout.row_film_banner_item);
  }
}
