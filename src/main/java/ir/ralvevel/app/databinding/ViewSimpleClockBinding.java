/*
 * Holds typed references to the views of the view_simple_clock layout: a LinearLayout root, three
 * TextViews and eight CountDownDigit views, which are a first and a second digit for each of days,
 * hours, minute and second. A caller either inflates the layout, which hands the new root to bind,
 * or calls bind on a root it already has. bind looks up every child by ID and builds the holder,
 * or throws if any one of them is absent. All fields are final, so a holder keeps the same views
 * for its whole life.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asp.fliptimerviewlibrary.CountDownDigit;

import ir.ralvevel.app.R;

public final class ViewSimpleClockBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView ddd;

  @NonNull
  public final TextView ds;

  /**
   * Days, hours, minute and second each get two CountDownDigit views: the four first digits are
   * declared here and the four second digits follow.
   */
  @NonNull
  public final CountDownDigit firstDigitDays;

  @NonNull
  public final CountDownDigit firstDigitHours;

  @NonNull
  public final CountDownDigit firstDigitMinute;

  @NonNull
  public final CountDownDigit firstDigitSecond;

  @NonNull
  public final CountDownDigit secondDigitDays;

  @NonNull
  public final CountDownDigit secondDigitHours;

  @NonNull
  public final CountDownDigit secondDigitMinute;

  @NonNull
  public final CountDownDigit secondDigitSecond;

  @NonNull
  public final TextView sssk;

  public ViewSimpleClockBinding(@NonNull LinearLayout rootView, @NonNull TextView ddd,
      @NonNull TextView ds, @NonNull CountDownDigit firstDigitDays,
      @NonNull CountDownDigit firstDigitHours, @NonNull CountDownDigit firstDigitMinute,
      @NonNull CountDownDigit firstDigitSecond, @NonNull CountDownDigit secondDigitDays,
      @NonNull CountDownDigit secondDigitHours, @NonNull CountDownDigit secondDigitMinute,
      @NonNull CountDownDigit secondDigitSecond, @NonNull TextView sssk) {
    this.rootView = rootView;
    this.ddd = ddd;
    this.ds = ds;
    this.firstDigitDays = firstDigitDays;
    this.firstDigitHours = firstDigitHours;
    this.firstDigitMinute = firstDigitMinute;
    this.firstDigitSecond = firstDigitSecond;
    this.secondDigitDays = secondDigitDays;
    this.secondDigitHours = secondDigitHours;
    this.secondDigitMinute = secondDigitMinute;
    this.secondDigitSecond = secondDigitSecond;
    this.sssk = sssk;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though the inflater does not attach, so the inflater can build
    // layout parameters that suit that parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_simple_clock, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleClockBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so when a lookup fails and control breaks
    // out of the block, the message below names that view.
    int id;
    // Finding every view returns from inside this labelled block; leaving it by break is the only
    // way to reach the throw.
    missingId: {
      // Views are looked up in this fixed order, so if several are missing the error names the
      // first; with both ds and sssk absent, for example, it reports ds.
      id = R.id.ddd;
      TextView ddd = ViewBindings.findChildViewById(rootView, id);
      if (ddd == null) {
        break missingId;
      }

      id = R.id.ds;
      TextView ds = ViewBindings.findChildViewById(rootView, id);
      if (ds == null) {
        break missingId;
      }

      id = R.id.firstDigitDays;
      CountDownDigit firstDigitDays = ViewBindings.findChildViewById(rootView, id);
      if (firstDigitDays == null) {
        break missingId;
      }

      id = R.id.firstDigitHours;
      CountDownDigit firstDigitHours = ViewBindings.findChildViewById(rootView, id);
      if (firstDigitHours == null) {
        break missingId;
      }

      id = R.id.firstDigitMinute;
      CountDownDigit firstDigitMinute = ViewBindings.findChildViewById(rootView, id);
      if (firstDigitMinute == null) {
        break missingId;
      }

      id = R.id.firstDigitSecond;
      CountDownDigit firstDigitSecond = ViewBindings.findChildViewById(rootView, id);
      if (firstDigitSecond == null) {
        break missingId;
      }

      id = R.id.secondDigitDays;
      CountDownDigit secondDigitDays = ViewBindings.findChildViewById(rootView, id);
      if (secondDigitDays == null) {
        break missingId;
      }

      id = R.id.secondDigitHours;
      CountDownDigit secondDigitHours = ViewBindings.findChildViewById(rootView, id);
      if (secondDigitHours == null) {
        break missingId;
      }

      id = R.id.secondDigitMinute;
      CountDownDigit secondDigitMinute = ViewBindings.findChildViewById(rootView, id);
      if (secondDigitMinute == null) {
        break missingId;
      }

      id = R.id.secondDigitSecond;
      CountDownDigit secondDigitSecond = ViewBindings.findChildViewById(rootView, id);
      if (secondDigitSecond == null) {
        break missingId;
      }

      id = R.id.sssk;
      TextView sssk = ViewBindings.findChildViewById(rootView, id);
      if (sssk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new ViewSimpleClockBinding((LinearLayout) rootView, ddd, ds, firstDigitDays,
          firstDigitHours, firstDigitMinute, firstDigitSecond, secondDigitDays, secondDigitHours,
          secondDigitMinute, secondDigitSecond, sssk);
    }
    // Turns the ID number into its resource name so the message names the view, for example
    // "ir.ralvevel.app:id/sssk".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName itself throws Resources.NotFoundException if id is not a known resource, so
    // the message is only built for IDs the app defines.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
