/*
 * Declares the banner image handle and the single HomeModel variable for the row_home_banner
 * layout, with static factories to inflate that layout or attach to an existing view. The
 * three-argument and one-argument inflate overloads supply DataBindingUtil's default component and
 * delegate to the four-argument and two-argument forms. Those forms call
 * ViewDataBinding.inflateInternal with R.layout.row_home_banner, and bind works the same way
 * through ViewDataBinding.bind. setBanner is abstract, so the concrete binding stores the model
 * and triggers rebinding.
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
import ir.ralvevel.app.model.HomeModel;

public abstract class RowHomeBannerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bannerPicture;

    /**
     * Assign it through setBanner; a direct write leaves the dirty flags untouched, and the image
     * is not reloaded.
     */
    @Bindable
    public HomeModel mBanner;

    public RowHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bannerPicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerPicture = bannerPicture;
    }

    public abstract void setBanner(@Nullable HomeModel banner);

    @Nullable
    public HomeModel getBanner() {
        return mBanner;
    }

    @NonNull
    public static RowHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so attachToRoot is fixed to false here.
        return ViewDataBinding.<RowHomeBannerBinding>inflateInternal(inflater, R.layout.row_home_banner, null, false, component);
    }

    @Deprecated
    @NonNull
    public static RowHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowHomeBannerBinding>inflateInternal(inflater, R.layout.row_home_banner, root, attachToRoot, component);
    }

    public static RowHomeBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from row_home_banner for this cast to hold.
        return (RowHomeBannerBinding)bind(component, view, R.layout.row_home_banner);
    }
}
