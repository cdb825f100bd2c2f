/*
 * Gives typed access to the error text and error image of the not_found_search_layout layout.
 * inflate builds the tree and passes its root to bind, which requires both views and throws a
 * NullPointerException naming the first id it cannot find.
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
 * Same fields, ids and checks as NotFoundPurchaseHistoryLayoutBinding; only the layout resource it
 * inflates differs.
 */
public final class NotFoundSearchLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView errorDescriptionTextView;

  @NonNull
  public final AppCompatImageView errorImageView;

  public NotFoundSearchLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static NotFoundSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotFoundSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.not_found_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotFoundSearchLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id so the error can name it.
    int id;
    // Lookups run in the order shown, so when both views are absent the text view's id is the one
    // named.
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

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new NotFoundSearchLayoutBinding((ConstraintLayout) rootView, errorDescriptionTextView,
          errorImageView);
    }
    // Turns the id of the view that failed its lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
