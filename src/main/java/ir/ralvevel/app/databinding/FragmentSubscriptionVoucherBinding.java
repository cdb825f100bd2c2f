/*
 * Binds the views of the subscription voucher layout. inflate creates the layout without attaching
 * it, optionally adds it to the parent, then hands the root to bind. bind looks up each required
 * child by id. All eleven lookups must succeed before the constructor runs, so a built binding
 * holds eleven non-null child references plus the root ConstraintLayout. When a child is absent,
 * the lookups stop at the first id that fails and a NullPointerException is thrown with that id's
 * resource name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.ralvevel.app.R;

public final class FragmentSubscriptionVoucherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPayFactor;

  @NonNull
  public final Guideline centerHolder;

  @NonNull
  public final ConstraintLayout factorHolder;

  @NonNull
  public final TextView lastPriceHolder;

  @NonNull
  public final TextView lastPriceTextView;

  @NonNull
  public final AppCompatImageView planImage;

  @NonNull
  public final TextView planNameTextView;

  @NonNull
  public final TextView planPriceTextView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView voucherPriceHolder;

  @NonNull
  public final TextView voucherTextView;

  public FragmentSubscriptionVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPayFactor, @NonNull Guideline centerHolder,
      @NonNull ConstraintLayout factorHolder, @NonNull TextView lastPriceHolder,
      @NonNull TextView lastPriceTextView, @NonNull AppCompatImageView planImage,
      @NonNull TextView planNameTextView, @NonNull TextView planPriceTextView,
      @NonNull TextView title, @NonNull TextView voucherPriceHolder,
      @NonNull TextView voucherTextView) {
    this.rootView = rootView;
    this.btnPayFactor = btnPayFactor;
    this.centerHolder = centerHolder;
    this.factorHolder = factorHolder;
    this.lastPriceHolder = lastPriceHolder;
    this.lastPriceTextView = lastPriceTextView;
    this.planImage = planImage;
    this.planNameTextView = planNameTextView;
    this.planPriceTextView = planPriceTextView;
    this.title = title;
    this.voucherPriceHolder = voucherPriceHolder;
    this.voucherTextView = voucherTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below has two effects. The parent, when
    // given, still supplies layout params during inflation. bind also receives the inflated root
    // itself, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_subscription_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionVoucherBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id that failed, so the
    // code after the block can report it. Reaching the return means every lookup succeeded.
    // Lookups run in a fixed order, so when several children are absent only the first in this
    // order is reported.
    missingId: {
      id = R.id.btnPayFactor;
      TextView btnPayFactor = ViewBindings.findChildViewById(rootView, id);
      if (btnPayFactor == null) {
        break missingId;
      }

      id = R.id.centerHolder;
      Guideline centerHolder = ViewBindings.findChildViewById(rootView, id);
      if (centerHolder == null) {
        break missingId;
      }

      id = R.id.factorHolder;
      ConstraintLayout factorHolder = ViewBindings.findChildViewById(rootView, id);
      if (factorHolder == null) {
        break missingId;
      }

      id = R.id.lastPriceHolder;
      TextView lastPriceHolder = ViewBindings.findChildViewById(rootView, id);
      if (lastPriceHolder == null) {
        break missingId;
      }

      id = R.id.lastPriceTextView;
      TextView lastPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastPriceTextView == null) {
        break missingId;
      }

      id = R.id.planImage;
      AppCompatImageView planImage = ViewBindings.findChildViewById(rootView, id);
      if (planImage == null) {
        break missingId;
      }

      id = R.id.planNameTextView;
      TextView planNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (planNameTextView == null) {
        break missingId;
      }

      id = R.id.planPriceTextView;
      TextView planPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (planPriceTextView == null) {
        break missingId;
      }

      // This id comes from another library's R class rather than the app's own, so the layout's
      // title view has to carry that library's id for the lookup to find it.
      id = com.mukesh.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.voucherPriceHolder;
      TextView voucherPriceHolder = ViewBindings.findChildViewById(rootView, id);
      if (voucherPriceHolder == null) {
        break missingId;
      }

      id = R.id.voucherTextView;
      TextView voucherTextView = ViewBindings.findChildViewById(rootView, id);
      if (voucherTextView == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentSubscriptionVoucherBinding((ConstraintLayout) rootView, btnPayFactor,
          centerHolder, factorHolder, lastPriceHolder, lastPriceTextView, planImage,
          planNameTextView, planPriceTextView, title, voucherPriceHolder, voucherTextView);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, a missing voucherTextView is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
