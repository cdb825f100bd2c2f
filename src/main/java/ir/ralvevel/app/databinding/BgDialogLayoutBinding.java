/*
 * Binds the bg_dialog_layout layout, a ConstraintLayout holding one required image view, to typed
 * fields. inflate creates the root and passes it to bind, which finds the image by id and builds
 * the binding around it.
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

public final class BgDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bottomRadiusView;

  public BgDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottomRadiusView) {
    this.rootView = rootView;
    this.bottomRadiusView = bottomRadiusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent only when attachToParent is true, so
    // a true flag needs a non-null parent. bind runs in both cases.
    View root = inflater.inflate(R.layout.bg_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgDialogLayoutBinding bind(@NonNull View rootView) {
    // With a single required view, no labeled block is needed. A missing view throws at once,
    // named by its resource name, before the root is cast to ConstraintLayout.
    int id = R.id.bottomRadiusView;
    AppCompatImageView bottomRadiusView = ViewBindings.findChildViewById(rootView, id);
    if (bottomRadiusView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new BgDialogLayoutBinding((ConstraintLayout) rootView, bottomRadiusView);
  }
}
