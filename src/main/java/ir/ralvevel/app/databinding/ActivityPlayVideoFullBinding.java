/*
 * Binds the full-screen play-video layout to typed, final view references, with the same
 * inflate-then-bind flow as the play-video binding but fewer views and no included layout. inflate
 * builds R.layout.activity_play_video_full and delegates to bind. bind looks up each required
 * child in a fixed order and throws a NullPointerException naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import ir.ralvevel.app.R;

public final class ActivityPlayVideoFullBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionLinkButton;

  @NonNull
  public final TextView actionLinkTextView;

  @NonNull
  public final AppCompatImageView backGroundImageView;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final AppCompatImageView imageViewAction;

  @NonNull
  public final AppCompatImageView imageViewSkip;

  @NonNull
  public final View lockController;

  /**
   * Same instance as rootView, because bind casts the root view rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView skipTextView;

  @NonNull
  public final ConstraintLayout skippButton;

  @NonNull
  public final ImageView videoImage;

  /**
   * Assigns without checks; only bind guarantees that each argument came from the layout and is
   * non-null.
   */
  public ActivityPlayVideoFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionLinkButton, @NonNull TextView actionLinkTextView,
      @NonNull AppCompatImageView backGroundImageView, @NonNull PlayerView exoPlayerView,
      @NonNull AppCompatImageView imageViewAction, @NonNull AppCompatImageView imageViewSkip,
      @NonNull View lockController, @NonNull ConstraintLayout root, @NonNull TextView skipTextView,
      @NonNull ConstraintLayout skippButton, @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.actionLinkButton = actionLinkButton;
    this.actionLinkTextView = actionLinkTextView;
    this.backGroundImageView = backGroundImageView;
    this.exoPlayerView = exoPlayerView;
    this.imageViewAction = imageViewAction;
    this.imageViewSkip = imageViewSkip;
    this.lockController = lockController;
    this.root = root;
    this.skipTextView = skipTextView;
    this.skippButton = skippButton;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so that bind
    // always receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_play_video_full, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoFullBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its resource name can be reported.
    int id;
    // id tracks the lookup in progress; if skipTextView is missing, the seven earlier lookups
    // pass, id becomes R.id.skipTextView, and that name appears in the exception.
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

      id = R.id.lockController;
      View lockController = ViewBindings.findChildViewById(rootView, id);
      if (lockController == null) {
        break missingId;
      }

      // findChildViewById does not match rootView itself, so the root is taken by cast; a root of
      // another type throws ClassCastException instead.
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

      id = R.id.videoImage;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      return new ActivityPlayVideoFullBinding((ConstraintLayout) rootView, actionLinkButton,
          actionLinkTextView, backGroundImageView, exoPlayerView, imageViewAction, imageViewSkip,
          lockController, root, skipTextView, skippButton, videoImage);
    }
    // Resolves the failed id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
