/*
 * Binds the avatar dialog layout and keeps references to its shadowed background, the tab strip
 * and pager, the loading animation, the close and update buttons, the four guidelines and the
 * avatar image. The inflate methods build the tree from dialog_avatars and pass the root to bind.
 * bind looks up each child by id in a fixed order and builds the holder only when all of them are
 * found. Otherwise, it throws a NullPointerException with the resource name of the first missing
 * view. The root doubles as dialogParent, so those two fields refer to the same ConstraintLayout.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.gigamole.library.ShadowLayout;
import com.google.android.material.tabs.TabLayout;

import ir.ralvevel.app.R;
import ir.ralvevel.app.view.widget.ImageButton;

/**
 * All views are held in final fields set once by the constructor. bind is the path that checks
 * them before building an instance.
 */
public final class DialogAvatarsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout avatarBg;

  @NonNull
  public final TabLayout avatarPagerTabLayout;

  @NonNull
  public final LottieAnimationView avatarsLoading;

  @NonNull
  public final ViewPager2 avatarsPager;

  /**
   * The guidelines are ConstraintLayout helper views. Like the other members, they must exist in
   * the layout, or bind fails.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageButton btnCloseDialog;

  @NonNull
  public final TextView btnUpdateProfile;

  @NonNull
  public final FrameLayout btnUpdateProfileParent;

  @NonNull
  public final RelativeLayout dialogContent;

  /**
   * This is the same object as rootView. bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout dialogParent;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ImageView userAvatar;

  /**
   * Copies each argument into its field without checks. Callers other than bind must make sure
   * none of them is null.
   */
  public DialogAvatarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout avatarBg, @NonNull TabLayout avatarPagerTabLayout,
      @NonNull LottieAnimationView avatarsLoading, @NonNull ViewPager2 avatarsPager,
      @NonNull Guideline bottomGuideline, @NonNull ImageButton btnCloseDialog,
      @NonNull TextView btnUpdateProfile, @NonNull FrameLayout btnUpdateProfileParent,
      @NonNull RelativeLayout dialogContent, @NonNull ConstraintLayout dialogParent,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuideline, @NonNull ImageView userAvatar) {
    this.rootView = rootView;
    this.avatarBg = avatarBg;
    this.avatarPagerTabLayout = avatarPagerTabLayout;
    this.avatarsLoading = avatarsLoading;
    this.avatarsPager = avatarsPager;
    this.bottomGuideline = bottomGuideline;
    this.btnCloseDialog = btnCloseDialog;
    this.btnUpdateProfile = btnUpdateProfile;
    this.btnUpdateProfileParent = btnUpdateProfileParent;
    this.dialogContent = dialogContent;
    this.dialogParent = dialogParent;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root has no container-based layout params
   * until it is added somewhere.
   */
  @NonNull
  public static DialogAvatarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvatarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by inflation. The addView below joins the view to parent only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_avatars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every member view under the given root and returns the filled holder, or throws if
   * one is missing.
   */
  @NonNull
  public static DialogAvatarsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a break leaves the block at the first absent view. If both
    // avatarBg and userAvatar are missing, only avatarBg is reported, because it is checked first.
    missingId: {
      id = R.id.avatarBg;
      // Searches beneath rootView for the id. A null result means the layout lacks this view.
      ShadowLayout avatarBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarBg == null) {
        break missingId;
      }

      id = R.id.avatarPagerTabLayout;
      TabLayout avatarPagerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarPagerTabLayout == null) {
        break missingId;
      }

      id = R.id.avatarsLoading;
      LottieAnimationView avatarsLoading = ViewBindings.findChildViewById(rootView, id);
      if (avatarsLoading == null) {
        break missingId;
      }

      id = R.id.avatarsPager;
      ViewPager2 avatarsPager = ViewBindings.findChildViewById(rootView, id);
      if (avatarsPager == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      // The guidelines are looked up by id like any other view. bottomGuideline comes fifth, so
      // its absence is only reported when the four views before it were found.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btnCloseDialog;
      ImageButton btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btnUpdateProfile;
      TextView btnUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateProfile == null) {
        break missingId;
      }

      id = R.id.btnUpdateProfileParent;
      FrameLayout btnUpdateProfileParent = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateProfileParent == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      RelativeLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // The root is not looked up by id, so no null check is needed. If rootView is not a
      // ConstraintLayout, a ClassCastException is thrown instead of the missing-view error.
      ConstraintLayout dialogParent = (ConstraintLayout) rootView;

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast rootView is passed as both
      // rootView and dialogParent.
      return new DialogAvatarsBinding((ConstraintLayout) rootView, avatarBg, avatarPagerTabLayout,
          avatarsLoading, avatarsPager, bottomGuideline, btnCloseDialog, btnUpdateProfile,
          btnUpdateProfileParent, dialogContent, dialogParent, leftGuideline, rightGuideline,
          topGuideline, userAvatar);
    }
    // Turns the id into its full resource name, such as ir.ralvevel.app:id/userAvatar, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException matches the @NonNull contract of the fields, so a holder with a
    // missing view is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
