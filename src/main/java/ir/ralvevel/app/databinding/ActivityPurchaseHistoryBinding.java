/*
 * Binds the purchase history screen layout: a list plus a not-found placeholder and a toolbar, the
 * latter two held as bindings of included layouts. inflate builds
 * R.layout.activity_purchase_history and delegates to bind. bind checks each required child in
 * order and throws a NullPointerException naming the first absent id.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.ralvevel.app.R;

public final class ActivityPurchaseHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView historyRecyclerView;

  /**
   * Same instance as rootView, taken by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Nested binding for an included layout; it is created inside this class's bind.
   */
  @NonNull
  public final NotFoundPurchaseHistoryLayoutBinding purchaseHistoryNotFound;

  @NonNull
  public final ToolbarLayoutBinding toolBar;

  public ActivityPurchaseHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView historyRecyclerView, @NonNull ConstraintLayout main,
      @NonNull NotFoundPurchaseHistoryLayoutBinding purchaseHistoryNotFound,
      @NonNull ToolbarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.historyRecyclerView = historyRecyclerView;
    this.main = main;
    this.purchaseHistoryNotFound = purchaseHistoryNotFound;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root; an attachToParent of true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_purchase_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseHistoryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      // The root is cast, not searched for, since findChildViewById looks only at descendants; a
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.purchaseHistoryNotFound;
      View purchaseHistoryNotFound = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHistoryNotFound == null) {
        break missingId;
      }
      // Binding the included layout here means a view missing inside it fails in the nested bind
      // before the toolbar is checked.
      NotFoundPurchaseHistoryLayoutBinding binding_purchaseHistoryNotFound = NotFoundPurchaseHistoryLayoutBinding.bind(purchaseHistoryNotFound);

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      return new ActivityPurchaseHistoryBinding((ConstraintLayout) rootView, historyRecyclerView,
          main, binding_purchaseHistoryNotFound, binding_toolBar);
    }
    // id still holds the lookup that failed, for example R.id.toolBar if only the toolbar is
    // absent, and is resolved to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
