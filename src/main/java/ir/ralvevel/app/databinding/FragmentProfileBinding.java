/*
 * Gives typed references to the views of the fragment_profile layout, so callers reach them as
 * fields instead of looking each one up. Both inflate methods build the view tree from
 * R.layout.fragment_profile and pass its root to bind. bind finds each child by id in a fixed
 * order, wraps each included sub-layout in its own binding and hands everything to the
 * constructor. If a required id is absent, bind throws a NullPointerException naming the first one
 * it could not find. Five references are optional and stay null when their view is absent: three
 * guidelines, viewSeparator and the binding behind zypodCollaborationSubscription.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gigamole.library.ShadowLayout;
import com.google.android.material.card.MaterialCardView;

import ir.ralvevel.app.R;
import ir.ralvevel.app.view.widget.ImageButton;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * view objects it was built from for its whole life.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind gets it by casting the view it was given, so the layout's root
   * element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnLogout;

  @NonNull
  public final ImageButton btnSetting;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ImageButton editAvatar;

  @NonNull
  public final RecyclerView favouritesRecyclerView;

  @NonNull
  public final TextView favouritesTitle;

  /**
   * Nullable because bind looks this guideline up without requiring it, so any code using it must
   * check for null; rightTvGuideLine, userAvatarGuideLine and viewSeparator follow the same rule.
   */
  @Nullable
  public final Guideline leftTvGuideLine;

  @NonNull
  public final AppCompatImageView moreFavItemsButton;

  @NonNull
  public final TextView moreItemTextView;

  @NonNull
  public final ImageButton moreOptionButton;

  /**
   * Binding of an included sub-layout, built by MustLoginLayoutBinding.bind on the view found
   * under this id; that sub-layout's own children are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final MustLoginLayoutBinding mustLoginLayout;

  @NonNull
  public final TextView noFavouritesDataTextView;

  @NonNull
  public final MaterialCardView noFavouritesHolder;

  @NonNull
  public final AppCompatImageView noFavouritesImageView;

  @NonNull
  public final ImageButton playMuteMusic;

  @NonNull
  public final ScrollView profileScrollView;

  @Nullable
  public final Guideline rightTvGuideLine;

  @NonNull
  public final ShadowLayout supportBtn;

  @NonNull
  public final LottieAnimationView supportImage;

  /**
   * Like mustLoginLayout, this wraps an included view in its own binding, and that binding's bind
   * runs inside this class's bind, so any failure it raises comes out of
   * FragmentProfileBinding.bind.
   */
  @NonNull
  public final ActivityBaseTimerIsFinishedBinding usageTimerLockView;

  @NonNull
  public final TextView userAgeTextView;

  @NonNull
  public final ImageView userAvatar;

  @Nullable
  public final Guideline userAvatarGuideLine;

  @NonNull
  public final ShadowLayout userAvatarParent;

  @NonNull
  public final MaterialCardView userFavouritesHolder;

  @NonNull
  public final MaterialCardView userInformationHolder;

  @NonNull
  public final TextView userNameTextView;

  @Nullable
  public final View viewSeparator;

  /**
   * Required, as is withoutSubscriptionLayout below: bind fails unless the tree holds both of
   * these included layouts.
   */
  @NonNull
  public final WithSubscriptionLayoutBinding withSubscriptionLayout;

  @NonNull
  public final WithoutSubscriptionLayoutBinding withoutSubscriptionLayout;

  /**
   * Null when no view with this id exists in the tree; otherwise the included view wrapped by
   * ZypodCollaborationSubscriptionLayoutBinding.bind.
   */
  @Nullable
  public final ZypodCollaborationSubscriptionLayoutBinding zypodCollaborationSubscription;

  /**
   * Assigns each reference exactly as given, with no null checks, so the NonNull annotations hold
   * only when the caller, such as bind below, has already checked the views it passes.
   */
  public FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnLogout, @NonNull ImageButton btnSetting,
      @NonNull Guideline centerGuideline, @NonNull ImageButton editAvatar,
      @NonNull RecyclerView favouritesRecyclerView, @NonNull TextView favouritesTitle,
      @Nullable Guideline leftTvGuideLine, @NonNull AppCompatImageView moreFavItemsButton,
      @NonNull TextView moreItemTextView, @NonNull ImageButton moreOptionButton,
      @NonNull MustLoginLayoutBinding mustLoginLayout, @NonNull TextView noFavouritesDataTextView,
      @NonNull MaterialCardView noFavouritesHolder,
      @NonNull AppCompatImageView noFavouritesImageView, @NonNull ImageButton playMuteMusic,
      @NonNull ScrollView profileScrollView, @Nullable Guideline rightTvGuideLine,
      @NonNull ShadowLayout supportBtn, @NonNull LottieAnimationView supportImage,
      @NonNull ActivityBaseTimerIsFinishedBinding usageTimerLockView,
      @NonNull TextView userAgeTextView, @NonNull ImageView userAvatar,
      @Nullable Guideline userAvatarGuideLine, @NonNull ShadowLayout userAvatarParent,
      @NonNull MaterialCardView userFavouritesHolder,
      @NonNull MaterialCardView userInformationHolder, @NonNull TextView userNameTextView,
      @Nullable View viewSeparator, @NonNull WithSubscriptionLayoutBinding withSubscriptionLayout,
      @NonNull WithoutSubscriptionLayoutBinding withoutSubscriptionLayout,
      @Nullable ZypodCollaborationSubscriptionLayoutBinding zypodCollaborationSubscription) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnSetting = btnSetting;
    this.centerGuideline = centerGuideline;
    this.editAvatar = editAvatar;
    this.favouritesRecyclerView = favouritesRecyclerView;
    this.favouritesTitle = favouritesTitle;
    this.leftTvGuideLine = leftTvGuideLine;
    this.moreFavItemsButton = moreFavItemsButton;
    this.moreItemTextView = moreItemTextView;
    this.moreOptionButton = moreOptionButton;
    this.mustLoginLayout = mustLoginLayout;
    this.noFavouritesDataTextView = noFavouritesDataTextView;
    this.noFavouritesHolder = noFavouritesHolder;
    this.noFavouritesImageView = noFavouritesImageView;
    this.playMuteMusic = playMuteMusic;
    this.profileScrollView = profileScrollView;
    this.rightTvGuideLine = rightTvGuideLine;
    this.supportBtn = supportBtn;
    this.supportImage = supportImage;
    this.usageTimerLockView = usageTimerLockView;
    this.userAgeTextView = userAgeTextView;
    this.userAvatar = userAvatar;
    this.userAvatarGuideLine = userAvatarGuideLine;
    this.userAvatarParent = userAvatarParent;
    this.userFavouritesHolder = userFavouritesHolder;
    this.userInformationHolder = userInformationHolder;
    this.userNameTextView = userNameTextView;
    this.viewSeparator = viewSeparator;
    this.withSubscriptionLayout = withSubscriptionLayout;
    this.withoutSubscriptionLayout = withoutSubscriptionLayout;
    this.zypodCollaborationSubscription = zypodCollaborationSubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not turned into layout
    // params, and the returned tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for that
    // container while leaving the attach to the step below; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree is checked at once, so a layout that lacks a required id fails
    // here rather than at the first use of a field.
    return bind(root);
  }

  /**
   * Accepts either a tree from inflate or one inflated elsewhere; lookups search rootView's
   * descendants, and the order of the steps below decides which missing id gets reported.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id so the error can name it.
    int id;
    // Leaving the labeled block skips the return, so only a full pass reaches the constructor; for
    // example, if btnLogout is found but btnSetting is not, id still holds R.id.btnSetting at the
    // break, and no later view is ever looked up.
    missingId: {
      id = R.id.btnLogout;
      ImageButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      ImageButton btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.editAvatar;
      ImageButton editAvatar = ViewBindings.findChildViewById(rootView, id);
      if (editAvatar == null) {
        break missingId;
      }

      id = R.id.favouritesRecyclerView;
      RecyclerView favouritesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favouritesRecyclerView == null) {
        break missingId;
      }

      id = R.id.favouritesTitle;
      TextView favouritesTitle = ViewBindings.findChildViewById(rootView, id);
      if (favouritesTitle == null) {
        break missingId;
      }

      id = R.id.leftTvGuideLine;
      // No null check: a missing left guideline is allowed and passed on as null, and id is
      // overwritten by the next lookup, so an optional id never reaches the error message.
      Guideline leftTvGuideLine = ViewBindings.findChildViewById(rootView, id);

      id = R.id.moreFavItemsButton;
      AppCompatImageView moreFavItemsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreFavItemsButton == null) {
        break missingId;
      }

      id = R.id.moreItemTextView;
      TextView moreItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreItemTextView == null) {
        break missingId;
      }

      id = R.id.moreOptionButton;
      ImageButton moreOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionButton == null) {
        break missingId;
      }

      id = R.id.mustLoginLayout;
      // Included layouts are looked up as plain Views because only their inner binding is typed;
      // the null check has to come before the nested bind, which would otherwise receive a null
      // root.
      View mustLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (mustLoginLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if the included layout lacks one of
      // its own required children, its exception, naming that inner id, is thrown first and the
      // checks below never run.
      MustLoginLayoutBinding binding_mustLoginLayout = MustLoginLayoutBinding.bind(mustLoginLayout);

      id = R.id.noFavouritesDataTextView;
      TextView noFavouritesDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (noFavouritesDataTextView == null) {
        break missingId;
      }

      id = R.id.noFavouritesHolder;
      MaterialCardView noFavouritesHolder = ViewBindings.findChildViewById(rootView, id);
      if (noFavouritesHolder == null) {
        break missingId;
      }

      id = R.id.noFavouritesImageView;
      AppCompatImageView noFavouritesImageView = ViewBindings.findChildViewById(rootView, id);
      if (noFavouritesImageView == null) {
        break missingId;
      }

      id = R.id.playMuteMusic;
      ImageButton playMuteMusic = ViewBindings.findChildViewById(rootView, id);
      if (playMuteMusic == null) {
        break missingId;
      }

      id = R.id.profileScrollView;
      ScrollView profileScrollView = ViewBindings.findChildViewById(rootView, id);
      if (profileScrollView == null) {
        break missingId;
      }

      id = R.id.rightTvGuideLine;
      // Optional like leftTvGuideLine, so it may be null.
      Guideline rightTvGuideLine = ViewBindings.findChildViewById(rootView, id);

      id = R.id.supportBtn;
      ShadowLayout supportBtn = ViewBindings.findChildViewById(rootView, id);
      if (supportBtn == null) {
        break missingId;
      }

      id = R.id.supportImage;
      LottieAnimationView supportImage = ViewBindings.findChildViewById(rootView, id);
      if (supportImage == null) {
        break missingId;
      }

      id = R.id.usageTimerLockView;
      View usageTimerLockView = ViewBindings.findChildViewById(rootView, id);
      if (usageTimerLockView == null) {
        break missingId;
      }
      // Same two steps as mustLoginLayout: require the outer view, then bind its children through
      // the nested binding.
      ActivityBaseTimerIsFinishedBinding binding_usageTimerLockView = ActivityBaseTimerIsFinishedBinding.bind(usageTimerLockView);

      id = R.id.userAgeTextView;
      TextView userAgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (userAgeTextView == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userAvatarGuideLine;
      // Optional guideline, passed on as null when absent.
      Guideline userAvatarGuideLine = ViewBindings.findChildViewById(rootView, id);

      id = R.id.userAvatarParent;
      ShadowLayout userAvatarParent = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarParent == null) {
        break missingId;
      }

      id = R.id.userFavouritesHolder;
      MaterialCardView userFavouritesHolder = ViewBindings.findChildViewById(rootView, id);
      if (userFavouritesHolder == null) {
        break missingId;
      }

      id = R.id.userInformationHolder;
      MaterialCardView userInformationHolder = ViewBindings.findChildViewById(rootView, id);
      if (userInformationHolder == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      // Optional and typed as plain View, so any view type with this id is accepted.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);

      id = R.id.withSubscriptionLayout;
      View withSubscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (withSubscriptionLayout == null) {
        break missingId;
      }
      // Bound as soon as it is found, so the nested bind's own checks run before
      // withoutSubscriptionLayout is looked up.
      WithSubscriptionLayoutBinding binding_withSubscriptionLayout = WithSubscriptionLayoutBinding.bind(withSubscriptionLayout);

      id = R.id.withoutSubscriptionLayout;
      View withoutSubscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (withoutSubscriptionLayout == null) {
        break missingId;
      }
      WithoutSubscriptionLayoutBinding binding_withoutSubscriptionLayout = WithoutSubscriptionLayoutBinding.bind(withoutSubscriptionLayout);

      id = R.id.zypodCollaborationSubscription;
      View zypodCollaborationSubscription = ViewBindings.findChildViewById(rootView, id);
      // Unlike the other included layouts, this one is optional: a binding is created only when
      // the view exists, and otherwise null goes to the constructor.
      ZypodCollaborationSubscriptionLayoutBinding binding_zypodCollaborationSubscription;
      if (zypodCollaborationSubscription != null) {
        binding_zypodCollaborationSubscription = ZypodCollaborationSubscriptionLayoutBinding.bind(zypodCollaborationSubscription);
      } else {
        binding_zypodCollaborationSubscription = null;
      }

      // Arguments follow the constructor's parameter order one for one, and a swap between two
      // views of the same type would compile unnoticed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentProfileBinding((ConstraintLayout) rootView, btnLogout, btnSetting,
          centerGuideline, editAvatar, favouritesRecyclerView, favouritesTitle, leftTvGuideLine,
          moreFavItemsButton, moreItemTextView, moreOptionButton, binding_mustLoginLayout,
          noFavouritesDataTextView, noFavouritesHolder, noFavouritesImageView, playMuteMusic,
          profileScrollView, rightTvGuideLine, supportBtn, supportImage, binding_usageTimerLockView,
          userAgeTextView, userAvatar, userAvatarGuideLine, userAvatarParent, userFavouritesHolder,
          userInformationHolder, userNameTextView, viewSeparator, binding_withSubscriptionLayout,
          binding_withoutSubscriptionLayout, binding_zypodCollaborationSubscription);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form, so a missing btnSetting yields a message ending in id/btnSetting.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller either gets a binding with every required
    // field set or gets an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
