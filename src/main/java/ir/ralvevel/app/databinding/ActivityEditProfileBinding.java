/*
 * Holds typed references to the views of the edit-profile layout so callers need no id lookups of
 * their own. An instance comes either from inflate, which inflates R.layout.activity_edit_profile
 * and passes the root to bind, or from bind on a view that is already inflated. bind resolves each
 * id under the root in declaration order. It either builds the object with every reference or
 * throws, naming the first required id it could not find. The avatar list holder and the toolbar
 * are wrapped in their own nested binding objects, and the two text guidelines may be null.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.gigamole.library.ShadowLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import ir.ralvevel.app.R;

/**
 * Instances never change: every field is final and set once in the constructor, and getRoot hands
 * back the same ConstraintLayout that was passed in.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ageRangeList;

  /**
   * A nested binding for the included avatar list layout rather than a View; its children are
   * reached through that object's own fields.
   */
  @NonNull
  public final BgDialogLayoutBinding avatarListHolder;

  @NonNull
  public final TabLayout avatarPagerTabLayout;

  @NonNull
  public final ViewPager2 avatarsPager;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final AppCompatImageView leftArrow;

  /**
   * Nullable because bind looks this guideline up without a presence check, so a layout without it
   * still binds. Callers must check it before use.
   */
  @Nullable
  public final Guideline leftTvGuideLine;

  @NonNull
  public final AppCompatImageView rightArrow;

  /**
   * Follows the same nullable rule as leftTvGuideLine.
   */
  @Nullable
  public final Guideline rightTvGuideLine;

  @NonNull
  public final TextView saveChangeButton;

  /**
   * A nested binding for the included toolbar layout, created while bind runs.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final TextView txtAgeTitle;

  @NonNull
  public final TextView txtNameTitle;

  /**
   * Typed as a plain View, unlike userAvatarGuideLine, so anything beyond View methods needs a
   * cast.
   */
  @NonNull
  public final View userAgeGuideLine;

  @NonNull
  public final MaterialCardView userAgeHolder;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final Guideline userAvatarGuideLine;

  @NonNull
  public final ShadowLayout userAvatarParent;

  @NonNull
  public final MaterialCardView userInformationHolder;

  @NonNull
  public final View userInformationVerticalGuideLine;

  public ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ageRangeList, @NonNull BgDialogLayoutBinding avatarListHolder,
      @NonNull TabLayout avatarPagerTabLayout, @NonNull ViewPager2 avatarsPager,
      @NonNull EditText edtUsername, @NonNull AppCompatImageView leftArrow,
      @Nullable Guideline leftTvGuideLine, @NonNull AppCompatImageView rightArrow,
      @Nullable Guideline rightTvGuideLine, @NonNull TextView saveChangeButton,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull TextView txtAgeTitle,
      @NonNull TextView txtNameTitle, @NonNull View userAgeGuideLine,
      @NonNull MaterialCardView userAgeHolder, @NonNull ImageView userAvatar,
      @NonNull Guideline userAvatarGuideLine, @NonNull ShadowLayout userAvatarParent,
      @NonNull MaterialCardView userInformationHolder,
      @NonNull View userInformationVerticalGuideLine) {
    this.rootView = rootView;
    this.ageRangeList = ageRangeList;
    this.avatarListHolder = avatarListHolder;
    this.avatarPagerTabLayout = avatarPagerTabLayout;
    this.avatarsPager = avatarsPager;
    this.edtUsername = edtUsername;
    this.leftArrow = leftArrow;
    this.leftTvGuideLine = leftTvGuideLine;
    this.rightArrow = rightArrow;
    this.rightTvGuideLine = rightTvGuideLine;
    this.saveChangeButton = saveChangeButton;
    this.toolBar = toolBar;
    this.txtAgeTitle = txtAgeTitle;
    this.txtNameTitle = txtNameTitle;
    this.userAgeGuideLine = userAgeGuideLine;
    this.userAgeHolder = userAgeHolder;
    this.userAvatar = userAvatar;
    this.userAvatarGuideLine = userAvatarGuideLine;
    this.userAvatarParent = userAvatarParent;
    this.userInformationHolder = userInformationHolder;
    this.userInformationVerticalGuideLine = userInformationVerticalGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-supplied layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the call returns the layout's own root rather than
    // the parent, which is what bind needs; parent still supplies layout params. When
    // attachToParent is true, the root is added afterwards, so parent must then be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ageRangeList;
      // findChildViewById returns an unchecked generic type. If this id belongs to a view of
      // another class, the assignment throws ClassCastException instead of breaking out of the
      // block.
      RecyclerView ageRangeList = ViewBindings.findChildViewById(rootView, id);
      if (ageRangeList == null) {
        break missingId;
      }

      id = R.id.avatarListHolder;
      View avatarListHolder = ViewBindings.findChildViewById(rootView, id);
      if (avatarListHolder == null) {
        break missingId;
      }
      // The included layout is bound at once, so a required view missing inside it throws from
      // BgDialogLayoutBinding.bind before any later id here is checked.
      BgDialogLayoutBinding binding_avatarListHolder = BgDialogLayoutBinding.bind(avatarListHolder);

      id = R.id.avatarPagerTabLayout;
      TabLayout avatarPagerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarPagerTabLayout == null) {
        break missingId;
      }

      id = R.id.avatarsPager;
      ViewPager2 avatarsPager = ViewBindings.findChildViewById(rootView, id);
      if (avatarsPager == null) {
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

      // There is no null check because this guideline is optional, so a null result goes straight
      // to the constructor.
      Guideline leftTvGuideLine = ViewBindings.findChildViewById(rootView, R.id.leftTvGuideLine);

      id = R.id.rightArrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      Guideline rightTvGuideLine = ViewBindings.findChildViewById(rootView, R.id.rightTvGuideLine);

      id = R.id.saveChangeButton;
      TextView saveChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (saveChangeButton == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar is bound eagerly in the same way, so failures inside the toolbar layout
      // surface from ToolbarLayoutBinding.bind.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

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

      id = R.id.userAgeGuideLine;
      View userAgeGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (userAgeGuideLine == null) {
        break missingId;
      }

      id = R.id.userAgeHolder;
      MaterialCardView userAgeHolder = ViewBindings.findChildViewById(rootView, id);
      if (userAgeHolder == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userAvatarGuideLine;
      Guideline userAvatarGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarGuideLine == null) {
        break missingId;
      }

      id = R.id.userAvatarParent;
      ShadowLayout userAvatarParent = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarParent == null) {
        break missingId;
      }

      id = R.id.userInformationHolder;
      MaterialCardView userInformationHolder = ViewBindings.findChildViewById(rootView, id);
      if (userInformationHolder == null) {
        break missingId;
      }

      id = R.id.userInformationVerticalGuideLine;
      View userInformationVerticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (userInformationVerticalGuideLine == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The cast assumes the layout root is a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, ageRangeList,
          binding_avatarListHolder, avatarPagerTabLayout, avatarsPager, edtUsername, leftArrow,
          leftTvGuideLine, rightArrow, rightTvGuideLine, saveChangeButton, binding_toolBar,
          txtAgeTitle, txtNameTitle, userAgeGuideLine, userAgeHolder, userAvatar, userAvatarGuideLine,
          userAvatarParent, userInformationHolder, userInformationVerticalGuideLine);
    }
    // id still holds the first missing id because each lookup sets it just before its check. For
    // example, if both edtUsername and toolBar are missing, the message carries the full name
    // ir.ralvevel.app:id/edtUsername.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
