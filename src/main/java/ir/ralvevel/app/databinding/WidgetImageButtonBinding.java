/*
 * Wraps the widget_image_button layout, a ShadowLayout root containing one image view, as a view
 * binding. inflate always inflates without attaching, then adds the root to the parent itself when
 * asked, and hands the result to bind. bind finds the image child by id and throws a
 * NullPointerException naming the id if it is absent. iconParent and rootView refer to the same
 * ShadowLayout.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gigamole.library.ShadowLayout;

import ir.ralvevel.app.R;

public final class WidgetImageButtonBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final AppCompatImageView buttonImage;

  @NonNull
  public final ShadowLayout iconParent;

  public WidgetImageButtonBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatImageView buttonImage, @NonNull ShadowLayout iconParent) {
    this.rootView = rootView;
    this.buttonImage = buttonImage;
    this.iconParent = iconParent;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies layout params while false makes inflate return the new root. If
    // attachToParent is true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.widget_image_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetImageButtonBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of the block with id still holding the id that failed, which the
    // code after the block reports.
    missingId: {
      id = R.id.button_image;
      AppCompatImageView buttonImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonImage == null) {
        break missingId;
      }

      // The root itself doubles as iconParent. The cast throws a ClassCastException if the root is
      // not a ShadowLayout.
      ShadowLayout iconParent = (ShadowLayout) rootView;

      return new WidgetImageButtonBinding((ShadowLayout) rootView, buttonImage, iconParent);
    }
    // The resource name is resolved only on failure, so the exception message can name the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
