/*
 * Holds typed references to the views of row_horizontal_avatar, looked up by id without data
 * binding. Both inflate overloads inflate the layout unattached, optionally add it to the parent,
 * and hand the root to bind. bind finds each required child and throws NullPointerException naming
 * the first missing id. avatarParent is the root FrameLayout itself, not a separate child.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.ralvevel.app.R;

public final class RowHorizontalAvatarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FrameLayout avatarParent;

  @NonNull
  public final AppCompatImageView selectedAvatar;

  public RowHorizontalAvatarBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar,
      @NonNull FrameLayout avatarParent, @NonNull AppCompatImageView selectedAvatar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarParent = avatarParent;
    this.selectedAvatar = selectedAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHorizontalAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHorizontalAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root. With attachToParent
    // true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.row_horizontal_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHorizontalAvatarBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child for the error message.
    int id;
    // Each break skips the return and falls through to the error code below, with id still holding
    // the lookup that failed.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root itself serves as the avatar's parent frame, so no lookup is needed and it can
      // never be missing.
      FrameLayout avatarParent = (FrameLayout) rootView;

      id = R.id.selected_avatar;
      AppCompatImageView selectedAvatar = ViewBindings.findChildViewById(rootView, id);
      if (selectedAvatar == null) {
        break missingId;
      }

      return new RowHorizontalAvatarBinding((FrameLayout) rootView, avatar, avatarParent,
          selectedAvatar);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
