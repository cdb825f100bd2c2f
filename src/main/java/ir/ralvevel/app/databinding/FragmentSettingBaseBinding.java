/*
 * Maps the settings base layout onto typed fields: a confirm button, answer and multiply text
 * views, page title and subtitle, a keyboard GridView and a vertical guideline. inflate creates
 * the view tree from the layout resource and then calls bind. bind finds each view by id below the
 * root and stores all seven in one holder whose fields never change afterwards. A caller therefore
 * gets either every view or an exception naming the first one that is missing.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.ralvevel.app.R;

public final class FragmentSettingBaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView answerTextView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * No adapter is attached here; this class only keeps the reference, so anything the grid shows
   * is supplied by whoever owns the binding.
   */
  @NonNull
  public final GridView keyboard;

  @NonNull
  public final TextView multiplyTextView;

  @NonNull
  public final TextView pageSubTittle;

  @NonNull
  public final TextView pageTittle;

  /**
   * A ConstraintLayout Guideline is an invisible positioning helper. It is kept as a field so code
   * can move it at runtime, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline verticalGuideLine;

  public FragmentSettingBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView answerTextView, @NonNull TextView btnConfirm,
      @NonNull GridView keyboard, @NonNull TextView multiplyTextView,
      @NonNull TextView pageSubTittle, @NonNull TextView pageTittle,
      @NonNull Guideline verticalGuideLine) {
    this.rootView = rootView;
    this.answerTextView = answerTextView;
    this.btnConfirm = btnConfirm;
    this.keyboard = keyboard;
    this.multiplyTextView = multiplyTextView;
    this.pageSubTittle = pageSubTittle;
    this.pageTittle = pageTittle;
    this.verticalGuideLine = verticalGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. When attachToParent is true the parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_setting_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in field order, starting here. If, say, keyboard is absent, id still holds
      // R.id.keyboard when the break runs, so the exception names that view and not a later one.
      id = R.id.answerTextView;
      AppCompatTextView answerTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.keyboard;
      GridView keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.multiplyTextView;
      TextView multiplyTextView = ViewBindings.findChildViewById(rootView, id);
      if (multiplyTextView == null) {
        break missingId;
      }

      id = R.id.pageSubTittle;
      TextView pageSubTittle = ViewBindings.findChildViewById(rootView, id);
      if (pageSubTittle == null) {
        break missingId;
      }

      id = R.id.pageTittle;
      TextView pageTittle = ViewBindings.findChildViewById(rootView, id);
      if (pageTittle == null) {
        break missingId;
      }

      id = R.id.verticalGuideLine;
      Guideline verticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeeded. The cast still throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentSettingBaseBinding((ConstraintLayout) rootView, answerTextView, btnConfirm,
          keyboard, multiplyTextView, pageSubTittle, pageTittle, verticalGuideLine);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like id/keyboard qualified by the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
