/*
 * Wraps the widget_timer layout, a ConstraintLayout root holding one CountDownClock, in a typed
 * holder. inflate creates the layout and passes its root to bind, and bind finds the single clock
 * by ID or throws an error that names it. Other holders, such as WithSubscriptionLayoutBinding,
 * also call bind on a view they found inside their own layout.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.fliptimerviewlibrary.CountDownClock;

import ir.ralvevel.app.R;

public final class WidgetTimerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CountDownClock timerProgramCountdown;

  public WidgetTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownClock timerProgramCountdown) {
    this.rootView = rootView;
    this.timerProgramCountdown = timerProgramCountdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.widget_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.timerProgramCountdown;
      CountDownClock timerProgramCountdown = ViewBindings.findChildViewById(rootView, id);
      if (timerProgramCountdown == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WidgetTimerBinding((ConstraintLayout) rootView, timerProgramCountdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
