/*
 * Turns the main screen layout into one object whose typed final fields hold its sixteen child
 * views and nested bindings next to the root. inflate builds the tree from R.layout.activity_main
 * and passes the root to bind. bind searches for each child by ID in a fixed order, turns the
 * included usage-timer lock view into a nested binding, and builds the instance with all of them.
 * None of these lookups may fail: the first missing ID ends bind with an exception naming it, so a
 * returned binding always has every field filled. The fields never change after construction, so
 * the binding stays tied to the one tree it was built from.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gigamole.library.ShadowLayout;

import ir.ralvevel.app.R;
import ir.ralvevel.app.view.widget.FullScreenNoData;
import ir.ralvevel.app.view.widget.ImageButton;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnShowCollection;

  @NonNull
  public final ImageButton btnShowDownloads;

  @NonNull
  public final ImageButton btnShowFilms;

  /**
   * Unlike the other btnShow fields this is a FrameLayout, so any click handling works on the
   * container, not on an ImageButton.
   */
  @NonNull
  public final FrameLayout btnShowMore;

  /**
   * An animation view rather than an ImageButton, yet bind requires it just the same.
   */
  @NonNull
  public final LottieAnimationView btnShowPremium;

  @NonNull
  public final ImageButton btnShowSearchBox;

  @NonNull
  public final RecyclerView homeLists;

  @NonNull
  public final LottieAnimationView homeLoading;

  @NonNull
  public final FullScreenNoData homeNoData;

  @NonNull
  public final ScrollView iconsScrollView;

  /**
   * A ConstraintLayout of its own, apart from rootView; bind finds it anywhere under the root, not
   * only as a direct child.
   */
  @NonNull
  public final ConstraintLayout menuShowItems;

  /**
   * Typed as the library's ShadowLayout, so the view with this ID must be one for the assignment
   * from findChildViewById to hold at run time.
   */
  @NonNull
  public final ShadowLayout menuShowItemsShadow;

  @NonNull
  public final ImageButton playMute;

  /**
   * A nested binding rather than a View; the lock layout's children are reached through it.
   */
  @NonNull
  public final ActivityBaseTimerIsFinishedBinding usageTimerLockView;

  @NonNull
  public final ImageButton userAvatar;

  @NonNull
  public final ImageButton userFavourites;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnShowCollection, @NonNull ImageButton btnShowDownloads,
      @NonNull ImageButton btnShowFilms, @NonNull FrameLayout btnShowMore,
      @NonNull LottieAnimationView btnShowPremium, @NonNull ImageButton btnShowSearchBox,
      @NonNull RecyclerView homeLists, @NonNull LottieAnimationView homeLoading,
      @NonNull FullScreenNoData homeNoData, @NonNull ScrollView iconsScrollView,
      @NonNull ConstraintLayout menuShowItems, @NonNull ShadowLayout menuShowItemsShadow,
      @NonNull ImageButton playMute, @NonNull ActivityBaseTimerIsFinishedBinding usageTimerLockView,
      @NonNull ImageButton userAvatar, @NonNull ImageButton userFavourites) {
    this.rootView = rootView;
    this.btnShowCollection = btnShowCollection;
    this.btnShowDownloads = btnShowDownloads;
    this.btnShowFilms = btnShowFilms;
    this.btnShowMore = btnShowMore;
    this.btnShowPremium = btnShowPremium;
    this.btnShowSearchBox = btnShowSearchBox;
    this.homeLists = homeLists;
    this.homeLoading = homeLoading;
    this.homeNoData = homeNoData;
    this.iconsScrollView = iconsScrollView;
    this.menuShowItems = menuShowItems;
    this.menuShowItemsShadow = menuShowItemsShadow;
    this.playMute = playMute;
    this.usageTimerLockView = usageTimerLockView;
    this.userAvatar = userAvatar;
    this.userFavourites = userFavourites;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater borrow layout params from it
    // without adding the root. The root is added only when attachToParent is true, and then parent
    // must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks to the throw after it. Because id is assigned
    // just before each lookup, it still holds the missing view's ID after the break.
    missingId: {
      // The lookup order set here is also the order that decides which view is reported when
      // several are missing.
      id = R.id.btnShowCollection;
      ImageButton btnShowCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnShowCollection == null) {
        break missingId;
      }

      id = R.id.btnShowDownloads;
      ImageButton btnShowDownloads = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDownloads == null) {
        break missingId;
      }

      id = R.id.btnShowFilms;
      ImageButton btnShowFilms = ViewBindings.findChildViewById(rootView, id);
      if (btnShowFilms == null) {
        break missingId;
      }

      id = R.id.btnShowMore;
      FrameLayout btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.btnShowPremium;
      LottieAnimationView btnShowPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPremium == null) {
        break missingId;
      }

      id = R.id.btnShowSearchBox;
      ImageButton btnShowSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (btnShowSearchBox == null) {
        break missingId;
      }

      id = R.id.homeLists;
      RecyclerView homeLists = ViewBindings.findChildViewById(rootView, id);
      if (homeLists == null) {
        break missingId;
      }

      id = R.id.homeLoading;
      LottieAnimationView homeLoading = ViewBindings.findChildViewById(rootView, id);
      if (homeLoading == null) {
        break missingId;
      }

      id = R.id.homeNoData;
      FullScreenNoData homeNoData = ViewBindings.findChildViewById(rootView, id);
      if (homeNoData == null) {
        break missingId;
      }

      id = R.id.iconsScrollView;
      ScrollView iconsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (iconsScrollView == null) {
        break missingId;
      }

      id = R.id.menuShowItems;
      // Same type as the root, but found by its own ID, so it is a separate view inside the tree.
      ConstraintLayout menuShowItems = ViewBindings.findChildViewById(rootView, id);
      if (menuShowItems == null) {
        break missingId;
      }

      id = R.id.menuShowItemsShadow;
      ShadowLayout menuShowItemsShadow = ViewBindings.findChildViewById(rootView, id);
      if (menuShowItemsShadow == null) {
        break missingId;
      }

      id = R.id.playMute;
      ImageButton playMute = ViewBindings.findChildViewById(rootView, id);
      if (playMute == null) {
        break missingId;
      }

      id = R.id.usageTimerLockView;
      View usageTimerLockView = ViewBindings.findChildViewById(rootView, id);
      if (usageTimerLockView == null) {
        break missingId;
      }
      // Reached only once the included view exists, so the nested bind never gets null.
      ActivityBaseTimerIsFinishedBinding binding_usageTimerLockView = ActivityBaseTimerIsFinishedBinding.bind(usageTimerLockView);

      id = R.id.userAvatar;
      ImageButton userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userFavourites;
      ImageButton userFavourites = ViewBindings.findChildViewById(rootView, id);
      if (userFavourites == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind needs the layout's top view to be one. The
      // arguments follow the constructor's order, so a new field must be added in the same place
      // in both.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnShowCollection,
          btnShowDownloads, btnShowFilms, btnShowMore, btnShowPremium, btnShowSearchBox, homeLists,
          homeLoading, homeNoData, iconsScrollView, menuShowItems, menuShowItemsShadow, playMute,
          binding_usageTimerLockView, userAvatar, userFavourites);
    }
    // Example: if playMute is the first view missing, id is R.id.playMute and the exception text
    // is the fixed prefix followed by its package:id/playMute name. Views later in the order are
    // not checked once one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
