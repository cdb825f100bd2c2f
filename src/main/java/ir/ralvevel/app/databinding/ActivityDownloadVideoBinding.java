/*
 * Holds references to the views of the activity_download_video layout: back and ralvevelIcon
 * buttons, title, the downloads list, a no-data view and a nested timer-finished holder. inflate
 * creates the layout and passes its root to bind. bind looks up the six children in constructor
 * order and throws at the first required one it cannot find, naming its id. The usageTimerLockView
 * child is handed to ActivityBaseTimerIsFinishedBinding.bind, so its five inner views must exist
 * as well.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.ralvevel.app.R;
import ir.ralvevel.app.view.widget.FullScreenNoData;
import ir.ralvevel.app.view.widget.ImageButton;

public final class ActivityDownloadVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RecyclerView downloadsList;

  @NonNull
  public final TextView pageTitle;

  /**
   * A nested holder, not a view: its exit and renewal buttons are reached through this field, and
   * its root view through usageTimerLockView.getRoot().
   */
  @NonNull
  public final ActivityBaseTimerIsFinishedBinding usageTimerLockView;

  @NonNull
  public final FullScreenNoData videoFullScreenNoData;

  @NonNull
  public final ImageButton ralvevelIcon;

  public ActivityDownloadVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull RecyclerView downloadsList,
      @NonNull TextView pageTitle,
      @NonNull ActivityBaseTimerIsFinishedBinding usageTimerLockView,
      @NonNull FullScreenNoData videoFullScreenNoData, @NonNull ImageButton ralvevelIcon) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.downloadsList = downloadsList;
    this.pageTitle = pageTitle;
    this.usageTimerLockView = usageTimerLockView;
    this.videoFullScreenNoData = videoFullScreenNoData;
    this.ralvevelIcon = ralvevelIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so parent only supplies layout params;
    // attachToParent true with a null parent throws at the addView below.
    View root = inflater.inflate(R.layout.activity_download_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A null lookup breaks out of this block with id naming the missing view, skipping the return
    // and reaching the error at the end.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.downloadsList;
      RecyclerView downloadsList = ViewBindings.findChildViewById(rootView, id);
      if (downloadsList == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      // Only presence is checked here; the included layout's inner views are checked by the nested
      // bind on the next line.
      id = R.id.usageTimerLockView;
      View usageTimerLockView = ViewBindings.findChildViewById(rootView, id);
      if (usageTimerLockView == null) {
        break missingId;
      }
      // A missing inner view makes the nested bind throw its own NullPointerException naming that
      // inner id, e.g. guideline, and the exception passes through before videoFullScreenNoData or
      // ralvevelIcon are checked.
      ActivityBaseTimerIsFinishedBinding binding_usageTimerLockView = ActivityBaseTimerIsFinishedBinding.bind(usageTimerLockView);

      id = R.id.videoFullScreenNoData;
      FullScreenNoData videoFullScreenNoData = ViewBindings.findChildViewById(rootView, id);
      if (videoFullScreenNoData == null) {
        break missingId;
      }

      id = R.id.ralvevelIcon;
      ImageButton ralvevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ralvevelIcon == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the layout root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new ActivityDownloadVideoBinding((ConstraintLayout) rootView, btnBack, downloadsList,
          pageTitle, binding_usageTimerLockView, videoFullScreenNoData, ralvevelIcon);
    }
    // id holds the first missing view's id, so with downloadsList and pageTitle both missing only
    // downloadsList is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
