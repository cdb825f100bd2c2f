/*
 * Wraps the inflated single-video layout and keeps a direct reference to each of its views, so
 * callers need no id lookups of their own. Both inflate methods build the view tree from
 * activity_single_video and pass its root to bind. bind finds every required child by id in a
 * fixed order, checks each for null, and only then builds the holder. If any view is absent, it
 * throws a NullPointerException that names that view. The usageTimerLockView member is not a plain
 * view but a nested binding over an included sub-layout.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ir.ralvevel.app.R;
import ir.ralvevel.app.view.widget.ImageButton;
import ir.ralvevel.app.view.widget.NoData;

/**
 * Each view is held in a final field that is set once in the constructor. Instances come from
 * bind, which only builds one after every lookup has succeeded.
 */
public final class ActivitySingleVideoBinding implements ViewBinding {
  /**
   * This is the top of the tree and is returned by getRoot. bind fills it by casting the view it
   * was given, so it is the same object as root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnFav;

  @NonNull
  public final ImageButton btnFullScreenToggle;

  @NonNull
  public final ImageButton btnInnerDownload;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final ImageButton btnVideoAction;

  @NonNull
  public final ImageButton downloadBtn;

  @NonNull
  public final LottieAnimationView downloadLoading;

  @NonNull
  public final AppCompatImageView imageViewBackground;

  @NonNull
  public final ImageButton playVideoButton;

  @NonNull
  public final View playerFullscreenBg;

  @NonNull
  public final RelativeLayout playerParent;

  @NonNull
  public final FrameLayout playerViewHolder;

  @NonNull
  public final AppCompatImageView registerBtn;

  @NonNull
  public final ConstraintLayout registerView;

  @NonNull
  public final NoData relativeNoData;

  @NonNull
  public final RecyclerView relativeVideoList;

  @NonNull
  public final LottieAnimationView relativeVideosLoading;

  /**
   * This is the same object as rootView. bind casts the passed view again here instead of looking
   * it up by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View transparentHolder;

  @NonNull
  public final TextView txtRelativeVideosHeader;

  /**
   * This is a binding over the included sub-layout rather than a plain view. Its own fields give
   * access to the views inside that sub-layout.
   */
  @NonNull
  public final ActivityBaseTimerIsFinishedBinding usageTimerLockView;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final LottieAnimationView videoLoading;

  @NonNull
  public final TextView videoTitle;

  public ActivitySingleVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnFav,
      @NonNull ImageButton btnFullScreenToggle, @NonNull ImageButton btnInnerDownload,
      @NonNull ImageButton btnShare, @NonNull ImageButton btnVideoAction,
      @NonNull ImageButton downloadBtn, @NonNull LottieAnimationView downloadLoading,
      @NonNull AppCompatImageView imageViewBackground, @NonNull ImageButton playVideoButton,
      @NonNull View playerFullscreenBg, @NonNull RelativeLayout playerParent,
      @NonNull FrameLayout playerViewHolder, @NonNull AppCompatImageView registerBtn,
      @NonNull ConstraintLayout registerView, @NonNull NoData relativeNoData,
      @NonNull RecyclerView relativeVideoList, @NonNull LottieAnimationView relativeVideosLoading,
      @NonNull ConstraintLayout root, @NonNull View transparentHolder,
      @NonNull TextView txtRelativeVideosHeader,
      @NonNull ActivityBaseTimerIsFinishedBinding usageTimerLockView, @NonNull ImageView videoImage,
      @NonNull LottieAnimationView videoLoading, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFav = btnFav;
    this.btnFullScreenToggle = btnFullScreenToggle;
    this.btnInnerDownload = btnInnerDownload;
    this.btnShare = btnShare;
    this.btnVideoAction = btnVideoAction;
    this.downloadBtn = downloadBtn;
    this.downloadLoading = downloadLoading;
    this.imageViewBackground = imageViewBackground;
    this.playVideoButton = playVideoButton;
    this.playerFullscreenBg = playerFullscreenBg;
    this.playerParent = playerParent;
    this.playerViewHolder = playerViewHolder;
    this.registerBtn = registerBtn;
    this.registerView = registerView;
    this.relativeNoData = relativeNoData;
    this.relativeVideoList = relativeVideoList;
    this.relativeVideosLoading = relativeVideosLoading;
    this.root = root;
    this.transparentHolder = transparentHolder;
    this.txtRelativeVideosHeader = txtRelativeVideosHeader;
    this.usageTimerLockView = usageTimerLockView;
    this.videoImage = videoImage;
    this.videoLoading = videoLoading;
    this.videoTitle = videoTitle;
  }

  /**
   * Fulfils the ViewBinding contract by returning the top view of the bound tree, which is the
   * view to display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The root therefore gets no layout
   * params from a container and stays unattached.
   */
  @NonNull
  public static ActivitySingleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, the addView call below throws.
   */
  @NonNull
  public static ActivitySingleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params are made for that container. Attaching is
    // always false here, so the addView below is the only place the view joins the parent, and
    // bind receives the same root either way.
    View root = inflater.inflate(R.layout.activity_single_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleVideoBinding bind(@NonNull View rootView) {
    // Holds the id being sought. It is set before each lookup, so on any break it names the view
    // that was not found.
    int id;
    // This labeled block returns from inside when every lookup succeeds, and any break skips past
    // that return to the error code below. Lookups run in a fixed order, so if several views are
    // absent, only the first one in this order is reported.
    missingId: {
      id = R.id.btnBack;
      // Searches beneath rootView for the id. A null result means the inflated layout lacks this
      // view.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFav;
      ImageButton btnFav = ViewBindings.findChildViewById(rootView, id);
      if (btnFav == null) {
        break missingId;
      }

      id = R.id.btnFullScreenToggle;
      ImageButton btnFullScreenToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnFullScreenToggle == null) {
        break missingId;
      }

      id = R.id.btnInnerDownload;
      ImageButton btnInnerDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnInnerDownload == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnVideoAction;
      ImageButton btnVideoAction = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoAction == null) {
        break missingId;
      }

      id = R.id.downloadBtn;
      ImageButton downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.downloadLoading;
      LottieAnimationView downloadLoading = ViewBindings.findChildViewById(rootView, id);
      if (downloadLoading == null) {
        break missingId;
      }

      id = R.id.imageViewBackground;
      AppCompatImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.playVideoButton;
      ImageButton playVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (playVideoButton == null) {
        break missingId;
      }

      id = R.id.playerFullscreenBg;
      View playerFullscreenBg = ViewBindings.findChildViewById(rootView, id);
      if (playerFullscreenBg == null) {
        break missingId;
      }

      id = R.id.playerParent;
      RelativeLayout playerParent = ViewBindings.findChildViewById(rootView, id);
      if (playerParent == null) {
        break missingId;
      }

      id = R.id.playerViewHolder;
      FrameLayout playerViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (playerViewHolder == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      AppCompatImageView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.registerView;
      ConstraintLayout registerView = ViewBindings.findChildViewById(rootView, id);
      if (registerView == null) {
        break missingId;
      }

      id = R.id.relativeNoData;
      NoData relativeNoData = ViewBindings.findChildViewById(rootView, id);
      if (relativeNoData == null) {
        break missingId;
      }

      id = R.id.relativeVideoList;
      RecyclerView relativeVideoList = ViewBindings.findChildViewById(rootView, id);
      if (relativeVideoList == null) {
        break missingId;
      }

      id = R.id.relativeVideosLoading;
      LottieAnimationView relativeVideosLoading = ViewBindings.findChildViewById(rootView, id);
      if (relativeVideosLoading == null) {
        break missingId;
      }

      // There is no id check here, because the root is taken by casting the view that bind
      // received. If that view is not a ConstraintLayout, a ClassCastException is thrown instead
      // of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.transparentHolder;
      View transparentHolder = ViewBindings.findChildViewById(rootView, id);
      if (transparentHolder == null) {
        break missingId;
      }

      id = R.id.txtRelativeVideosHeader;
      TextView txtRelativeVideosHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtRelativeVideosHeader == null) {
        break missingId;
      }

      id = R.id.usageTimerLockView;
      // Found as a plain View first, because it is the top of an included layout that gets its own
      // binding next.
      View usageTimerLockView = ViewBindings.findChildViewById(rootView, id);
      if (usageTimerLockView == null) {
        break missingId;
      }
      // Binding the included layout looks up that layout's own children. A view missing inside it
      // therefore fails in that nested bind with its error, before this holder is built.
      ActivityBaseTimerIsFinishedBinding binding_usageTimerLockView = ActivityBaseTimerIsFinishedBinding.bind(usageTimerLockView);

      id = R.id.videoImage;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.videoLoading;
      LottieAnimationView videoLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoLoading == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so every field of the new holder is
      // non-null. The cast rootView is passed as both rootView and root.
      return new ActivitySingleVideoBinding((ConstraintLayout) rootView, btnBack, btnFav,
          btnFullScreenToggle, btnInnerDownload, btnShare, btnVideoAction, downloadBtn,
          downloadLoading, imageViewBackground, playVideoButton, playerFullscreenBg, playerParent,
          playerViewHolder, registerBtn, registerView, relativeNoData, relativeVideoList,
          relativeVideosLoading, root, transparentHolder, txtRelativeVideosHeader,
          binding_usageTimerLockView, videoImage, videoLoading, videoTitle);
    }
    // Resolves the id to its full resource name, such as ir.ralvevel.app:id/videoTitle, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException fits the @NonNull contract of the fields, since no holder is ever
    // built with a missing view. The message is the fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
