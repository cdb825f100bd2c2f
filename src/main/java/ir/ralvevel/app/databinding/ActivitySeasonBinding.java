/*
 * Binds the views of the activity_season layout to typed final fields under a RelativeLayout root.
 * Callers inflate through one of the inflate overloads or pass an existing root to bind. bind
 * resolves seven required ids in a fixed order and wraps the included timer-lock view in its own
 * binding. It throws a NullPointerException naming the first id it cannot find.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ir.ralvevel.app.R;
import ir.ralvevel.app.view.widget.ImageButton;
import ir.ralvevel.app.view.widget.NoData;

public final class ActivitySeasonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RecyclerView seasonList;

  @NonNull
  public final LottieAnimationView seasonLoading;

  @NonNull
  public final NoData seasonNoData;

  @NonNull
  public final TextView txtTitle;

  /**
   * Nested binding, not a View; its fields give access to the included layout's children.
   */
  @NonNull
  public final ActivityBaseTimerIsFinishedBinding usageTimerLockView;

  @NonNull
  public final ImageButton ralvevelIcon;

  /**
   * Stores references without checking them; bind is the path that ensures each one was found in
   * the layout.
   */
  public ActivitySeasonBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull RecyclerView seasonList, @NonNull LottieAnimationView seasonLoading,
      @NonNull NoData seasonNoData, @NonNull TextView txtTitle,
      @NonNull ActivityBaseTimerIsFinishedBinding usageTimerLockView, @NonNull ImageButton ralvevelIcon) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.seasonList = seasonList;
    this.seasonLoading = seasonLoading;
    this.seasonNoData = seasonNoData;
    this.txtTitle = txtTitle;
    this.usageTimerLockView = usageTimerLockView;
    this.ralvevelIcon = ralvevelIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and passed to bind; parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.activity_season, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeasonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported below.
    int id;
    // Lookups run top to bottom; e.g. with seasonLoading absent, id is R.id.seasonLoading when the
    // block is left, and seasonNoData onward are never searched.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.seasonList;
      RecyclerView seasonList = ViewBindings.findChildViewById(rootView, id);
      if (seasonList == null) {
        break missingId;
      }

      id = R.id.seasonLoading;
      LottieAnimationView seasonLoading = ViewBindings.findChildViewById(rootView, id);
      if (seasonLoading == null) {
        break missingId;
      }

      id = R.id.seasonNoData;
      NoData seasonNoData = ViewBindings.findChildViewById(rootView, id);
      if (seasonNoData == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.usageTimerLockView;
      View usageTimerLockView = ViewBindings.findChildViewById(rootView, id);
      if (usageTimerLockView == null) {
        break missingId;
      }
      // Built before ralvevelIcon is checked, so a missing ralvevelIcon discards this nested
      // binding and reports ralvevelIcon.
      ActivityBaseTimerIsFinishedBinding binding_usageTimerLockView = ActivityBaseTimerIsFinishedBinding.bind(usageTimerLockView);

      id = R.id.ralvevelIcon;
      ImageButton ralvevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ralvevelIcon == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new ActivitySeasonBinding((RelativeLayout) rootView, btnBack, seasonList,
          seasonLoading, seasonNoData, txtTitle, binding_usageTimerLockView, ralvevelIcon);
    }
    // getResourceName maps the int id to its full resource name so the message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
