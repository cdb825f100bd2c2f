/*
 * Holds typed references to the views of the activity_single_video_alt layout, obtained through
 * the inflate methods or through bind on an existing view tree. inflate builds the hierarchy and
 * passes its root to bind, which resolves each child by id in a fixed order and builds the
 * instance only when every lookup succeeds, otherwise throwing with the name of the first missing
 * id. The layout root is exposed twice, as rootView and as root, and both refer to the same
 * object.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ir.ralvevel.app.R;
import ir.ralvevel.app.view.widget.ImageButton;
import ir.ralvevel.app.view.widget.NoData;

public final class ActivitySingleVideoAltBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnLike;

  @NonNull
  public final ImageButton btnPlayVideo;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final View playerFullscreenBg;

  @NonNull
  public final RelativeLayout playerParent;

  @NonNull
  public final NoData relativeNoData;

  @NonNull
  public final RecyclerView relativeVideoList;

  @NonNull
  public final LottieAnimationView relativeVideosLoading;

  /**
   * Same ConstraintLayout instance as rootView; it is not looked up by id but taken from casting
   * the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtRelativeVideosHeader;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final LottieAnimationView videoLoading;

  @NonNull
  public final TextView videoTitle;

  /**
   * Assigns each argument unchanged; consistency between the views comes from bind, not from this
   * constructor.
   */
  public ActivitySingleVideoAltBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnLike,
      @NonNull ImageButton btnPlayVideo, @NonNull ImageButton btnShare,
      @NonNull View playerFullscreenBg, @NonNull RelativeLayout playerParent,
      @NonNull NoData relativeNoData, @NonNull RecyclerView relativeVideoList,
      @NonNull LottieAnimationView relativeVideosLoading, @NonNull ConstraintLayout root,
      @NonNull TextView txtRelativeVideosHeader, @NonNull ImageView videoImage,
      @NonNull LottieAnimationView videoLoading, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLike = btnLike;
    this.btnPlayVideo = btnPlayVideo;
    this.btnShare = btnShare;
    this.playerFullscreenBg = playerFullscreenBg;
    this.playerParent = playerParent;
    this.relativeNoData = relativeNoData;
    this.relativeVideoList = relativeVideoList;
    this.relativeVideosLoading = relativeVideosLoading;
    this.root = root;
    this.txtRelativeVideosHeader = txtRelativeVideosHeader;
    this.videoImage = videoImage;
    this.videoLoading = videoLoading;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleVideoAltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; parent still supplies layout params for the root, and the
   * manual addView below needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivitySingleVideoAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_single_video_alt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast both for the root field and for the
   * rootView constructor argument.
   */
  @NonNull
  public static ActivitySingleVideoAltBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup breaks out with id set to that view's id, so only the first missing view
    // in this order is reported; for example, with videoImage and videoTitle both absent, the
    // message names videoImage.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLike;
      ImageButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnPlayVideo;
      ImageButton btnPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVideo == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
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

      // Unlike the lookups, root comes from casting rootView, so a root of another type throws
      // ClassCastException here, after the first nine children were found and before the remaining
      // ones are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txtRelativeVideosHeader;
      TextView txtRelativeVideosHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtRelativeVideosHeader == null) {
        break missingId;
      }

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

      // Last lookup; passing it means all thirteen looked-up views were found.
      id = R.id.videoTitle;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it is the same object already held in root,
      // so the two fields end up equal.
      return new ActivitySingleVideoAltBinding((ConstraintLayout) rootView, btnBack, btnLike,
          btnPlayVideo, btnShare, playerFullscreenBg, playerParent, relativeNoData,
          relativeVideoList, relativeVideosLoading, root, txtRelativeVideosHeader, videoImage,
          videoLoading, videoTitle);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
