/*
 * Turns the grid video list layout into one object whose typed final fields point at its views.
 * inflate builds the tree from R.layout.activity_grid_video_list and passes its root to bind. bind
 * looks up every child by ID in a fixed order, turns the included usage-timer lock view into a
 * nested binding, and builds the instance. Every view is required here: none of the lookups may
 * return null, so a returned binding has all fields set, and a missing one stops the bind with an
 * exception naming that view.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ir.ralvevel.app.R;
import ir.ralvevel.app.view.widget.FullScreenNoData;
import ir.ralvevel.app.view.widget.ImageButton;
import ir.ralvevel.app.view.widget.NoData;

public final class ActivityGridVideoListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView pageTitle;

  /**
   * A nested binding, not a View; reach the lock layout's children through it, and its root
   * through its own getRoot.
   */
  @NonNull
  public final ActivityBaseTimerIsFinishedBinding usageTimerLockView;

  /**
   * Both this full-screen empty-state widget and videosNoData below are required, so the layout
   * must contain both even if only one is shown at a time.
   */
  @NonNull
  public final FullScreenNoData videoFullScreenNoData;

  @NonNull
  public final RecyclerView videosList;

  @NonNull
  public final LottieAnimationView videosLoading;

  @NonNull
  public final NoData videosNoData;

  @NonNull
  public final ImageButton ralvevelIcon;

  public ActivityGridVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull TextView pageTitle,
      @NonNull ActivityBaseTimerIsFinishedBinding usageTimerLockView,
      @NonNull FullScreenNoData videoFullScreenNoData, @NonNull RecyclerView videosList,
      @NonNull LottieAnimationView videosLoading, @NonNull NoData videosNoData,
      @NonNull ImageButton ralvevelIcon) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.pageTitle = pageTitle;
    this.usageTimerLockView = usageTimerLockView;
    this.videoFullScreenNoData = videoFullScreenNoData;
    this.videosList = videosList;
    this.videosLoading = videosLoading;
    this.videosNoData = videosNoData;
    this.ralvevelIcon = ralvevelIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGridVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root gets no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from it without
    // adding the root. The root is added by hand only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_grid_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridVideoListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this block leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.usageTimerLockView;
      View usageTimerLockView = ViewBindings.findChildViewById(rootView, id);
      if (usageTimerLockView == null) {
        break missingId;
      }
      // Reached only when the included view exists, so the nested bind is never handed null.
      ActivityBaseTimerIsFinishedBinding binding_usageTimerLockView = ActivityBaseTimerIsFinishedBinding.bind(usageTimerLockView);

      id = R.id.videoFullScreenNoData;
      FullScreenNoData videoFullScreenNoData = ViewBindings.findChildViewById(rootView, id);
      if (videoFullScreenNoData == null) {
        break missingId;
      }

      id = R.id.videosList;
      RecyclerView videosList = ViewBindings.findChildViewById(rootView, id);
      if (videosList == null) {
        break missingId;
      }

      id = R.id.videosLoading;
      LottieAnimationView videosLoading = ViewBindings.findChildViewById(rootView, id);
      if (videosLoading == null) {
        break missingId;
      }

      id = R.id.videosNoData;
      NoData videosNoData = ViewBindings.findChildViewById(rootView, id);
      if (videosNoData == null) {
        break missingId;
      }

      id = R.id.ralvevelIcon;
      ImageButton ralvevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ralvevelIcon == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so bind requires the layout's top view to be of that
      // type.
      return new ActivityGridVideoListBinding((ConstraintLayout) rootView, btnBack, pageTitle,
          binding_usageTimerLockView, videoFullScreenNoData, videosList, videosLoading, videosNoData,
          ralvevelIcon);
    }
    // Example: if pageTitle is missing, bind breaks with id equal to R.id.pageTitle, and the
    // exception text is the fixed prefix followed by its resource name in package:id/pageTitle
    // form. Only the first missing view in lookup order appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
