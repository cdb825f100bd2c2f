/*
 * Declares the header text view and the RecyclerView of the row_home_videos layout, together with
 * a HomeGroupModel variable and static factories. The inflate and bind overloads that take no
 * component add DataBindingUtil's default component. They then pass down to the forms that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.row_home_videos. In the
 * concrete binding the group model feeds only the header text. Filling videoList is left to
 * callers, who reach it through the public field.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.ralvevel.app.R;
import ir.ralvevel.app.model.HomeGroupModel;

public abstract class RowHomeVideosBinding extends ViewDataBinding {

    @NonNull
    public final TextView txtListHeader;

    @NonNull
    public final RecyclerView videoList;

    /**
     * Set it through setVideoGroup, so the header is marked dirty and rebound.
     */
    @Bindable
    public HomeGroupModel mVideoGroup;

    public RowHomeVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView txtListHeader, RecyclerView videoList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtListHeader = txtListHeader;
        this.videoList = videoList;
    }

    public abstract void setVideoGroup(@Nullable HomeGroupModel videoGroup);

    @Nullable
    public HomeGroupModel getVideoGroup() {
        return mVideoGroup;
    }

    @NonNull
    public static RowHomeVideosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowHomeVideosBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller adds the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowHomeVideosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RowHomeVideosBinding>inflateInternal(inflater, R.layout.row_home_videos, null, false, component);
    }

    @Deprecated
    @NonNull
    public static RowHomeVideosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowHomeVideosBinding>inflateInternal(inflater, R.layout.row_home_videos, root, attachToRoot, component);
    }

    public static RowHomeVideosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowHomeVideosBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library result, so the view must have been inflated from row_home_videos.
        return (RowHomeVideosBinding)bind(component, view, R.layout.row_home_videos);
    }
}
