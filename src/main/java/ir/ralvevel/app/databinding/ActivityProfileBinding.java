/*
 * Binds the views of the activity_profile layout to typed final fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which end in bind, or passes an already inflated root straight to bind. bind looks up
 * every required child id in a fixed order and builds the nested binding for the included
 * timer-lock view. It then hands all references to the constructor in one call. The first id that
 * is not found stops the lookup and is reported by name in a NullPointerException, and the
 * instance holds nothing beyond references set once in the constructor.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

import com.gigamole.library.ShadowLayout;

import ir.ralvevel.app.R;
import ir.ralvevel.app.view.widget.ImageButton;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The inflated layout root: the same object passed to bind, cast there to ConstraintLayout, and
   * the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ageRangeList;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnBuySubscription;

  @NonNull
  public final ImageButton btnLogout;

  @NonNull
  public final ImageButton btnSetting;

  @NonNull
  public final TextView btnUpdateProfile;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ImageButton editAvatar;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final AppCompatImageView leftArrow;

  @NonNull
  public final ScrollView profileScrollView;

  @NonNull
  public final ShadowLayout progressBarrParent;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final View settingIconBadge;

  @NonNull
  public final ConstraintLayout subscriptionHolder;

  @NonNull
  public final ProgressBar subscriptionProgress;

  @NonNull
  public final TextView subscriptionStatus;

  @NonNull
  public final ShadowLayout supportBtn;

  @NonNull
  public final View supportImage;

  @NonNull
  public final TextView txtAgeTitle;

  @NonNull
  public final TextView txtNameTitle;

  /**
   * Holds a nested binding rather than a View: bind finds the view with id usageTimerLockView and
   * passes it to ActivityBaseTimerIsFinishedBinding.bind, so the included layout's children are
   * reached through this object.
   */
  @NonNull
  public final ActivityBaseTimerIsFinishedBinding usageTimerLockView;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ShadowLayout userAvatarParent;

  /**
   * Only stores references and does no lookups or checks of its own, so any caller other than bind
   * must supply views from the same inflated layout. The parameter order matches the call at the
   * end of bind, and adding a field means changing both.
   */
  public ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ageRangeList, @NonNull ImageButton btnBack,
      @NonNull TextView btnBuySubscription, @NonNull ImageButton btnLogout,
      @NonNull ImageButton btnSetting, @NonNull TextView btnUpdateProfile,
      @NonNull Guideline centerGuideline, @NonNull ImageButton editAvatar,
      @NonNull EditText edtUsername, @NonNull AppCompatImageView leftArrow,
      @NonNull ScrollView profileScrollView, @NonNull ShadowLayout progressBarrParent,
      @NonNull AppCompatImageView rightArrow, @NonNull View settingIconBadge,
      @NonNull ConstraintLayout subscriptionHolder, @NonNull ProgressBar subscriptionProgress,
      @NonNull TextView subscriptionStatus, @NonNull ShadowLayout supportBtn,
      @NonNull View supportImage, @NonNull TextView txtAgeTitle, @NonNull TextView txtNameTitle,
      @NonNull ActivityBaseTimerIsFinishedBinding usageTimerLockView, @NonNull ImageView userAvatar,
      @NonNull ShadowLayout userAvatarParent) {
    this.rootView = rootView;
    this.ageRangeList = ageRangeList;
    this.btnBack = btnBack;
    this.btnBuySubscription = btnBuySubscription;
    this.btnLogout = btnLogout;
    this.btnSetting = btnSetting;
    this.btnUpdateProfile = btnUpdateProfile;
    this.centerGuideline = centerGuideline;
    this.editAvatar = editAvatar;
    this.edtUsername = edtUsername;
    this.leftArrow = leftArrow;
    this.profileScrollView = profileScrollView;
    this.progressBarrParent = progressBarrParent;
    this.rightArrow = rightArrow;
    this.settingIconBadge = settingIconBadge;
    this.subscriptionHolder = subscriptionHolder;
    this.subscriptionProgress = subscriptionProgress;
    this.subscriptionStatus = subscriptionStatus;
    this.supportBtn = supportBtn;
    this.supportImage = supportImage;
    this.txtAgeTitle = txtAgeTitle;
    this.txtNameTitle = txtNameTitle;
    this.usageTimerLockView = usageTimerLockView;
    this.userAvatar = userAvatar;
    this.userAvatarParent = userAvatarParent;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself and use parent only to build
    // layout params; with true it would return parent, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported below.
    int id;
    // id is assigned before each lookup, so after a break it names exactly the view that failed;
    // lookups run top to bottom and stop at the first miss, e.g. if ageRangeList is present but
    // btnBack is absent, id equals R.id.btnBack and nothing after it is searched.
    missingId: {
      id = R.id.ageRangeList;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when none has this id; the result is cast to the declared type, so a view of a different
      // class with this id throws ClassCastException here.
      RecyclerView ageRangeList = ViewBindings.findChildViewById(rootView, id);
      if (ageRangeList == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBuySubscription;
      TextView btnBuySubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnBuySubscription == null) {
        break missingId;
      }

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

      id = R.id.btnUpdateProfile;
      TextView btnUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateProfile == null) {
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

      id = R.id.edtUsername;
      EditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.leftArrow;
      AppCompatImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.profileScrollView;
      ScrollView profileScrollView = ViewBindings.findChildViewById(rootView, id);
      if (profileScrollView == null) {
        break missingId;
      }

      id = R.id.progressBarrParent;
      ShadowLayout progressBarrParent = ViewBindings.findChildViewById(rootView, id);
      if (progressBarrParent == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.settingIconBadge;
      View settingIconBadge = ViewBindings.findChildViewById(rootView, id);
      if (settingIconBadge == null) {
        break missingId;
      }

      id = R.id.subscriptionHolder;
      ConstraintLayout subscriptionHolder = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionHolder == null) {
        break missingId;
      }

      id = R.id.subscriptionProgress;
      ProgressBar subscriptionProgress = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionProgress == null) {
        break missingId;
      }

      id = R.id.subscriptionStatus;
      TextView subscriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStatus == null) {
        break missingId;
      }

      id = R.id.supportBtn;
      ShadowLayout supportBtn = ViewBindings.findChildViewById(rootView, id);
      if (supportBtn == null) {
        break missingId;
      }

      id = R.id.supportImage;
      View supportImage = ViewBindings.findChildViewById(rootView, id);
      if (supportImage == null) {
        break missingId;
      }

      id = R.id.txtAgeTitle;
      TextView txtAgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAgeTitle == null) {
        break missingId;
      }

      id = R.id.txtNameTitle;
      TextView txtNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNameTitle == null) {
        break missingId;
      }

      id = R.id.usageTimerLockView;
      View usageTimerLockView = ViewBindings.findChildViewById(rootView, id);
      if (usageTimerLockView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before userAvatar and
      // userAvatarParent are checked; if either is then missing, this binding is discarded and the
      // error names that later id. A failure inside the nested bind surfaces from that call, not
      // from this method's error path.
      ActivityBaseTimerIsFinishedBinding binding_usageTimerLockView = ActivityBaseTimerIsFinishedBinding.bind(usageTimerLockView);

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userAvatarParent;
      ShadowLayout userAvatarParent = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarParent == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new ActivityProfileBinding((ConstraintLayout) rootView, ageRangeList, btnBack,
          btnBuySubscription, btnLogout, btnSetting, btnUpdateProfile, centerGuideline, editAvatar,
          edtUsername, leftArrow, profileScrollView, progressBarrParent, rightArrow,
          settingIconBadge, subscriptionHolder, subscriptionProgress, subscriptionStatus, supportBtn,
          supportImage, txtAgeTitle, txtNameTitle, binding_usageTimerLockView, userAvatar,
          userAvatarParent);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name, so the message shows which view the layout lacks instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
