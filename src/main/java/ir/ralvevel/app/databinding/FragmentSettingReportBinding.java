/*
 * Binds the report settings layout to thirteen typed fields: the root, a confirm button, a switch,
 * a header image, a guideline, and, for both the monthly and weekly options, a holder
 * ConstraintLayout, a check box, a title and a text view. Either inflate overload creates the
 * views and calls bind. bind resolves the twelve child ids one by one beneath the root and
 * constructs the holder only when all are present. A missing id ends the lookup at once with a
 * NullPointerException carrying that id's resource name.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.ralvevel.app.R;

public final class FragmentSettingReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView headerBullet;

  /**
   * Despite its name this is an AppCompatCheckBox, not a RadioGroup. Callers use check-box methods
   * such as isChecked and setChecked on it, and the same holds for weeklyRadioGroup.
   */
  @NonNull
  public final AppCompatCheckBox monthlyRadioGroup;

  /**
   * A nested ConstraintLayout. The views inside it are still exposed directly as fields, because
   * the lookup searches the whole tree below the root.
   */
  @NonNull
  public final ConstraintLayout monthlyReportHolder;

  @NonNull
  public final TextView monthlyTextView;

  @NonNull
  public final TextView monthlyTitle;

  /**
   * A SwitchCompat toggle. Nothing here links it to the monthly or weekly views; any enabling or
   * hiding of them is done by the code using the binding.
   */
  @NonNull
  public final SwitchCompat reportSwitch;

  @NonNull
  public final AppCompatCheckBox weeklyRadioGroup;

  @NonNull
  public final ConstraintLayout weeklyReportHolder;

  @NonNull
  public final TextView weeklyTextView;

  @NonNull
  public final TextView weeklyTitle;

  public FragmentSettingReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull Guideline guideline,
      @NonNull AppCompatImageView headerBullet, @NonNull AppCompatCheckBox monthlyRadioGroup,
      @NonNull ConstraintLayout monthlyReportHolder, @NonNull TextView monthlyTextView,
      @NonNull TextView monthlyTitle, @NonNull SwitchCompat reportSwitch,
      @NonNull AppCompatCheckBox weeklyRadioGroup, @NonNull ConstraintLayout weeklyReportHolder,
      @NonNull TextView weeklyTextView, @NonNull TextView weeklyTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.guideline = guideline;
    this.headerBullet = headerBullet;
    this.monthlyRadioGroup = monthlyRadioGroup;
    this.monthlyReportHolder = monthlyReportHolder;
    this.monthlyTextView = monthlyTextView;
    this.monthlyTitle = monthlyTitle;
    this.reportSwitch = reportSwitch;
    this.weeklyRadioGroup = weeklyRadioGroup;
    this.weeklyReportHolder = weeklyReportHolder;
    this.weeklyTextView = weeklyTextView;
    this.weeklyTitle = weeklyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no layout parameters from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and attaching happens below. This keeps the flow the same for
    // both overloads, but a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup overwrites id before searching. If, for example, reportSwitch is missing, the
      // seven lookups before it have succeeded, id equals R.id.reportSwitch, and the later four
      // are never tried.
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headerBullet;
      AppCompatImageView headerBullet = ViewBindings.findChildViewById(rootView, id);
      if (headerBullet == null) {
        break missingId;
      }

      id = R.id.monthlyRadioGroup;
      AppCompatCheckBox monthlyRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRadioGroup == null) {
        break missingId;
      }

      // findChildViewById goes through each direct child's findViewById, which descends the
      // subtree. The holder is found wherever it sits below the root.
      id = R.id.monthlyReportHolder;
      ConstraintLayout monthlyReportHolder = ViewBindings.findChildViewById(rootView, id);
      if (monthlyReportHolder == null) {
        break missingId;
      }

      id = R.id.monthlyTextView;
      TextView monthlyTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTextView == null) {
        break missingId;
      }

      id = R.id.monthlyTitle;
      TextView monthlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTitle == null) {
        break missingId;
      }

      id = R.id.reportSwitch;
      SwitchCompat reportSwitch = ViewBindings.findChildViewById(rootView, id);
      if (reportSwitch == null) {
        break missingId;
      }

      id = R.id.weeklyRadioGroup;
      AppCompatCheckBox weeklyRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRadioGroup == null) {
        break missingId;
      }

      id = R.id.weeklyReportHolder;
      ConstraintLayout weeklyReportHolder = ViewBindings.findChildViewById(rootView, id);
      if (weeklyReportHolder == null) {
        break missingId;
      }

      id = R.id.weeklyTextView;
      TextView weeklyTextView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTextView == null) {
        break missingId;
      }

      id = R.id.weeklyTitle;
      TextView weeklyTitle = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTitle == null) {
        break missingId;
      }

      // All twelve child views are non-null here, matching the @NonNull fields. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentSettingReportBinding((ConstraintLayout) rootView, btnConfirm, guideline,
          headerBullet, monthlyRadioGroup, monthlyReportHolder, monthlyTextView, monthlyTitle,
          reportSwitch, weeklyRadioGroup, weeklyReportHolder, weeklyTextView, weeklyTitle);
    }
    // The message uses the resource entry name rather than the raw integer, so the missing view
    // can be matched to its id in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
