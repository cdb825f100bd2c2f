/*
 * Binds the three views of a small info layout, two image views and a count text, to fields so
 * callers avoid findViewById. inflate inflates R.layout.activity_info_layout and passes the root
 * to bind. bind requires all three ids and throws NullPointerException naming the first one it
 * cannot find.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.ralvevel.app.R;

public final class ActivityInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView activityHolder;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  public ActivityInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView activityHolder, @NonNull TextView countTextView,
      @NonNull AppCompatImageView iconImageView) {
    this.rootView = rootView;
    this.activityHolder = activityHolder;
    this.countTextView = countTextView;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root rather than parent. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.activityHolder;
      AppCompatImageView activityHolder = ViewBindings.findChildViewById(rootView, id);
      if (activityHolder == null) {
        break missingId;
      }

      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // This layout has no optional views, so every field is non-null. The root must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new ActivityInfoLayoutBinding((ConstraintLayout) rootView, activityHolder,
          countTextView, iconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
