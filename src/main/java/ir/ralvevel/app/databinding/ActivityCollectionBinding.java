/*
 * Holds references to the views of the activity_collection layout: three parallel groups of
 * age-range containers, banners, images and triangles, two lists, loading and no-data views,
 * title, buttons and a nested timer-finished holder. inflate creates the layout and passes its
 * root to bind. bind looks up each child by id in constructor order and stops at the first
 * required view it cannot find, reporting that id. The included usageTimerLockView is bound by
 * ActivityBaseTimerIsFinishedBinding.bind, so its inner views must also be present. appBarLayout
 * is the only view allowed to be missing.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ageRange10Plus;

  @NonNull
  public final ConstraintLayout ageRange25;

  @NonNull
  public final ConstraintLayout ageRange69;

  @NonNull
  public final ConstraintLayout ageRangeHolder10Plus;

  @NonNull
  public final ConstraintLayout ageRangeHolder25;

  @NonNull
  public final ConstraintLayout ageRangeHolder69;

  /**
   * The only nullable field; bind assigns it whatever the lookup returns, so code using it must
   * check for null.
   */
  @Nullable
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bannerAgeRangeHolder10Plus;

  @NonNull
  public final ConstraintLayout bannerAgeRangeHolder25;

  @NonNull
  public final ConstraintLayout bannerAgeRangeHolder69;

  @NonNull
  public final ImageView bannerPic10Plus;

  @NonNull
  public final ImageView bannerPic25;

  @NonNull
  public final ImageView bannerPic69;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RecyclerView charactersList;

  @NonNull
  public final RecyclerView collectionList;

  @NonNull
  public final LottieAnimationView collectionLoading;

  @NonNull
  public final FullScreenNoData collectionNoData;

  @NonNull
  public final FrameLayout imageAgaRange10Plus;

  @NonNull
  public final FrameLayout imageAgaRange25;

  @NonNull
  public final FrameLayout imageAgaRange69;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ImageView triangle10;

  @NonNull
  public final ImageView triangle2;

  @NonNull
  public final ImageView triangle6;

  /**
   * A nested holder rather than a view: its buttons are reached as usageTimerLockView.exitButton
   * or usageTimerLockView.renewalButton, and its root view through usageTimerLockView.getRoot().
   */
  @NonNull
  public final ActivityBaseTimerIsFinishedBinding usageTimerLockView;

  @NonNull
  public final ImageButton ralvevelIcon;

  /**
   * Stores the given references without checks; bind is the path that ensures every field except
   * appBarLayout is non-null.
   */
  public ActivityCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ageRange10Plus, @NonNull ConstraintLayout ageRange25,
      @NonNull ConstraintLayout ageRange69, @NonNull ConstraintLayout ageRangeHolder10Plus,
      @NonNull ConstraintLayout ageRangeHolder25, @NonNull ConstraintLayout ageRangeHolder69,
      @Nullable AppBarLayout appBarLayout,
      @NonNull ConstraintLayout bannerAgeRangeHolder10Plus,
      @NonNull ConstraintLayout bannerAgeRangeHolder25,
      @NonNull ConstraintLayout bannerAgeRangeHolder69, @NonNull ImageView bannerPic10Plus,
      @NonNull ImageView bannerPic25, @NonNull ImageView bannerPic69,
      @NonNull ImageButton btnBack, @NonNull RecyclerView charactersList,
      @NonNull RecyclerView collectionList, @NonNull LottieAnimationView collectionLoading,
      @NonNull FullScreenNoData collectionNoData, @NonNull FrameLayout imageAgaRange10Plus,
      @NonNull FrameLayout imageAgaRange25, @NonNull FrameLayout imageAgaRange69,
      @NonNull TextView pageTitle, @NonNull ImageView triangle10, @NonNull ImageView triangle2,
      @NonNull ImageView triangle6,
      @NonNull ActivityBaseTimerIsFinishedBinding usageTimerLockView,
      @NonNull ImageButton ralvevelIcon) {
    this.rootView = rootView;
    this.ageRange10Plus = ageRange10Plus;
    this.ageRange25 = ageRange25;
    this.ageRange69 = ageRange69;
    this.ageRangeHolder10Plus = ageRangeHolder10Plus;
    this.ageRangeHolder25 = ageRangeHolder25;
    this.ageRangeHolder69 = ageRangeHolder69;
    this.appBarLayout = appBarLayout;
    this.bannerAgeRangeHolder10Plus = bannerAgeRangeHolder10Plus;
    this.bannerAgeRangeHolder25 = bannerAgeRangeHolder25;
    this.bannerAgeRangeHolder69 = bannerAgeRangeHolder69;
    this.bannerPic10Plus = bannerPic10Plus;
    this.bannerPic25 = bannerPic25;
    this.bannerPic69 = bannerPic69;
    this.btnBack = btnBack;
    this.charactersList = charactersList;
    this.collectionList = collectionList;
    this.collectionLoading = collectionLoading;
    this.collectionNoData = collectionNoData;
    this.imageAgaRange10Plus = imageAgaRange10Plus;
    this.imageAgaRange25 = imageAgaRange25;
    this.imageAgaRange69 = imageAgaRange69;
    this.pageTitle = pageTitle;
    this.triangle10 = triangle10;
    this.triangle2 = triangle2;
    this.triangle6 = triangle6;
    this.usageTimerLockView = usageTimerLockView;
    this.ralvevelIcon = ralvevelIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies layout params and
    // the returned root is this layout's root; the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Any required lookup that finds nothing breaks out of this block with id naming that view,
    // skipping the return and landing on the error below.
    missingId: {
      // Lookups follow the constructor's parameter order, and that order decides which view is
      // reported when several are absent, e.g. with both ageRange_2_5 and triangle6 missing only
      // ageRange_2_5 is named.
      id = R.id.ageRange_10_plus;
      ConstraintLayout ageRange10Plus = ViewBindings.findChildViewById(rootView, id);
      if (ageRange10Plus == null) {
        break missingId;
      }

      id = R.id.ageRange_2_5;
      ConstraintLayout ageRange25 = ViewBindings.findChildViewById(rootView, id);
      if (ageRange25 == null) {
        break missingId;
      }

      id = R.id.ageRange_6_9;
      ConstraintLayout ageRange69 = ViewBindings.findChildViewById(rootView, id);
      if (ageRange69 == null) {
        break missingId;
      }

      id = R.id.ageRangeHolder10Plus;
      ConstraintLayout ageRangeHolder10Plus = ViewBindings.findChildViewById(rootView, id);
      if (ageRangeHolder10Plus == null) {
        break missingId;
      }

      id = R.id.ageRangeHolder25;
      ConstraintLayout ageRangeHolder25 = ViewBindings.findChildViewById(rootView, id);
      if (ageRangeHolder25 == null) {
        break missingId;
      }

      id = R.id.ageRangeHolder69;
      ConstraintLayout ageRangeHolder69 = ViewBindings.findChildViewById(rootView, id);
      if (ageRangeHolder69 == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);

      // Required lookups resume here; the appBarLayout lookup above neither updates id nor jumps
      // to the error, so a missing app bar never stops binding.
      id = R.id.bannerAgeRangeHolder10Plus;
      ConstraintLayout bannerAgeRangeHolder10Plus = ViewBindings.findChildViewById(rootView, id);
      if (bannerAgeRangeHolder10Plus == null) {
        break missingId;
      }

      id = R.id.bannerAgeRangeHolder25;
      ConstraintLayout bannerAgeRangeHolder25 = ViewBindings.findChildViewById(rootView, id);
      if (bannerAgeRangeHolder25 == null) {
        break missingId;
      }

      id = R.id.bannerAgeRangeHolder69;
      ConstraintLayout bannerAgeRangeHolder69 = ViewBindings.findChildViewById(rootView, id);
      if (bannerAgeRangeHolder69 == null) {
        break missingId;
      }

      id = R.id.bannerPic10Plus;
      ImageView bannerPic10Plus = ViewBindings.findChildViewById(rootView, id);
      if (bannerPic10Plus == null) {
        break missingId;
      }

      id = R.id.bannerPic25;
      ImageView bannerPic25 = ViewBindings.findChildViewById(rootView, id);
      if (bannerPic25 == null) {
        break missingId;
      }

      id = R.id.bannerPic69;
      ImageView bannerPic69 = ViewBindings.findChildViewById(rootView, id);
      if (bannerPic69 == null) {
        break missingId;
      }

      // ImageButton here is the class from ir.ralvevel.app.view.widget, so the view with this id
      // must be of that class; any other class fails with ClassCastException at this assignment.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.charactersList;
      RecyclerView charactersList = ViewBindings.findChildViewById(rootView, id);
      if (charactersList == null) {
        break missingId;
      }

      id = R.id.collectionList;
      RecyclerView collectionList = ViewBindings.findChildViewById(rootView, id);
      if (collectionList == null) {
        break missingId;
      }

      id = R.id.collectionLoading;
      LottieAnimationView collectionLoading = ViewBindings.findChildViewById(rootView, id);
      if (collectionLoading == null) {
        break missingId;
      }

      // FullScreenNoData is also from ir.ralvevel.app.view.widget and follows the same type rule
      // as btnBack.
      id = R.id.collectionNoData;
      FullScreenNoData collectionNoData = ViewBindings.findChildViewById(rootView, id);
      if (collectionNoData == null) {
        break missingId;
      }

      id = R.id.imageAgaRange10Plus;
      FrameLayout imageAgaRange10Plus = ViewBindings.findChildViewById(rootView, id);
      if (imageAgaRange10Plus == null) {
        break missingId;
      }

      id = R.id.imageAgaRange25;
      FrameLayout imageAgaRange25 = ViewBindings.findChildViewById(rootView, id);
      if (imageAgaRange25 == null) {
        break missingId;
      }

      id = R.id.imageAgaRange69;
      FrameLayout imageAgaRange69 = ViewBindings.findChildViewById(rootView, id);
      if (imageAgaRange69 == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.triangle10;
      ImageView triangle10 = ViewBindings.findChildViewById(rootView, id);
      if (triangle10 == null) {
        break missingId;
      }

      id = R.id.triangle2;
      ImageView triangle2 = ViewBindings.findChildViewById(rootView, id);
      if (triangle2 == null) {
        break missingId;
      }

      id = R.id.triangle6;
      ImageView triangle6 = ViewBindings.findChildViewById(rootView, id);
      if (triangle6 == null) {
        break missingId;
      }

      id = R.id.usageTimerLockView;
      // Looked up as a plain View because only its presence is checked here; the nested bind below
      // checks its children and its root type.
      View usageTimerLockView = ViewBindings.findChildViewById(rootView, id);
      if (usageTimerLockView == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException when a view inside the included layout
      // is missing, and it passes through unchanged, so the message can name an inner id such as
      // renewalButton rather than usageTimerLockView; the included root must also be a
      // ConstraintLayout.
      ActivityBaseTimerIsFinishedBinding binding_usageTimerLockView = ActivityBaseTimerIsFinishedBinding.bind(usageTimerLockView);

      // Looked up after the nested bind, so a failure inside the included layout is reported ahead
      // of a missing ralvevelIcon.
      id = R.id.ralvevelIcon;
      ImageButton ralvevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ralvevelIcon == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the cast requires the layout root to be
      // a ConstraintLayout.
      return new ActivityCollectionBinding((ConstraintLayout) rootView, ageRange10Plus, ageRange25,
          ageRange69, ageRangeHolder10Plus, ageRangeHolder25, ageRangeHolder69, appBarLayout,
          bannerAgeRangeHolder10Plus, bannerAgeRangeHolder25, bannerAgeRangeHolder69, bannerPic10Plus,
          bannerPic25, bannerPic69, btnBack, charactersList, collectionList, collectionLoading,
          collectionNoData, imageAgaRange10Plus, imageAgaRange25, imageAgaRange69, pageTitle,
          triangle10, triangle2, triangle6, binding_usageTimerLockView, ralvevelIcon);
    }
    // id holds the id assigned just before the break, so with triangle2 and triangle6 both missing
    // the message names only triangle2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
