/*
 * Declares the view handles of the row_main_menu layout: an image inside a CardView, a title text,
 * and a SerialModel variable for binding. The static inflate and bind overloads without a
 * component argument fetch DataBindingUtil's default component. They then forward to the versions
 * that call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.row_main_menu.
 * setSerial is abstract, so storing the model and scheduling a rebind are left to the concrete
 * subclass the library creates for this layout.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.ralvevel.app.R;
import ir.ralvevel.app.model.SerialModel;

public abstract class RowMainMenuBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgSerial;

    @NonNull
    public final CardView imgSerialParent;

    @NonNull
    public final TextView serialTitle;

    /**
     * Write it through setSerial; getSerial only returns this field.
     */
    @Bindable
    public SerialModel mSerial;

    public RowMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgSerial, CardView imgSerialParent, TextView serialTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSerial = imgSerial;
        this.imgSerialParent = imgSerialParent;
        this.serialTitle = serialTitle;
    }

    public abstract void setSerial(@Nullable SerialModel serial);

    @Nullable
    public SerialModel getSerial() {
        return mSerial;
    }

    @NonNull
    public static RowMainMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up on every call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMainMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent with attach false, so the root gets no layout params from a parent.
        return ViewDataBinding.<RowMainMenuBinding>inflateInternal(inflater, R.layout.row_main_menu, null, false, component);
    }

    @Deprecated
    @NonNull
    public static RowMainMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowMainMenuBinding>inflateInternal(inflater, R.layout.row_main_menu, root, attachToRoot, component);
    }

    public static RowMainMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowMainMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires a view inflated from row_main_menu.
        return (RowMainMenuBinding)bind(component, view, R.layout.row_main_menu);
    }
}
