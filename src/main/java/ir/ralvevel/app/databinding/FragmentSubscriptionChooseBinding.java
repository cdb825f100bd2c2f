/*
 * Binds the subscription-choice layout to typed fields: a FrameLayout root holding three
 * TextViews, an EditText, a RecyclerView and a LinearLayout. The inflate overloads inflate the
 * layout and pass its root to bind. bind finds the six children by id and either returns a binding
 * or throws a NullPointerException naming the first id it could not find.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mukesh.R;

public final class FragmentSubscriptionChooseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnDeleteVoucher;

  @NonNull
  public final TextView btnSetVoucher;

  @NonNull
  public final EditText edtVoucher;

  @NonNull
  public final RecyclerView subscriptionsList;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout voucherParent;

  public FragmentSubscriptionChooseBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnDeleteVoucher, @NonNull TextView btnSetVoucher,
      @NonNull EditText edtVoucher, @NonNull RecyclerView subscriptionsList,
      @NonNull TextView title, @NonNull LinearLayout voucherParent) {
    this.rootView = rootView;
    this.btnDeleteVoucher = btnDeleteVoucher;
    this.btnSetVoucher = btnSetVoucher;
    this.edtVoucher = edtVoucher;
    this.subscriptionsList = subscriptionsList;
    this.title = title;
    this.voucherParent = voucherParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and most ids are written with the full ir.ralvevel.app.R name because the bare
    // name R in this file refers to the imported com.mukesh.R.
    View root = inflater.inflate(ir.ralvevel.app.R.layout.fragment_subscription_choose, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this throws NullPointerException; attaching
      // happens here rather than inside inflate, so the returned root is the layout's own view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, since the successful path casts it. Ids are checked in the
   * order btn_delete_voucher, btn_set_voucher, edt_voucher, subscriptionsList, title,
   * voucherParent, so when several are missing the earliest in that order is reported.
   */
  @NonNull
  public static FragmentSubscriptionChooseBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = ir.ralvevel.app.R.id.btn_delete_voucher;
      TextView btnDeleteVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteVoucher == null) {
        break missingId;
      }

      id = ir.ralvevel.app.R.id.btn_set_voucher;
      TextView btnSetVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnSetVoucher == null) {
        break missingId;
      }

      id = ir.ralvevel.app.R.id.edt_voucher;
      EditText edtVoucher = ViewBindings.findChildViewById(rootView, id);
      if (edtVoucher == null) {
        break missingId;
      }

      id = ir.ralvevel.app.R.id.subscriptionsList;
      RecyclerView subscriptionsList = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsList == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from the imported com.mukesh.R class rather than
      // ir.ralvevel.app.R; whichever value that field holds is the id searched for under the root.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ir.ralvevel.app.R.id.voucherParent;
      LinearLayout voucherParent = ViewBindings.findChildViewById(rootView, id);
      if (voucherParent == null) {
        break missingId;
      }

      return new FragmentSubscriptionChooseBinding((FrameLayout) rootView, btnDeleteVoucher,
          btnSetVoucher, edtVoucher, subscriptionsList, title, voucherParent);
    }
    // getResourceName resolves the failed id through the root's resources into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
