/*
 * Holds typed references to the views of the activity_setting layout so callers can reach them
 * without repeated id lookups. A caller gets an instance from one of the inflate methods, which
 * inflate the layout and hand the result to bind, or calls bind directly on an already inflated
 * view tree. bind resolves every child view by id in a fixed order and constructs the object only
 * once all of them are present; otherwise it throws, naming the first id it could not find. All
 * fields are final and set once in the constructor, so an instance never changes after binding.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ir.ralvevel.app.R;
import ir.ralvevel.app.view.widget.ImageButton;
import ir.ralvevel.app.view.widget.NoData;

/**
 * Each field is non-null by construction when the instance comes from bind, because bind returns
 * only after every lookup has succeeded.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The root of the inflated tree; every other field is a descendant found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final AppCompatImageView btnSetPassword;

  @NonNull
  public final AppCompatImageView btnShowReposts;

  @NonNull
  public final AppCompatImageView btnUsageTimer;

  @NonNull
  public final LottieAnimationView filmsLoading;

  @NonNull
  public final ConstraintLayout headerHolder;

  @NonNull
  public final ScrollView iconsScrollView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ConstraintLayout menuShowItems;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ConstraintLayout promotionContent;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final FrameLayout settingFragmentContainer;

  @NonNull
  public final FrameLayout settingFragmentHolder;

  @NonNull
  public final NoData settingNoData;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final View transparentView;

  @NonNull
  public final ImageButton ralvevelIcon;

  /**
   * Stores each argument unchanged and performs no lookup or check, so bind is the path that
   * guarantees the views all come from one tree.
   */
  public ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnClose, @NonNull AppCompatImageView btnSetPassword,
      @NonNull AppCompatImageView btnShowReposts, @NonNull AppCompatImageView btnUsageTimer,
      @NonNull LottieAnimationView filmsLoading, @NonNull ConstraintLayout headerHolder,
      @NonNull ScrollView iconsScrollView, @NonNull Guideline leftGuideline,
      @NonNull ConstraintLayout menuShowItems, @NonNull TextView pageTitle,
      @NonNull ConstraintLayout promotionContent, @NonNull Guideline rightGuideline,
      @NonNull FrameLayout settingFragmentContainer, @NonNull FrameLayout settingFragmentHolder,
      @NonNull NoData settingNoData, @NonNull Guideline topGuideline,
      @NonNull View transparentView, @NonNull ImageButton ralvevelIcon) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnSetPassword = btnSetPassword;
    this.btnShowReposts = btnShowReposts;
    this.btnUsageTimer = btnUsageTimer;
    this.filmsLoading = filmsLoading;
    this.headerHolder = headerHolder;
    this.iconsScrollView = iconsScrollView;
    this.leftGuideline = leftGuideline;
    this.menuShowItems = menuShowItems;
    this.pageTitle = pageTitle;
    this.promotionContent = promotionContent;
    this.rightGuideline = rightGuideline;
    this.settingFragmentContainer = settingFragmentContainer;
    this.settingFragmentHolder = settingFragmentHolder;
    this.settingNoData = settingNoData;
    this.topGuideline = topGuideline;
    this.transparentView = transparentView;
    this.ralvevelIcon = ralvevelIcon;
  }

  /**
   * Returns the same ConstraintLayout held in rootView, which satisfies the ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned tree is detached and its root gets no layout params
   * from a container.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it by hand
   * after inflation.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even though attachment is false lets the inflater build layout params for the
    // root from the parent's type, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Adding the root here attaches it with the layout params built during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root; the cast in the constructor call throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets every failed lookup jump to one error path with id still holding the
    // failing id. For example, if btnBack and btnClose were both absent, id would be R.id.btnBack
    // when the block is left, since lookups stop at the first null.
    missingId: {
      id = R.id.bottomGuideline;
      // findChildViewById searches the children of rootView, not rootView itself; the result is
      // cast to the declared type by inference, so an id bound to a different view class fails
      // with ClassCastException rather than yielding null.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSetPassword;
      AppCompatImageView btnSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPassword == null) {
        break missingId;
      }

      id = R.id.btnShowReposts;
      AppCompatImageView btnShowReposts = ViewBindings.findChildViewById(rootView, id);
      if (btnShowReposts == null) {
        break missingId;
      }

      id = R.id.btnUsageTimer;
      AppCompatImageView btnUsageTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnUsageTimer == null) {
        break missingId;
      }

      id = R.id.filmsLoading;
      LottieAnimationView filmsLoading = ViewBindings.findChildViewById(rootView, id);
      if (filmsLoading == null) {
        break missingId;
      }

      id = R.id.headerHolder;
      ConstraintLayout headerHolder = ViewBindings.findChildViewById(rootView, id);
      if (headerHolder == null) {
        break missingId;
      }

      id = R.id.iconsScrollView;
      ScrollView iconsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (iconsScrollView == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.menuShowItems;
      ConstraintLayout menuShowItems = ViewBindings.findChildViewById(rootView, id);
      if (menuShowItems == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.promotionContent;
      ConstraintLayout promotionContent = ViewBindings.findChildViewById(rootView, id);
      if (promotionContent == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.settingFragmentContainer;
      FrameLayout settingFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingFragmentContainer == null) {
        break missingId;
      }

      id = R.id.settingFragmentHolder;
      FrameLayout settingFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (settingFragmentHolder == null) {
        break missingId;
      }

      id = R.id.settingNoData;
      NoData settingNoData = ViewBindings.findChildViewById(rootView, id);
      if (settingNoData == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.transparentView;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty child views were found.
      id = R.id.ralvevelIcon;
      ImageButton ralvevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ralvevelIcon == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing child is reported before a
      // wrong root type would be.
      return new ActivitySettingBinding((ConstraintLayout) rootView, bottomGuideline, btnBack,
          btnClose, btnSetPassword, btnShowReposts, btnUsageTimer, filmsLoading, headerHolder,
          iconsScrollView, leftGuideline, menuShowItems, pageTitle, promotionContent, rightGuideline,
          settingFragmentContainer, settingFragmentHolder, settingNoData, topGuideline,
          transparentView, ralvevelIcon);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
