/*
 * Inflates or binds the log-out dialog layout and exposes each of its views as a final field typed
 * to match the widget. Both inflate overloads end in bind, which looks up every required child by
 * id and builds the binding only when all are found. Otherwise it throws with the resource name of
 * the first id it could not find. The constructor checks nothing, so bind is the path that ensures
 * every field is non-null. Lookups run in alphabetical order of field name, and that order decides
 * which id is reported when several are absent.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.ralvevel.app.R;
import ir.ralvevel.app.view.widget.ImageButton;

public final class DialogLogOutBinding implements ViewBinding {
  /**
   * The layout's root view; getRoot returns it, and dialogParent holds the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so a caller needs a cast for any widget-specific call.
   */
  @NonNull
  public final View btnAction;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView dialogDescription;

  @NonNull
  public final FrameLayout dialogImageView;

  /**
   * Not found by id: bind stores the root itself here, so this field and rootView always point at
   * one view.
   */
  @NonNull
  public final ConstraintLayout dialogParent;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final View logOutButton;

  @NonNull
  public final AppCompatImageView logOutImageView;

  @NonNull
  public final TextView logOutTextView;

  @NonNull
  public final TextView notYetTextView;

  @NonNull
  public final ConstraintLayout promotionContent;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final AppCompatImageView videoImageView;

  /**
   * Stores the given views as they are, without checking them; code that calls this directly
   * instead of bind must supply the non-null views itself.
   */
  public DialogLogOutBinding(@NonNull ConstraintLayout rootView, @NonNull View btnAction,
      @NonNull ImageButton btnClose, @NonNull TextView dialogDescription,
      @NonNull FrameLayout dialogImageView, @NonNull ConstraintLayout dialogParent,
      @NonNull Guideline leftGuideline, @NonNull View logOutButton,
      @NonNull AppCompatImageView logOutImageView, @NonNull TextView logOutTextView,
      @NonNull TextView notYetTextView, @NonNull ConstraintLayout promotionContent,
      @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline,
      @NonNull AppCompatImageView videoImageView) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.dialogDescription = dialogDescription;
    this.dialogImageView = dialogImageView;
    this.dialogParent = dialogParent;
    this.leftGuideline = leftGuideline;
    this.logOutButton = logOutButton;
    this.logOutImageView = logOutImageView;
    this.logOutTextView = logOutTextView;
    this.notYetTextView = notYetTextView;
    this.promotionContent = promotionContent;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.videoImageView = videoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that need a container's LayoutParams are
   * not applied.
   */
  @NonNull
  public static DialogLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // done by hand below, so bind always gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_log_out, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after any break id is exactly the one not
    // found. For example, if btnAction and btnClose are found but dialogDescription is not, the
    // block exits with id equal to R.id.dialogDescription, and no later lookup runs.
    missingId: {
      id = R.id.btnAction;
      View btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dialogDescription;
      TextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
        break missingId;
      }

      id = R.id.dialogImageView;
      FrameLayout dialogImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout, but only when
      // the four lookups before it succeeded.
      ConstraintLayout dialogParent = (ConstraintLayout) rootView;

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.logOutButton;
      View logOutButton = ViewBindings.findChildViewById(rootView, id);
      if (logOutButton == null) {
        break missingId;
      }

      id = R.id.logOutImageView;
      AppCompatImageView logOutImageView = ViewBindings.findChildViewById(rootView, id);
      if (logOutImageView == null) {
        break missingId;
      }

      id = R.id.logOutTextView;
      TextView logOutTextView = ViewBindings.findChildViewById(rootView, id);
      if (logOutTextView == null) {
        break missingId;
      }

      id = R.id.notYetTextView;
      TextView notYetTextView = ViewBindings.findChildViewById(rootView, id);
      if (notYetTextView == null) {
        break missingId;
      }

      id = R.id.promotionContent;
      ConstraintLayout promotionContent = ViewBindings.findChildViewById(rootView, id);
      if (promotionContent == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.videoImageView;
      AppCompatImageView videoImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoImageView == null) {
        break missingId;
      }

      // Reached only when all thirteen id lookups returned a view.
      return new DialogLogOutBinding((ConstraintLayout) rootView, btnAction, btnClose,
          dialogDescription, dialogImageView, dialogParent, leftGuideline, logOutButton,
          logOutImageView, logOutTextView, notYetTextView, promotionContent, rightGuideline,
          topGuideline, videoImageView);
    }
    // Turns the numeric id into its resource name so that the message names the view, then reports
    // the failure as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
