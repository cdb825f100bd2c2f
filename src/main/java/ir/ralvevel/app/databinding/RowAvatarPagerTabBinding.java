/*
 * Wraps the row_avatar_pager_tab layout in a holder with typed references to its root FrameLayout,
 * avatar image and selected-tab view. Both inflate overloads end in bind. bind looks up the
 * required children by id and fails fast, naming the first one that is absent.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.ralvevel.app.R;

public final class RowAvatarPagerTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * Refers to the same FrameLayout as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final FrameLayout avatarTabParent;

  @NonNull
  public final View selectedTab;

  public RowAvatarPagerTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar,
      @NonNull FrameLayout avatarTabParent, @NonNull View selectedTab) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarTabParent = avatarTabParent;
    this.selectedTab = selectedTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAvatarPagerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAvatarPagerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards, so parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.row_avatar_pager_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAvatarPagerTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // id is reassigned before each lookup, so leaving the block early carries the id that failed.
    // For example, a layout lacking selectedTab reaches the throw with id equal to
    // R.id.selectedTab.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself is the tab parent; the cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout avatarTabParent = (FrameLayout) rootView;

      id = R.id.selectedTab;
      View selectedTab = ViewBindings.findChildViewById(rootView, id);
      if (selectedTab == null) {
        break missingId;
      }

      return new RowAvatarPagerTabBinding((FrameLayout) rootView, avatar, avatarTabParent,
          selectedTab);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
