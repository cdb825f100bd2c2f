/*
 * Wraps zypod_collaboration_subscription_layout, a ConstraintLayout root with one
 * AppCompatImageView, in a holder with typed fields. inflate builds the layout and hands its root
 * to bind. bind finds the icon by ID and throws a NullPointerException naming it when it is
 * absent.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.ralvevel.app.R;

public final class ZypodCollaborationSubscriptionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guaranteed non-null when the holder comes from bind, which refuses to build it without this
   * icon.
   */
  @NonNull
  public final AppCompatImageView zypodCollaborationIcon;

  public ZypodCollaborationSubscriptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView zypodCollaborationIcon) {
    this.rootView = rootView;
    this.zypodCollaborationIcon = zypodCollaborationIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZypodCollaborationSubscriptionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZypodCollaborationSubscriptionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; with attachToParent true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.zypod_collaboration_subscription_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZypodCollaborationSubscriptionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zypodCollaborationIcon;
      AppCompatImageView zypodCollaborationIcon = ViewBindings.findChildViewById(rootView, id);
      if (zypodCollaborationIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // the icon was found.
      return new ZypodCollaborationSubscriptionLayoutBinding((ConstraintLayout) rootView,
          zypodCollaborationIcon);
    }
    // Reached only when the icon lookup fails, so the name is always that of
    // zypodCollaborationIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
