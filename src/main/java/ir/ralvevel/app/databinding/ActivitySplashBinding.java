/*
 * Binds the splash layout. inflate builds the tree from activity_splash, and bind fetches the
 * animation view and the version text by id, casts the root to FrameLayout, and throws if either
 * child is absent.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ir.ralvevel.app.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView splashVideo;

  @NonNull
  public final TextView txtVersions;

  public ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView splashVideo, @NonNull TextView txtVersions) {
    this.rootView = rootView;
    this.splashVideo = splashVideo;
    this.txtVersions = txtVersions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops inflation from attaching the view. Attaching, when asked for, happens
    // only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // splashVideo is checked before txtVersions, so a layout lacking both reports splashVideo.
    missingId: {
      id = R.id.splashVideo;
      LottieAnimationView splashVideo = ViewBindings.findChildViewById(rootView, id);
      if (splashVideo == null) {
        break missingId;
      }

      id = R.id.txtVersions;
      TextView txtVersions = ViewBindings.findChildViewById(rootView, id);
      if (txtVersions == null) {
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, splashVideo, txtVersions);
    }
    // For example, if only txtVersions is absent, id still holds R.id.txtVersions at the break, so
    // the message ends with id/txtVersions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
