/*
 * Binds the views of the activity_search layout to typed final fields, with a RelativeLayout as
 * the root. The inflate overloads inflate the layout and end in bind. bind looks up eight required
 * ids in order, stops at the first missing one and reports it by resource name in a
 * NullPointerException, otherwise it builds the instance in one constructor call.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ir.ralvevel.app.R;
import ir.ralvevel.app.view.widget.ImageButton;
import ir.ralvevel.app.view.widget.NoData;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final EditText edtSearchFor;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final LottieAnimationView searchLoading;

  @NonNull
  public final NoData searchNoData;

  /**
   * Nested binding for the included timer-lock view, created from the found view by
   * ActivityBaseTimerIsFinishedBinding.bind.
   */
  @NonNull
  public final ActivityBaseTimerIsFinishedBinding usageTimerLockView;

  public ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull AppCompatImageView btnSearch, @NonNull EditText edtSearchFor,
      @NonNull LinearLayout searchBox, @NonNull RecyclerView searchList,
      @NonNull LottieAnimationView searchLoading, @NonNull NoData searchNoData,
      @NonNull ActivityBaseTimerIsFinishedBinding usageTimerLockView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.edtSearchFor = edtSearchFor;
    this.searchBox = searchBox;
    this.searchList = searchList;
    this.searchLoading = searchLoading;
    this.searchNoData = searchNoData;
    this.usageTimerLockView = usageTimerLockView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself; with true
    // the inflater would return parent and bind would search the wrong tree. parent, if given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported below.
    int id;
    // Each lookup sets id first, so a break leaves it naming the first absent view; for example, a
    // layout without searchBox stops right after edtSearchFor is found and reports searchBox.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      AppCompatImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edtSearchFor;
      EditText edtSearchFor = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchFor == null) {
        break missingId;
      }

      id = R.id.searchBox;
      LinearLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchList;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.searchLoading;
      LottieAnimationView searchLoading = ViewBindings.findChildViewById(rootView, id);
      if (searchLoading == null) {
        break missingId;
      }

      id = R.id.searchNoData;
      NoData searchNoData = ViewBindings.findChildViewById(rootView, id);
      if (searchNoData == null) {
        break missingId;
      }

      id = R.id.usageTimerLockView;
      View usageTimerLockView = ViewBindings.findChildViewById(rootView, id);
      if (usageTimerLockView == null) {
        break missingId;
      }
      // This is the last lookup, so once the nested binding is built no break can follow and the
      // error path below is skipped.
      ActivityBaseTimerIsFinishedBinding binding_usageTimerLockView = ActivityBaseTimerIsFinishedBinding.bind(usageTimerLockView);

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivitySearchBinding((RelativeLayout) rootView, btnBack, btnSearch, edtSearchFor,
          searchBox, searchList, searchLoading, searchNoData, binding_usageTimerLockView);
    }
    // Only reached by a break; the id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
