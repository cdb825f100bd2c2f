/*
 * Wraps the widget_no_data layout, a relative layout root with an action text, an icon and a
 * title, as a view binding. inflate always inflates detached, adds the root to the parent only
 * when asked, and passes it to bind. bind looks up the three children in a fixed order and stops
 * at the first one missing, throwing a NullPointerException that names its id. All fields are
 * final and set only through the constructor.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.ralvevel.app.R;

public final class WidgetNoDataBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnNoDataAction;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final TextView txtTitle;

  public WidgetNoDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNoDataAction,
      @NonNull AppCompatImageView iconImageView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNoDataAction = btnNoDataAction;
    this.iconImageView = iconImageView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while false returns the new root itself. Attaching with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.widget_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNoDataBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. If the icon is missing, for example, id equals
    // R.id.iconImageView when the break happens, and the error names that view.
    missingId: {
      id = R.id.btn_no_data_action;
      TextView btnNoDataAction = ViewBindings.findChildViewById(rootView, id);
      if (btnNoDataAction == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a RelativeLayout throws a
      // ClassCastException here.
      return new WidgetNoDataBinding((RelativeLayout) rootView, btnNoDataAction, iconImageView,
          txtTitle);
    }
    // Reached only through a break, with id holding the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
