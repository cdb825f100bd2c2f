/*
 * Wraps the widget_no_data_fullscreen layout, a constraint layout root with a back button, an
 * action text, a background image and a title, as a view binding. inflate inflates detached,
 * attaches the root to the parent only on request, and then calls bind. bind checks four children
 * in order and reports the first missing one through a NullPointerException naming its id. The
 * back button is typed as the app's own ImageButton widget, not Android's.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.ralvevel.app.R;
import ir.ralvevel.app.view.widget.ImageButton;

public final class WidgetNoDataFullscreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnNoDataAction;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final TextView txtTitle;

  public WidgetNoDataFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull TextView btnNoDataAction,
      @NonNull AppCompatImageView imgBackground, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNoDataAction = btnNoDataAction;
    this.imgBackground = imgBackground;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNoDataFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNoDataFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. With attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.widget_no_data_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNoDataFullscreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break carries the id of whichever view was not found.
    missingId: {
      id = R.id.btn_back;
      // The lookup's result is cast to the app's ImageButton on assignment, so a view of a
      // different type under this id throws a ClassCastException instead of breaking out.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_no_data_action;
      TextView btnNoDataAction = ViewBindings.findChildViewById(rootView, id);
      if (btnNoDataAction == null) {
        break missingId;
      }

      id = R.id.img_background;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast directly and must be a ConstraintLayout.
      return new WidgetNoDataFullscreenBinding((ConstraintLayout) rootView, btnBack,
          btnNoDataAction, imgBackground, txtTitle);
    }
    // Builds the message from the resource name of the first missing view, for example txt_title
    // if only the title was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
