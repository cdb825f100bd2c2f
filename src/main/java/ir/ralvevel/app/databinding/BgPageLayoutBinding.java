/*
 * Wraps the bg_page_layout root, a ConstraintLayout with no bound children, so the layout can be
 * handled through the ViewBinding interface like the others.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.ralvevel.app.R;

public final class BgPageLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BgPageLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bg_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgPageLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and no child lookup can fail here. Without this check,
    // a null root would pass the cast and be stored in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BgPageLayoutBinding((ConstraintLayout) rootView);
  }
}
