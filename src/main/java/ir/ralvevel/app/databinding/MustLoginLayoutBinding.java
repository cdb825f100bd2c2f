/*
 * Gives typed access to the four required children of the must_login_layout layout. inflate builds
 * the tree and hands it to bind, which checks each id in turn and throws a NullPointerException
 * naming the first one missing. FragmentProfileBinding.bind calls bind directly on its included
 * view, so a failure here surfaces from that outer bind.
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

import com.google.android.material.card.MaterialCardView;

import ir.ralvevel.app.R;

public final class MustLoginLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Required here, unlike the optional guidelines in FragmentProfileBinding, and typed as plain
   * View.
   */
  @NonNull
  public final View centerVerticalGuideLine;

  @NonNull
  public final TextView goToLoginButton;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final MaterialCardView subscriptionHolder;

  /**
   * Stores the references unchecked; bind is the path that verifies each one before calling this.
   */
  public MustLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerVerticalGuideLine, @NonNull TextView goToLoginButton,
      @NonNull TextView loginTitle, @NonNull MaterialCardView subscriptionHolder) {
    this.rootView = rootView;
    this.centerVerticalGuideLine = centerVerticalGuideLine;
    this.goToLoginButton = goToLoginButton;
    this.loginTitle = loginTitle;
    this.subscriptionHolder = subscriptionHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MustLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MustLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.must_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MustLoginLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id so the error can name it.
    int id;
    // Checks run in the order shown, so when both are absent, goToLoginButton is reported before
    // loginTitle.
    missingId: {
      id = R.id.centerVerticalGuideLine;
      View centerVerticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (centerVerticalGuideLine == null) {
        break missingId;
      }

      id = R.id.goToLoginButton;
      TextView goToLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (goToLoginButton == null) {
        break missingId;
      }

      id = R.id.loginTitle;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.subscriptionHolder;
      MaterialCardView subscriptionHolder = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionHolder == null) {
        break missingId;
      }

      // The cast requires the included layout's root to be a ConstraintLayout, whether bind was
      // reached from inflate or from an outer binding.
      return new MustLoginLayoutBinding((ConstraintLayout) rootView, centerVerticalGuideLine,
          goToLoginButton, loginTitle, subscriptionHolder);
    }
    // Converts the last id assigned before the break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
