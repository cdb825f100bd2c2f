/*
 * Turns the films screen layout into one object whose typed final fields point at its views, so
 * callers need no repeated lookups. inflate builds the view tree from R.layout.activity_films and
 * passes the root to bind. bind finds each child by ID, wraps the included usage-timer lock view
 * in its own binding, and hands everything to the constructor. The fields are set once, so a
 * binding stays tied to the single tree it was built from. A missing required view makes bind
 * throw, so a binding that is returned has every non-null field filled.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import ir.ralvevel.app.R;
import ir.ralvevel.app.view.widget.FullScreenNoData;
import ir.ralvevel.app.view.widget.ImageButton;

public final class ActivityFilmsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only view allowed to be absent: bind looks it up without a null check, so this field is
   * null when the tree has no view with this ID.
   */
  @Nullable
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView bannersList;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RecyclerView filmsList;

  @NonNull
  public final LottieAnimationView filmsLoading;

  @NonNull
  public final FullScreenNoData filmsNoData;

  /**
   * Holds a nested binding for the included timer lock layout rather than a bare View, so that
   * layout's own children are reached through it.
   */
  @NonNull
  public final ActivityBaseTimerIsFinishedBinding usageTimerLockView;

  @NonNull
  public final ImageButton ralvevelIcon;

  public ActivityFilmsBinding(@NonNull ConstraintLayout rootView,
      @Nullable AppBarLayout appBarLayout, @NonNull RecyclerView bannersList,
      @NonNull ImageButton btnBack, @NonNull RecyclerView filmsList,
      @NonNull LottieAnimationView filmsLoading, @NonNull FullScreenNoData filmsNoData,
      @NonNull ActivityBaseTimerIsFinishedBinding usageTimerLockView,
      @NonNull ImageButton ralvevelIcon) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannersList = bannersList;
    this.btnBack = btnBack;
    this.filmsList = filmsList;
    this.filmsLoading = filmsLoading;
    this.filmsNoData = filmsNoData;
    this.usageTimerLockView = usageTimerLockView;
    this.ralvevelIcon = ralvevelIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, so only
    // attachToParent decides it; parent must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_films, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilmsBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out to the throw below, and because id is
    // assigned before each lookup it still holds the ID that was not found.
    missingId: {
      // No id assignment and no null check, so a missing appBarLayout never fails the bind.
      View appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
      id = R.id.bannersList;
      RecyclerView bannersList = ViewBindings.findChildViewById(rootView, id);
      if (bannersList == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.filmsList;
      RecyclerView filmsList = ViewBindings.findChildViewById(rootView, id);
      if (filmsList == null) {
        break missingId;
      }

      id = R.id.filmsLoading;
      LottieAnimationView filmsLoading = ViewBindings.findChildViewById(rootView, id);
      if (filmsLoading == null) {
        break missingId;
      }

      id = R.id.filmsNoData;
      FullScreenNoData filmsNoData = ViewBindings.findChildViewById(rootView, id);
      if (filmsNoData == null) {
        break missingId;
      }

      id = R.id.usageTimerLockView;
      View usageTimerLockView = ViewBindings.findChildViewById(rootView, id);
      if (usageTimerLockView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a real view.
      ActivityBaseTimerIsFinishedBinding binding_usageTimerLockView = ActivityBaseTimerIsFinishedBinding.bind(usageTimerLockView);

      id = R.id.ralvevelIcon;
      ImageButton ralvevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ralvevelIcon == null) {
        break missingId;
      }

      // The casts require the root to be a ConstraintLayout and any found appBarLayout to be an
      // AppBarLayout; a null appBarLayout casts to null without error.
      return new ActivityFilmsBinding((ConstraintLayout) rootView, (AppBarLayout) appBarLayout,
          bannersList, btnBack, filmsList, filmsLoading, filmsNoData, binding_usageTimerLockView,
          ralvevelIcon);
    }
    // For example, if filmsList is absent, id is R.id.filmsList and the message ends with its full
    // name in package:id/filmsList form. Lookups run in a fixed order, so only the first missing
    // view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
