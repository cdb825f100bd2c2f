/*
 * Gives typed access to the error text and error image of the not_found_purchase_history_layout
 * layout. inflate builds the tree and passes its root to bind, which requires both views and
 * throws a NullPointerException naming the first id it cannot find.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.ralvevel.app.R;

/**
 * Both child fields are required and final, so a binding built by bind always has non-null views.
 */
public final class NotFoundPurchaseHistoryLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView errorDescriptionTextView;

  @NonNull
  public final AppCompatImageView errorImageView;

  public NotFoundPurchaseHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView errorDescriptionTextView,
      @NonNull AppCompatImageView errorImageView) {
    this.rootView = rootView;
    this.errorDescriptionTextView = errorDescriptionTextView;
    this.errorImageView = errorImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotFoundPurchaseHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and drops its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotFoundPurchaseHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the check below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.not_found_purchase_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotFoundPurchaseHistoryLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id so the error can name it.
    int id;
    // errorDescriptionTextView is checked first, so when both views are absent only its id is
    // reported.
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

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new NotFoundPurchaseHistoryLayoutBinding((ConstraintLayout) rootView,
          errorDescriptionTextView, errorImageView);
    }
    // id still holds the id of the view that failed its lookup, and getResourceName turns it into
    // readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
