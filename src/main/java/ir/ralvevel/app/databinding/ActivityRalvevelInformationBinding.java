/*
 * Binds the views of the activity_ralvevel_information layout to typed fields, so an activity can
 * reach them without doing its own lookups. Both inflate overloads end in bind, and a root that is
 * already inflated can be passed to bind directly. bind looks up each child by id, wraps the
 * included toolbar in its own binding, and throws if either child is absent.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.ralvevel.app.R;

/**
 * View-binding holder for activity_ralvevel_information, with a ConstraintLayout root. Both child
 * views are required.
 */
public final class ActivityRalvevelInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Holds the binding of the included toolbar layout, built from the view that was found, rather
   * than the raw view, so its inner views are reached through that binding.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  public ActivityRalvevelInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ToolbarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.description = description;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRalvevelInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRalvevelInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent, when given, only supplies layout
    // parameters. The root is added by hand only when attachToParent is true, and bind runs in
    // both cases, so a true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_ralvevel_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRalvevelInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block and skips the return, while id still holds the id
    // being looked up. For example, a missing toolBar leaves id at R.id.toolBar, and the message
    // then ends with that view's resource name.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      return new ActivityRalvevelInformationBinding((ConstraintLayout) rootView, description,
          binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
