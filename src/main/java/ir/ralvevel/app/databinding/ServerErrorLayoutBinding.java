/*
 * Wraps server_error_layout. inflate creates the tree, and bind resolves the error description,
 * error image and try-again button by id under the root. bind either returns a binding or throws
 * if any of the three views is absent.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.ralvevel.app.R;

public final class ServerErrorLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView errorDescriptionTextView;

  @NonNull
  public final AppCompatImageView errorImageView;

  @NonNull
  public final TextView tryAgainButton;

  /**
   * Takes views that are already resolved, and bind is the path that checks them.
   */
  public ServerErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView errorDescriptionTextView,
      @NonNull AppCompatImageView errorImageView, @NonNull TextView tryAgainButton) {
    this.rootView = rootView;
    this.errorDescriptionTextView = errorDescriptionTextView;
    this.errorImageView = errorImageView;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added manually, so parent's layout params apply
    // whether or not it is attached. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.server_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and the first missing view ends the block with id still set to that
    // view's id.
    missingId: {
      id = R.id.errorDescriptionTextView;
      AppCompatTextView errorDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      AppCompatImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      TextView tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new ServerErrorLayoutBinding((ConstraintLayout) rootView, errorDescriptionTextView,
          errorImageView, tryAgainButton);
    }
    // getResourceName turns the id into its full resource name for the message, and the same
    // NullPointerException type is thrown whichever view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
