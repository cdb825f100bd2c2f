/*
 * Binds the usage-timer settings layout to typed fields: a ConstraintLayout root and eleven child
 * views beneath it, among them a SeekBar and several image and text views. Both inflate overloads
 * inflate the layout and hand its root to bind. bind looks up each child by id and builds the
 * binding only if all of them are found; otherwise it throws a NullPointerException naming the
 * first missing id. The fields are final and set once.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gigamole.library.ShadowLayout;

import ir.ralvevel.app.R;

public final class FragmentSettingUsageTimerBinding implements ViewBinding {
  /**
   * This is the same view passed to bind, narrowed to ConstraintLayout by a cast that throws
   * ClassCastException if the layout's root has another type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final AppCompatImageView decreaseTimeButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView headerBullet;

  @NonNull
  public final AppCompatImageView increaseTimeButton;

  @NonNull
  public final AppCompatTextView remainUsageTimerHolderTextView;

  @NonNull
  public final AppCompatTextView remainUsageTimerTextView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final SeekBar timerProgressBar;

  @NonNull
  public final ConstraintLayout weeklyReportHolder;

  @NonNull
  public final AppCompatTextView wholeUsageTimerTextView;

  /**
   * Stores the views without checking them; only bind guarantees that each argument was actually
   * found, so direct callers must pass non-null views themselves.
   */
  public FragmentSettingUsageTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull AppCompatImageView decreaseTimeButton,
      @NonNull Guideline guideline, @NonNull AppCompatImageView headerBullet,
      @NonNull AppCompatImageView increaseTimeButton,
      @NonNull AppCompatTextView remainUsageTimerHolderTextView,
      @NonNull AppCompatTextView remainUsageTimerTextView, @NonNull ShadowLayout shadowLayout,
      @NonNull SeekBar timerProgressBar, @NonNull ConstraintLayout weeklyReportHolder,
      @NonNull AppCompatTextView wholeUsageTimerTextView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.decreaseTimeButton = decreaseTimeButton;
    this.guideline = guideline;
    this.headerBullet = headerBullet;
    this.increaseTimeButton = increaseTimeButton;
    this.remainUsageTimerHolderTextView = remainUsageTimerHolderTextView;
    this.remainUsageTimerTextView = remainUsageTimerTextView;
    this.shadowLayout = shadowLayout;
    this.timerProgressBar = timerProgressBar;
    this.weeklyReportHolder = weeklyReportHolder;
    this.wholeUsageTimerTextView = wholeUsageTimerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingUsageTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingUsageTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach. The parent only
    // supplies layout parameters here, and addView below does the attaching, so the returned root
    // stays the layout's own top view rather than the parent that inflate would return if it
    // attached.
    View root = inflater.inflate(R.layout.fragment_setting_usage_timer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingUsageTimerBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    // The label and the String declared after the block share a name; Java keeps labels and
    // variables apart, so the two do not clash.
    missingId: {
      // Lookups run in field-name order, and that order decides which id is reported. If both
      // guideline and headerBullet are absent, the search stops at guideline, headerBullet is
      // never tried, and the message names guideline.
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.decreaseTimeButton;
      AppCompatImageView decreaseTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (decreaseTimeButton == null) {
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

      id = R.id.increaseTimeButton;
      AppCompatImageView increaseTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (increaseTimeButton == null) {
        break missingId;
      }

      id = R.id.remainUsageTimerHolderTextView;
      AppCompatTextView remainUsageTimerHolderTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainUsageTimerHolderTextView == null) {
        break missingId;
      }

      id = R.id.remainUsageTimerTextView;
      AppCompatTextView remainUsageTimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainUsageTimerTextView == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.timerProgressBar;
      SeekBar timerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (timerProgressBar == null) {
        break missingId;
      }

      id = R.id.weeklyReportHolder;
      ConstraintLayout weeklyReportHolder = ViewBindings.findChildViewById(rootView, id);
      if (weeklyReportHolder == null) {
        break missingId;
      }

      id = R.id.wholeUsageTimerTextView;
      AppCompatTextView wholeUsageTimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (wholeUsageTimerTextView == null) {
        break missingId;
      }

      return new FragmentSettingUsageTimerBinding((ConstraintLayout) rootView, btnConfirm,
          decreaseTimeButton, guideline, headerBullet, increaseTimeButton,
          remainUsageTimerHolderTextView, remainUsageTimerTextView, shadowLayout, timerProgressBar,
          weeklyReportHolder, wholeUsageTimerTextView);
    }
    // id still holds the id that failed, because each step assigns it before searching;
    // getResourceName turns it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
