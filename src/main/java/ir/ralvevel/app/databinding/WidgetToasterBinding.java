/*
 * Wraps the widget_toaster layout, a linear layout root holding a message text and an icon, as a
 * view binding. inflate inflates detached, adds the root to the parent itself when asked, and
 * hands it to bind. bind finds the two children by id in order and throws a NullPointerException
 * naming the first absent one. toasterParent and rootView refer to the same linear layout.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.ralvevel.app.R;

public final class WidgetToasterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView toastMessage;

  @NonNull
  public final AppCompatImageView toasterIcon;

  @NonNull
  public final LinearLayout toasterParent;

  public WidgetToasterBinding(@NonNull LinearLayout rootView, @NonNull TextView toastMessage,
      @NonNull AppCompatImageView toasterIcon, @NonNull LinearLayout toasterParent) {
    this.rootView = rootView;
    this.toastMessage = toastMessage;
    this.toasterIcon = toasterIcon;
    this.toasterParent = toasterParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetToasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetToasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps its layout params and returns the new
    // root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.widget_toaster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetToasterBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves the failing id for the message below.
    missingId: {
      id = R.id.toast_message;
      TextView toastMessage = ViewBindings.findChildViewById(rootView, id);
      if (toastMessage == null) {
        break missingId;
      }

      id = R.id.toaster_icon;
      AppCompatImageView toasterIcon = ViewBindings.findChildViewById(rootView, id);
      if (toasterIcon == null) {
        break missingId;
      }

      // The root itself serves as toasterParent. The cast fails with a ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout toasterParent = (LinearLayout) rootView;

      return new WidgetToasterBinding((LinearLayout) rootView, toastMessage, toasterIcon,
          toasterParent);
    }
    // The resource name is resolved only on this failure path, for example toaster_icon when only
    // the icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
