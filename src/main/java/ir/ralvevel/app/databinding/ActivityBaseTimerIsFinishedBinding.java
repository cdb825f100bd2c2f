/*
 * Holds direct references to the views of the activity_base_timer_is_finished layout, so callers
 * need not look each one up again. A caller either calls inflate, which creates the layout and
 * passes its root to bind, or hands an existing root straight to bind, as the screen holders below
 * do for their usageTimerLockView child. bind looks up all five required children by id and builds
 * the holder only when every one is found. Otherwise it throws, naming the first missing id.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.ralvevel.app.R;

public final class ActivityBaseTimerIsFinishedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final TextView exitButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView renewalButton;

  @NonNull
  public final Guideline verticalGuideline;

  public ActivityBaseTimerIsFinishedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionTextView, @NonNull TextView exitButton,
      @NonNull Guideline guideline, @NonNull TextView renewalButton,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.exitButton = exitButton;
    this.guideline = guideline;
    this.renewalButton = renewalButton;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTimerIsFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTimerIsFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // params and the result is the layout's own root rather than parent; the view is added by hand
    // below when asked.
    View root = inflater.inflate(R.layout.activity_base_timer_is_finished, parent, false);
    if (attachToParent) {
      // parent is declared nullable, but attachToParent true requires a non-null parent, since
      // this call throws NullPointerException on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTimerIsFinishedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A lookup that returns null breaks out of this block with id still holding that view's id,
    // which skips the return; the code after the block runs only through such a break.
    missingId: {
      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.exitButton;
      TextView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.renewalButton;
      TextView renewalButton = ViewBindings.findChildViewById(rootView, id);
      if (renewalButton == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout, and a root of another class fails here with ClassCastException.
      return new ActivityBaseTimerIsFinishedBinding((ConstraintLayout) rootView,
          descriptionTextView, exitButton, guideline, renewalButton, verticalGuideline);
    }
    // Turns the failed id into its full resource name, so a missing exit button gives a message
    // ending in "ir.ralvevel.app:id/exitButton"; because lookups stop at the first miss, only the
    // first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
