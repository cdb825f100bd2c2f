/*
 * Binds the views of without_subscription_layout into one holder: a ConstraintLayout root, three
 * TextViews, an AppCompatTextView, two plain Views, two AppCompatImageViews and a
 * MaterialCardView. inflate creates the layout and hands its root to bind. bind requires seven of
 * the nine child views and throws with the name of the first one absent. It accepts the two image
 * buttons as null, so callers must check moreFavItemsButton and moreSubscriptionItemsButton before
 * using them.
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

import com.google.android.material.card.MaterialCardView;

import ir.ralvevel.app.R;

public final class WithoutSubscriptionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBuySubscription;

  /**
   * Held as a plain View, so bind checks only that it is present, not its concrete type.
   */
  @NonNull
  public final View centerVerticalGuideLine;

  @NonNull
  public final View historySeparator;

  /**
   * May be null: bind stores whatever the lookup returns for this ID, including null when the
   * layout lacks the view.
   */
  @Nullable
  public final AppCompatImageView moreFavItemsButton;

  /**
   * Nullable for the same reason; any code that uses it must handle null.
   */
  @Nullable
  public final AppCompatImageView moreSubscriptionItemsButton;

  @NonNull
  public final TextView moreSubscriptionTextView;

  @NonNull
  public final AppCompatTextView purchaseHistoryTextView;

  @NonNull
  public final MaterialCardView subscriptionHolder;

  @NonNull
  public final TextView subscriptionStatus;

  public WithoutSubscriptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBuySubscription, @NonNull View centerVerticalGuideLine,
      @NonNull View historySeparator, @Nullable AppCompatImageView moreFavItemsButton,
      @Nullable AppCompatImageView moreSubscriptionItemsButton, @NonNull TextView moreSubscriptionTextView,
      @NonNull AppCompatTextView purchaseHistoryTextView,
      @NonNull MaterialCardView subscriptionHolder, @NonNull TextView subscriptionStatus) {
    this.rootView = rootView;
    this.btnBuySubscription = btnBuySubscription;
    this.centerVerticalGuideLine = centerVerticalGuideLine;
    this.historySeparator = historySeparator;
    this.moreFavItemsButton = moreFavItemsButton;
    this.moreSubscriptionItemsButton = moreSubscriptionItemsButton;
    this.moreSubscriptionTextView = moreSubscriptionTextView;
    this.purchaseHistoryTextView = purchaseHistoryTextView;
    this.subscriptionHolder = subscriptionHolder;
    this.subscriptionStatus = subscriptionStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithoutSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithoutSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; a true attachToParent needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.without_subscription_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithoutSubscriptionLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup so the thrown message names the required view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btnBuySubscription;
      TextView btnBuySubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnBuySubscription == null) {
        break missingId;
      }

      id = R.id.centerVerticalGuideLine;
      View centerVerticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (centerVerticalGuideLine == null) {
        break missingId;
      }

      id = R.id.historySeparator;
      View historySeparator = ViewBindings.findChildViewById(rootView, id);
      if (historySeparator == null) {
        break missingId;
      }

      // No null check here, so a missing moreFavItemsButton does not stop binding; id is
      // reassigned, but the next required lookup reassigns it again before any break, so the error
      // message is unaffected.
      id = R.id.moreFavItemsButton;
      AppCompatImageView moreFavItemsButton = ViewBindings.findChildViewById(rootView, id);

      // Optional as well; a null result goes straight into the constructor.
      id = R.id.moreSubscriptionItemsButton;
      AppCompatImageView moreSubscriptionItemsButton = ViewBindings.findChildViewById(rootView, id);

      // Checks resume with the required views; if only subscriptionHolder is absent, for example,
      // every lookup before it succeeds and the message names subscriptionHolder.
      id = R.id.moreSubscriptionTextView;
      TextView moreSubscriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreSubscriptionTextView == null) {
        break missingId;
      }

      id = R.id.purchaseHistoryTextView;
      AppCompatTextView purchaseHistoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHistoryTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionHolder;
      MaterialCardView subscriptionHolder = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionHolder == null) {
        break missingId;
      }

      id = R.id.subscriptionStatus;
      TextView subscriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStatus == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, or it throws ClassCastException; the two optional
      // buttons pass through as found, possibly null.
      return new WithoutSubscriptionLayoutBinding((ConstraintLayout) rootView, btnBuySubscription,
          centerVerticalGuideLine, historySeparator, moreFavItemsButton,
          moreSubscriptionItemsButton, moreSubscriptionTextView, purchaseHistoryTextView,
          subscriptionHolder, subscriptionStatus);
    }
    // Reached only through a break, so id is always one of the seven required IDs and never one of
    // the optional buttons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
