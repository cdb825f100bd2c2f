/*
 * Binds the play-video screen layout to typed, final view references so callers reach each widget
 * without repeated lookups. Callers either use inflate, which builds R.layout.activity_play_video
 * and hands the result to bind, or call bind directly on a view already inflated from that layout.
 * bind looks up each required child by id in a fixed order and binds the included timer-lock
 * layout through its own binding class. It then passes everything to the constructor; the first
 * absent id stops the process with a NullPointerException naming that id. A built instance never
 * changes, since every field is final.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;

import ir.ralvevel.app.R;

public final class ActivityPlayVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionLinkButton;

  @NonNull
  public final TextView actionLinkTextView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView backGroundImageView;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final Group headerGroupIds;

  @NonNull
  public final AppCompatImageView imageViewAction;

  @NonNull
  public final AppCompatImageView imageViewSkip;

  @NonNull
  public final AppCompatTextView internetStateTextView;

  @NonNull
  public final View lockController;

  @NonNull
  public final LottieAnimationView playVideoLoading;

  @NonNull
  public final View playerHeaderShadow;

  @NonNull
  public final AppCompatImageView registerAgainButton;

  /**
   * Same object as rootView: bind casts the root view itself instead of searching for it, so this
   * field and getRoot() return one instance.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView skipTextView;

  @NonNull
  public final ConstraintLayout skippButton;

  /**
   * Holds a nested binding for an included layout rather than a raw view, so the timer-lock
   * widgets are reached through this object's own fields.
   */
  @NonNull
  public final ActivityBaseTimerIsFinishedBinding usageTimerLockView;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final AppCompatTextView videoNameTextView;

  public ActivityPlayVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionLinkButton, @NonNull TextView actionLinkTextView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView backGroundImageView,
      @NonNull PlayerView exoPlayerView, @NonNull Group headerGroupIds,
      @NonNull AppCompatImageView imageViewAction, @NonNull AppCompatImageView imageViewSkip,
      @NonNull AppCompatTextView internetStateTextView, @NonNull View lockController,
      @NonNull LottieAnimationView playVideoLoading, @NonNull View playerHeaderShadow,
      @NonNull AppCompatImageView registerAgainButton, @NonNull ConstraintLayout root,
      @NonNull TextView skipTextView, @NonNull ConstraintLayout skippButton,
      @NonNull ActivityBaseTimerIsFinishedBinding usageTimerLockView, @NonNull ImageView videoImage,
      @NonNull AppCompatTextView videoNameTextView) {
    this.rootView = rootView;
    this.actionLinkButton = actionLinkButton;
    this.actionLinkTextView = actionLinkTextView;
    this.backButton = backButton;
    this.backGroundImageView = backGroundImageView;
    this.exoPlayerView = exoPlayerView;
    this.headerGroupIds = headerGroupIds;
    this.imageViewAction = imageViewAction;
    this.imageViewSkip = imageViewSkip;
    this.internetStateTextView = internetStateTextView;
    this.lockController = lockController;
    this.playVideoLoading = playVideoLoading;
    this.playerHeaderShadow = playerHeaderShadow;
    this.registerAgainButton = registerAgainButton;
    this.root = root;
    this.skipTextView = skipTextView;
    this.skippButton = skippButton;
    this.usageTimerLockView = usageTimerLockView;
    this.videoImage = videoImage;
    this.videoNameTextView = videoNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params; LayoutInflater would return the parent instead of the layout root if asked to
    // attach, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_play_video, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null parent throws NullPointerException
      // here before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its resource name can be reported.
    int id;
    // id is assigned before every lookup, so on a break it holds the id that failed. For example,
    // if backButton is absent, the lookups for actionLinkButton and actionLinkTextView succeed, id
    // becomes R.id.backButton, and the exception names that id.
    missingId: {
      id = R.id.actionLinkButton;
      ConstraintLayout actionLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (actionLinkButton == null) {
        break missingId;
      }

      id = R.id.actionLinkTextView;
      TextView actionLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionLinkTextView == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backGroundImageView;
      AppCompatImageView backGroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backGroundImageView == null) {
        break missingId;
      }

      id = R.id.exoPlayerView;
      PlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.headerGroupIds;
      Group headerGroupIds = ViewBindings.findChildViewById(rootView, id);
      if (headerGroupIds == null) {
        break missingId;
      }

      id = R.id.imageViewAction;
      AppCompatImageView imageViewAction = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAction == null) {
        break missingId;
      }

      id = R.id.imageViewSkip;
      AppCompatImageView imageViewSkip = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSkip == null) {
        break missingId;
      }

      id = R.id.internetStateTextView;
      AppCompatTextView internetStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (internetStateTextView == null) {
        break missingId;
      }

      id = R.id.lockController;
      View lockController = ViewBindings.findChildViewById(rootView, id);
      if (lockController == null) {
        break missingId;
      }

      id = R.id.playVideoLoading;
      LottieAnimationView playVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (playVideoLoading == null) {
        break missingId;
      }

      id = R.id.playerHeaderShadow;
      View playerHeaderShadow = ViewBindings.findChildViewById(rootView, id);
      if (playerHeaderShadow == null) {
        break missingId;
      }

      id = R.id.registerAgainButton;
      AppCompatImageView registerAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (registerAgainButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only the
      // descendants of rootView. A root that is not a ConstraintLayout fails here with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.skipTextView;
      TextView skipTextView = ViewBindings.findChildViewById(rootView, id);
      if (skipTextView == null) {
        break missingId;
      }

      id = R.id.skippButton;
      ConstraintLayout skippButton = ViewBindings.findChildViewById(rootView, id);
      if (skippButton == null) {
        break missingId;
      }

      id = R.id.usageTimerLockView;
      View usageTimerLockView = ViewBindings.findChildViewById(rootView, id);
      if (usageTimerLockView == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, so a view missing inside it fails in
      // the nested bind before videoImage and videoNameTextView are checked.
      ActivityBaseTimerIsFinishedBinding binding_usageTimerLockView = ActivityBaseTimerIsFinishedBinding.bind(usageTimerLockView);

      id = R.id.videoImage;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.videoNameTextView;
      AppCompatTextView videoNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoNameTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the rootView field,
      // which is why rootView and root end up identical.
      return new ActivityPlayVideoBinding((ConstraintLayout) rootView, actionLinkButton,
          actionLinkTextView, backButton, backGroundImageView, exoPlayerView, headerGroupIds,
          imageViewAction, imageViewSkip, internetStateTextView, lockController, playVideoLoading,
          playerHeaderShadow, registerAgainButton, root, skipTextView, skippButton,
          binding_usageTimerLockView, videoImage, videoNameTextView);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message points at the id used in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
