/*
 * Gives typed access to the favourites screen's views: its loading animation, list, empty-state
 * card and toolbar. inflate inflates R.layout.activity_favourites and passes the root to bind.
 * bind resolves each id in declaration order and either returns a fully populated object or throws
 * NullPointerException naming the first required id it did not find. The toolbar is wrapped in its
 * own nested binding, and both text guidelines may be null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import ir.ralvevel.app.R;

public final class ActivityFavouritesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView favouriteLoading;

  @NonNull
  public final RecyclerView favouritesRecyclerView;

  /**
   * May be null, because bind accepts a layout without this guideline; rightTvGuideLine follows
   * the same rule. Check it before use.
   */
  @Nullable
  public final Guideline leftTvGuideLine;

  @NonNull
  public final TextView noFavouritesDataTextView;

  @NonNull
  public final MaterialCardView noFavouritesHolder;

  @NonNull
  public final AppCompatImageView noFavouritesImageView;

  @Nullable
  public final Guideline rightTvGuideLine;

  /**
   * Wraps the included toolbar in its own binding, which bind creates eagerly.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  public ActivityFavouritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView favouriteLoading, @NonNull RecyclerView favouritesRecyclerView,
      @Nullable Guideline leftTvGuideLine, @NonNull TextView noFavouritesDataTextView,
      @NonNull MaterialCardView noFavouritesHolder, @NonNull AppCompatImageView noFavouritesImageView,
      @Nullable Guideline rightTvGuideLine, @NonNull ToolbarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.favouriteLoading = favouriteLoading;
    this.favouritesRecyclerView = favouritesRecyclerView;
    this.leftTvGuideLine = leftTvGuideLine;
    this.noFavouritesDataTextView = noFavouritesDataTextView;
    this.noFavouritesHolder = noFavouritesHolder;
    this.noFavouritesImageView = noFavouritesImageView;
    this.rightTvGuideLine = rightTvGuideLine;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root and not parent. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouritesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.favouriteLoading;
      // The generic lookup is unchecked, so a view of another class under this id throws
      // ClassCastException instead of leaving the block.
      LottieAnimationView favouriteLoading = ViewBindings.findChildViewById(rootView, id);
      if (favouriteLoading == null) {
        break missingId;
      }

      id = R.id.favouritesRecyclerView;
      RecyclerView favouritesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favouritesRecyclerView == null) {
        break missingId;
      }

      // An optional lookup with no break, so an absent guideline becomes null in the binding
      // rather than an error.
      Guideline leftTvGuideLine = ViewBindings.findChildViewById(rootView, R.id.leftTvGuideLine);

      id = R.id.noFavouritesDataTextView;
      TextView noFavouritesDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (noFavouritesDataTextView == null) {
        break missingId;
      }

      id = R.id.noFavouritesHolder;
      MaterialCardView noFavouritesHolder = ViewBindings.findChildViewById(rootView, id);
      if (noFavouritesHolder == null) {
        break missingId;
      }

      id = R.id.noFavouritesImageView;
      AppCompatImageView noFavouritesImageView = ViewBindings.findChildViewById(rootView, id);
      if (noFavouritesImageView == null) {
        break missingId;
      }

      Guideline rightTvGuideLine = ViewBindings.findChildViewById(rootView, R.id.rightTvGuideLine);

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // ToolbarLayoutBinding.bind can itself throw for views missing inside the toolbar; such
      // errors name ids from that layout, not from this one.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      // Every required view was found. The cast requires the layout root to be a ConstraintLayout.
      return new ActivityFavouritesBinding((ConstraintLayout) rootView, favouriteLoading,
          favouritesRecyclerView, leftTvGuideLine, noFavouritesDataTextView, noFavouritesHolder,
          noFavouritesImageView, rightTvGuideLine, binding_toolBar);
    }
    // id holds the last value assigned before the break, which is the first missing required view.
    // If favouritesRecyclerView came back null, the message names it even when later views are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
