/*
 * Declares the view handles and the single VideoModel variable for the row_grid_video layout,
 * along with static factories that inflate that layout or attach to a view that is already
 * inflated. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.row_grid_video. The two-argument bind ends in ViewDataBinding.bind with the same layout
 * id. Overloads without a component argument use DataBindingUtil's default component. setVideo is
 * abstract, so the concrete binding returned by these factories is what stores the model and
 * schedules a rebind.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.ralvevel.app.R;
import ir.ralvevel.app.model.VideoModel;

public abstract class RowGridVideoBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout parent;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final ImageView videoPicture;

    /**
     * Read when bindings run; assign it through setVideo rather than directly, because a direct
     * write sets no dirty flag and triggers no rebind.
     */
    @Bindable
    public VideoModel mVideo;

    public RowGridVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout parent, TextView txtTitle, ImageView videoPicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parent = parent;
        this.txtTitle = txtTitle;
        this.videoPicture = videoPicture;
    }

    public abstract void setVideo(@Nullable VideoModel video);

    @Nullable
    public VideoModel getVideo() {
        return mVideo;
    }

    @NonNull
    public static RowGridVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowGridVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the row's root view is added nowhere and
        // gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowGridVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RowGridVideoBinding>inflateInternal(inflater, R.layout.row_grid_video, null, false, component);
    }

    @Deprecated
    @NonNull
    public static RowGridVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowGridVideoBinding>inflateInternal(inflater, R.layout.row_grid_video, root, attachToRoot, component);
    }

    public static RowGridVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowGridVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The library result is cast to this type, so the view must come from row_grid_video.
        return (RowGridVideoBinding)bind(component, view, R.layout.row_grid_video);
    }
}
