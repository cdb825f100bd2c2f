/*
 * Turns the login screen layout into one object whose typed final fields hold its buttons, content
 * frames, guidelines and the included usage-timer lock view. inflate builds the tree from
 * R.layout.activity_login and always ends in bind, which checks every required ID in turn and then
 * calls the constructor with all of them. Since no lookup may come back null, a returned binding
 * has every field filled. A missing view ends bind with an exception carrying its resource name,
 * so a layout change that drops or renames an ID shows up at bind time rather than as a null
 * later.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.ralvevel.app.R;
import ir.ralvevel.app.view.widget.ImageButton;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * One of four Guideline fields; ConstraintLayout guidelines are not drawn and only give other
   * views an edge to align to, but bind still requires each one.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView btnAbout;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnLoginAction;

  @NonNull
  public final ImageButton btnLoginClose;

  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * This frame and loginContentFrameParent are both looked up directly under rootView, so bind
   * does not check that one sits inside the other.
   */
  @NonNull
  public final FrameLayout loginContentFrame;

  /**
   * Typed as ScrollView, so the view with this ID must be a ScrollView or a subclass for the
   * assignment from findChildViewById to hold at run time.
   */
  @NonNull
  public final ScrollView loginContentFrameParent;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * A nested binding for the included lock layout; its children are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final ActivityBaseTimerIsFinishedBinding usageTimerLockView;

  public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull TextView btnAbout, @NonNull ImageButton btnBack,
      @NonNull TextView btnLoginAction, @NonNull ImageButton btnLoginClose,
      @NonNull TextView btnPrivacy, @NonNull Guideline leftGuideline,
      @NonNull FrameLayout loginContentFrame, @NonNull ScrollView loginContentFrameParent,
      @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline,
      @NonNull ActivityBaseTimerIsFinishedBinding usageTimerLockView) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnAbout = btnAbout;
    this.btnBack = btnBack;
    this.btnLoginAction = btnLoginAction;
    this.btnLoginClose = btnLoginClose;
    this.btnPrivacy = btnPrivacy;
    this.leftGuideline = leftGuideline;
    this.loginContentFrame = loginContentFrame;
    this.loginContentFrameParent = loginContentFrameParent;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.usageTimerLockView = usageTimerLockView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where getRoot ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows layout params from parent; attaching
    // happens on the next lines and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: a failed lookup breaks to the throw after it. id is set before every
    // lookup, so after a break it names the missing view.
    missingId: {
      // Lookups run in this order, which decides which view is reported when more than one is
      // missing.
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btnAbout;
      TextView btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLoginAction;
      TextView btnLoginAction = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginAction == null) {
        break missingId;
      }

      id = R.id.btnLoginClose;
      ImageButton btnLoginClose = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginClose == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.loginContentFrame;
      FrameLayout loginContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (loginContentFrame == null) {
        break missingId;
      }

      id = R.id.loginContentFrameParent;
      ScrollView loginContentFrameParent = ViewBindings.findChildViewById(rootView, id);
      if (loginContentFrameParent == null) {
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

      id = R.id.usageTimerLockView;
      View usageTimerLockView = ViewBindings.findChildViewById(rootView, id);
      if (usageTimerLockView == null) {
        break missingId;
      }
      // Runs only once the included view is known to exist, so its nested bind never gets null.
      ActivityBaseTimerIsFinishedBinding binding_usageTimerLockView = ActivityBaseTimerIsFinishedBinding.bind(usageTimerLockView);

      // The root is cast to ConstraintLayout, so this class works only with a layout whose top
      // view is one; the arguments follow the constructor's order.
      return new ActivityLoginBinding((ConstraintLayout) rootView, bottomGuideline, btnAbout,
          btnBack, btnLoginAction, btnLoginClose, btnPrivacy, leftGuideline, loginContentFrame,
          loginContentFrameParent, rightGuideline, topGuideline, binding_usageTimerLockView);
    }
    // For example, a layout without btnPrivacy but with all views before it leaves id at
    // R.id.btnPrivacy, giving the fixed prefix plus its package:id/btnPrivacy name.
    // getResourceName turns the number into that name so the message reads clearly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
