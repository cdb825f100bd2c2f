/*
 * Binds the activity_serial layout, whose root is a ScrollView, to typed fields: the season list
 * with its loading and no-data views, the title, image, count and description views, the age-range
 * text, the like and dislike panels, a usage timer lock view and a comment area. bind looks the
 * views up in the order the fields are declared and stops at the first required view it cannot
 * find. Views declared @Nullable are looked up too, but they are stored even when absent, so
 * callers must null-check them before use. The inflate overloads only create the root and hand it
 * to bind, so every check lives there.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ir.ralvevel.app.R;
import ir.ralvevel.app.view.widget.ImageButton;
import ir.ralvevel.app.view.widget.NoData;

public final class ActivitySerialBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Like activityInfoLike, this holds the binding of an included layout, built in bind from the
   * found view. Only that binding is kept, so the panel's inner views are reached through it.
   */
  @NonNull
  public final ActivityInfoLayoutBinding activityInfoDislike;

  @NonNull
  public final ActivityInfoLayoutBinding activityInfoLike;

  @NonNull
  public final AppCompatTextView ageRangeDescriptionTextView;

  @NonNull
  public final AppCompatTextView ageRangeTextView;

  /**
   * This field is null when the inflated layout has no view with this id, because bind stores
   * whatever the lookup returned. The same holds for commentHolder, commentTitle, commentsList,
   * the moreComment fields, sendIcon and the writeComment fields.
   */
  @Nullable
  public final View bottomSpacer;

  @NonNull
  public final ImageButton btnBack;

  @Nullable
  public final ConstraintLayout commentHolder;

  @Nullable
  public final AppCompatTextView commentTitle;

  @Nullable
  public final RecyclerView commentsList;

  @Nullable
  public final View moreCommentHeader;

  @Nullable
  public final AppCompatImageView moreCommentsIcon;

  @Nullable
  public final AppCompatTextView moreCommentsTextView;

  /**
   * This is a ConstraintLayout Group, which references other views rather than containing them,
   * yet it is found by id like any other child.
   */
  @Nullable
  public final Group moreCommentsViews;

  /**
   * seasonList, seasonLoading and seasonNoData are all required, so the season area can be driven
   * through these fields without null checks.
   */
  @NonNull
  public final RecyclerView seasonList;

  @NonNull
  public final LottieAnimationView seasonLoading;

  @NonNull
  public final NoData seasonNoData;

  @Nullable
  public final AppCompatImageView sendIcon;

  @NonNull
  public final AppCompatTextView serialCountTextView;

  @NonNull
  public final TextView serialDescriptionTextView;

  @NonNull
  public final AppCompatImageView serialImageView;

  @NonNull
  public final TextView serialTitleTextView;

  /**
   * Binding of the included timer layout rather than the raw view; bind builds it only after the
   * view was found.
   */
  @NonNull
  public final ActivityBaseTimerIsFinishedBinding usageTimerLockView;

  @Nullable
  public final AppCompatEditText writeCommentEditText;

  @Nullable
  public final AppCompatImageView writeCommentHolder;

  @Nullable
  public final AppCompatTextView writeCommentTitle;

  public ActivitySerialBinding(@NonNull ScrollView rootView,
      @NonNull ActivityInfoLayoutBinding activityInfoDislike,
      @NonNull ActivityInfoLayoutBinding activityInfoLike,
      @NonNull AppCompatTextView ageRangeDescriptionTextView,
      @NonNull AppCompatTextView ageRangeTextView, @Nullable View bottomSpacer,
      @NonNull ImageButton btnBack, @Nullable ConstraintLayout commentHolder,
      @Nullable AppCompatTextView commentTitle, @Nullable RecyclerView commentsList,
      @Nullable View moreCommentHeader, @Nullable AppCompatImageView moreCommentsIcon,
      @Nullable AppCompatTextView moreCommentsTextView, @Nullable Group moreCommentsViews,
      @NonNull RecyclerView seasonList, @NonNull LottieAnimationView seasonLoading,
      @NonNull NoData seasonNoData, @Nullable AppCompatImageView sendIcon,
      @NonNull AppCompatTextView serialCountTextView,
      @NonNull TextView serialDescriptionTextView, @NonNull AppCompatImageView serialImageView,
      @NonNull TextView serialTitleTextView,
      @NonNull ActivityBaseTimerIsFinishedBinding usageTimerLockView,
      @Nullable AppCompatEditText writeCommentEditText,
      @Nullable AppCompatImageView writeCommentHolder,
      @Nullable AppCompatTextView writeCommentTitle) {
    this.rootView = rootView;
    this.activityInfoDislike = activityInfoDislike;
    this.activityInfoLike = activityInfoLike;
    this.ageRangeDescriptionTextView = ageRangeDescriptionTextView;
    this.ageRangeTextView = ageRangeTextView;
    this.bottomSpacer = bottomSpacer;
    this.btnBack = btnBack;
    this.commentHolder = commentHolder;
    this.commentTitle = commentTitle;
    this.commentsList = commentsList;
    this.moreCommentHeader = moreCommentHeader;
    this.moreCommentsIcon = moreCommentsIcon;
    this.moreCommentsTextView = moreCommentsTextView;
    this.moreCommentsViews = moreCommentsViews;
    this.seasonList = seasonList;
    this.seasonLoading = seasonLoading;
    this.seasonNoData = seasonNoData;
    this.sendIcon = sendIcon;
    this.serialCountTextView = serialCountTextView;
    this.serialDescriptionTextView = serialDescriptionTextView;
    this.serialImageView = serialImageView;
    this.serialTitleTextView = serialTitleTextView;
    this.usageTimerLockView = usageTimerLockView;
    this.writeCommentEditText = writeCommentEditText;
    this.writeCommentHolder = writeCommentHolder;
    this.writeCommentTitle = writeCommentTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySerialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent, when given, only supplies layout
    // parameters. It is added only when attachToParent is true, so a true flag needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_serial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySerialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // Views that are optional in some layout variants are not null-checked.
    int id;
    // A break jumps past the return to the throw below. At that point id holds the id of the
    // required view just checked. For example, if seasonLoading is missing, the message ends with
    // the resource name of R.id.seasonLoading.
    missingId: {
      // Required views are checked right after their own lookup. If several are missing, the one
      // reported is the first in declaration order.
      id = R.id.activityInfoDislike;
      View activityInfoDislike = ViewBindings.findChildViewById(rootView, id);
      if (activityInfoDislike == null) {
        break missingId;
      }
      // The found view is handed to the included layout's own bind, and only the resulting binding
      // is kept.
      ActivityInfoLayoutBinding binding_activityInfoDislike = ActivityInfoLayoutBinding.bind(activityInfoDislike);

      id = R.id.activityInfoLike;
      View activityInfoLike = ViewBindings.findChildViewById(rootView, id);
      if (activityInfoLike == null) {
        break missingId;
      }
      ActivityInfoLayoutBinding binding_activityInfoLike = ActivityInfoLayoutBinding.bind(activityInfoLike);

      id = R.id.ageRangeDescriptionTextView;
      AppCompatTextView ageRangeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (ageRangeDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.ageRangeTextView;
      AppCompatTextView ageRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (ageRangeTextView == null) {
        break missingId;
      }

      // This is an optional lookup: id is overwritten, but no break follows. Every break comes
      // right after a required lookup, so id at any break always names the view that failed.
      id = R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.commentHolder;
      ConstraintLayout commentHolder = ViewBindings.findChildViewById(rootView, id);

      id = R.id.commentTitle;
      AppCompatTextView commentTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.commentsList;
      RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);

      id = R.id.moreCommentHeader;
      View moreCommentHeader = ViewBindings.findChildViewById(rootView, id);

      id = R.id.moreCommentsIcon;
      AppCompatImageView moreCommentsIcon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.moreCommentsTextView;
      AppCompatTextView moreCommentsTextView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.moreCommentsViews;
      Group moreCommentsViews = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.sendIcon;
      AppCompatImageView sendIcon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.serialCountTextView;
      AppCompatTextView serialCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (serialCountTextView == null) {
        break missingId;
      }

      id = R.id.serialDescriptionTextView;
      TextView serialDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (serialDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.serialImageView;
      AppCompatImageView serialImageView = ViewBindings.findChildViewById(rootView, id);
      if (serialImageView == null) {
        break missingId;
      }

      id = R.id.serialTitleTextView;
      TextView serialTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (serialTitleTextView == null) {
        break missingId;
      }

      id = R.id.usageTimerLockView;
      View usageTimerLockView = ViewBindings.findChildViewById(rootView, id);
      if (usageTimerLockView == null) {
        break missingId;
      }
      // The timer layout is bound only after its view was found, so a missing view is reported by
      // its id before this bind is reached.
      ActivityBaseTimerIsFinishedBinding binding_usageTimerLockView = ActivityBaseTimerIsFinishedBinding.bind(usageTimerLockView);

      id = R.id.writeCommentEditText;
      AppCompatEditText writeCommentEditText = ViewBindings.findChildViewById(rootView, id);

      id = R.id.writeCommentHolder;
      AppCompatImageView writeCommentHolder = ViewBindings.findChildViewById(rootView, id);

      id = R.id.writeCommentTitle;
      AppCompatTextView writeCommentTitle = ViewBindings.findChildViewById(rootView, id);

      // rootView is cast to ScrollView only here, after all lookups. A root of another type
      // therefore fails with ClassCastException only when every required view was present;
      // otherwise the missing-view error comes first.
      return new ActivitySerialBinding((ScrollView) rootView, binding_activityInfoDislike,
          binding_activityInfoLike, ageRangeDescriptionTextView, ageRangeTextView, bottomSpacer,
          btnBack, commentHolder, commentTitle, commentsList, moreCommentHeader, moreCommentsIcon,
          moreCommentsTextView, moreCommentsViews, seasonList, seasonLoading, seasonNoData,
          sendIcon, serialCountTextView, serialDescriptionTextView, serialImageView,
          serialTitleTextView, binding_usageTimerLockView, writeCommentEditText, writeCommentHolder,
          writeCommentTitle);
    }
    // Resources.getResourceName returns a name in the package:type/entry form, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
