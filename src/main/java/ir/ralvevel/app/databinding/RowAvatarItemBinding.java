/*
 * Binds the avatar row layout. Its root FrameLayout is also exposed as avatarParent, alongside an
 * ImageView for the avatar and an AppCompatImageView for the selected state. bind looks up avatar,
 * then selectedAvatar, and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing id. inflate inflates detached, optionally adds the
 * view to the parent, and passes the root to bind.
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

public final class RowAvatarItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FrameLayout avatarParent;

  @NonNull
  public final AppCompatImageView selectedAvatar;

  public RowAvatarItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar,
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
  public static RowAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAvatarItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // avatarParent is the root itself, so it needs no lookup and cannot be missing. The cast
      // comes after the avatar check, so a missing avatar is reported before a wrong root type.
      FrameLayout avatarParent = (FrameLayout) rootView;

      id = R.id.selectedAvatar;
      AppCompatImageView selectedAvatar = ViewBindings.findChildViewById(rootView, id);
      if (selectedAvatar == null) {
        break missingId;
      }

      return new RowAvatarItemBinding((FrameLayout) rootView, avatar, avatarParent, selectedAvatar
      );
    }
    // Reached only by a break, with id holding either avatar or selectedAvatar, whichever was
    // looked up last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
