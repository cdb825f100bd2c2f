/*
 * Binds the avatar list layout, which is a single RecyclerView, so rootView and avatarList name
 * the same view. bind does no child lookups; it only checks for null and casts. inflate inflates
 * detached, optionally adds the view to the parent, and calls bind.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.ralvevel.app.R;

public final class RowAvatarListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView avatarList;

  public RowAvatarListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView avatarList) {
    this.rootView = rootView;
    this.avatarList = avatarList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAvatarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAvatarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_avatar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAvatarListBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is reported directly with
    // a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root has to be a RecyclerView, or this cast throws ClassCastException.
    RecyclerView avatarList = (RecyclerView) rootView;

    return new RowAvatarListBinding((RecyclerView) rootView, avatarList);
  }
}
