/*
 * Binds the premium-services layout to typed fields: a ConstraintLayout root with four CardViews,
 * seven TextViews and sixteen Guidelines beneath it. Both inflate overloads inflate the layout and
 * hand its root to bind, which finds all twenty-seven children by id in field-name order. If every
 * lookup succeeds, the constructor stores the views in final fields. The first failed lookup ends
 * the search, and its id is named in a NullPointerException. The guidelines come in four sets,
 * top, bottom, left and right, each numbered plain, 2, 3 and 4.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.ralvevel.app.R;

public final class FragmentSubscriptionPremiumServicesBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to ConstraintLayout; all twenty-seven child
   * fields are found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView adFreeViewHolder;

  /**
   * The sixteen Guideline fields are bound exactly like the visible views, so a layout that lacks
   * any one of them makes bind throw even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline bottomGuideline2;

  @NonNull
  public final Guideline bottomGuideline3;

  @NonNull
  public final Guideline bottomGuideline4;

  @NonNull
  public final TextView btnShowSubscription;

  @NonNull
  public final CardView internetHolder;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline leftGuideline2;

  @NonNull
  public final Guideline leftGuideline3;

  @NonNull
  public final Guideline leftGuideline4;

  @NonNull
  public final CardView qualityViewHolder;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline rightGuideline2;

  @NonNull
  public final Guideline rightGuideline3;

  @NonNull
  public final Guideline rightGuideline4;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView textViewAdFree;

  @NonNull
  public final TextView textViewInternet;

  @NonNull
  public final TextView textViewQuality;

  @NonNull
  public final TextView textViewUnlimited;

  /**
   * Its id is resolved from com.mukesh.R, not from the app's R class, in bind below.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline topGuideline2;

  @NonNull
  public final Guideline topGuideline3;

  @NonNull
  public final Guideline topGuideline4;

  @NonNull
  public final CardView unlimitedViewHolder;

  /**
   * Takes the root plus twenty-seven children in field order and stores them unchanged; it
   * performs no null or type checks, which bind covers before calling it.
   */
  public FragmentSubscriptionPremiumServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adFreeViewHolder, @NonNull Guideline bottomGuideline,
      @NonNull Guideline bottomGuideline2, @NonNull Guideline bottomGuideline3,
      @NonNull Guideline bottomGuideline4, @NonNull TextView btnShowSubscription,
      @NonNull CardView internetHolder, @NonNull Guideline leftGuideline,
      @NonNull Guideline leftGuideline2, @NonNull Guideline leftGuideline3,
      @NonNull Guideline leftGuideline4, @NonNull CardView qualityViewHolder,
      @NonNull Guideline rightGuideline, @NonNull Guideline rightGuideline2,
      @NonNull Guideline rightGuideline3, @NonNull Guideline rightGuideline4,
      @NonNull TextView subTitle, @NonNull TextView textViewAdFree,
      @NonNull TextView textViewInternet, @NonNull TextView textViewQuality,
      @NonNull TextView textViewUnlimited, @NonNull TextView title,
      @NonNull Guideline topGuideline, @NonNull Guideline topGuideline2,
      @NonNull Guideline topGuideline3, @NonNull Guideline topGuideline4,
      @NonNull CardView unlimitedViewHolder) {
    // The assignments follow the parameter order, and that order must match the argument order in
    // bind. Many parameters share a type, so two swapped arguments would still compile and would
    // bind the wrong views.
    this.rootView = rootView;
    this.adFreeViewHolder = adFreeViewHolder;
    this.bottomGuideline = bottomGuideline;
    this.bottomGuideline2 = bottomGuideline2;
    this.bottomGuideline3 = bottomGuideline3;
    this.bottomGuideline4 = bottomGuideline4;
    this.btnShowSubscription = btnShowSubscription;
    this.internetHolder = internetHolder;
    this.leftGuideline = leftGuideline;
    this.leftGuideline2 = leftGuideline2;
    this.leftGuideline3 = leftGuideline3;
    this.leftGuideline4 = leftGuideline4;
    this.qualityViewHolder = qualityViewHolder;
    this.rightGuideline = rightGuideline;
    this.rightGuideline2 = rightGuideline2;
    this.rightGuideline3 = rightGuideline3;
    this.rightGuideline4 = rightGuideline4;
    this.subTitle = subTitle;
    this.textViewAdFree = textViewAdFree;
    this.textViewInternet = textViewInternet;
    this.textViewQuality = textViewQuality;
    this.textViewUnlimited = textViewUnlimited;
    this.title = title;
    this.topGuideline = topGuideline;
    this.topGuideline2 = topGuideline2;
    this.topGuideline3 = topGuideline3;
    this.topGuideline4 = topGuideline4;
    this.unlimitedViewHolder = unlimitedViewHolder;
  }

  /**
   * Returns the stored ConstraintLayout root; every child field is a descendant of this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionPremiumServicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionPremiumServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and, when asked, adds the root to the parent afterwards.
    // This keeps the binding's root as the layout's own root view rather than the parent, which
    // inflate would return if it attached itself.
    View root = inflater.inflate(R.layout.fragment_subscription_premium_services, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches beneath rootView through ViewBindings.findChildViewById, which returns
   * null rather than throwing when the id is absent; the null checks turn that into the labeled
   * break.
   */
  @NonNull
  public static FragmentSubscriptionPremiumServicesBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    // With twenty-seven sequential checks, only the first gap is reported. If topGuideline3 and
    // unlimitedViewHolder are both absent, id holds topGuideline3's value when the block exits,
    // and unlimitedViewHolder is never looked up.
    missingId: {
      id = R.id.adFreeViewHolder;
      CardView adFreeViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (adFreeViewHolder == null) {
        break missingId;
      }

      // Guidelines are searched in the same chain as the visible views, so a layout without
      // bottomGuideline fails here even though the CardView before it was found.
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.bottomGuideline2;
      Guideline bottomGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline2 == null) {
        break missingId;
      }

      id = R.id.bottomGuideline3;
      Guideline bottomGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline3 == null) {
        break missingId;
      }

      id = R.id.bottomGuideline4;
      Guideline bottomGuideline4 = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline4 == null) {
        break missingId;
      }

      id = R.id.btnShowSubscription;
      TextView btnShowSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnShowSubscription == null) {
        break missingId;
      }

      id = R.id.internetHolder;
      CardView internetHolder = ViewBindings.findChildViewById(rootView, id);
      if (internetHolder == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.leftGuideline2;
      Guideline leftGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline2 == null) {
        break missingId;
      }

      id = R.id.leftGuideline3;
      Guideline leftGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline3 == null) {
        break missingId;
      }

      id = R.id.leftGuideline4;
      Guideline leftGuideline4 = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline4 == null) {
        break missingId;
      }

      id = R.id.qualityViewHolder;
      CardView qualityViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (qualityViewHolder == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.rightGuideline2;
      Guideline rightGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline2 == null) {
        break missingId;
      }

      id = R.id.rightGuideline3;
      Guideline rightGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline3 == null) {
        break missingId;
      }

      id = R.id.rightGuideline4;
      Guideline rightGuideline4 = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline4 == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.textViewAdFree;
      TextView textViewAdFree = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdFree == null) {
        break missingId;
      }

      id = R.id.textViewInternet;
      TextView textViewInternet = ViewBindings.findChildViewById(rootView, id);
      if (textViewInternet == null) {
        break missingId;
      }

      id = R.id.textViewQuality;
      TextView textViewQuality = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuality == null) {
        break missingId;
      }

      id = R.id.textViewUnlimited;
      TextView textViewUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnlimited == null) {
        break missingId;
      }

      // This one id comes from the fully qualified com.mukesh.R class, while every other id uses
      // the imported ir.ralvevel.app.R; the lookup still searches under the same root.
      id = com.mukesh.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline2;
      Guideline topGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline2 == null) {
        break missingId;
      }

      id = R.id.topGuideline3;
      Guideline topGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline3 == null) {
        break missingId;
      }

      id = R.id.topGuideline4;
      Guideline topGuideline4 = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline4 == null) {
        break missingId;
      }

      // This is the last check in the chain; passing it is the only way to reach the constructor
      // call below.
      id = R.id.unlimitedViewHolder;
      CardView unlimitedViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedViewHolder == null) {
        break missingId;
      }

      // All lookups have succeeded at this point. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise, after all the children have
      // already been found.
      return new FragmentSubscriptionPremiumServicesBinding((ConstraintLayout) rootView,
          adFreeViewHolder, bottomGuideline, bottomGuideline2, bottomGuideline3, bottomGuideline4,
          btnShowSubscription, internetHolder, leftGuideline, leftGuideline2, leftGuideline3,
          leftGuideline4, qualityViewHolder, rightGuideline, rightGuideline2, rightGuideline3,
          rightGuideline4, subTitle, textViewAdFree, textViewInternet, textViewQuality,
          textViewUnlimited, title, topGuideline, topGuideline2, topGuideline3, topGuideline4,
          unlimitedViewHolder);
    }
    // id holds the value of the failed lookup because each step assigns id before searching;
    // getResourceName turns it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
