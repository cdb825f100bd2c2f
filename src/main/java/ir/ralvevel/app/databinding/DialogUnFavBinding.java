/*
 * Holds typed references to the views of the dialog_un_fav layout, so callers reach them without
 * their own id lookups. Either inflate overload builds the view tree, optionally adds it to a
 * parent, and hands it to bind. bind finds each child by id and throws as soon as one is absent.
 * The constructor only stores what it is given, and every field is final, so a binding stays tied
 * to one inflated tree.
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

/**
 * Every field is required here: bind throws rather than pass a null view into the constructor, so
 * no field of an instance built by bind is null.
 */
public final class DialogUnFavBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View btnAction;

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final TextView dialogDescription;

    /**
     * Refers to the same object as rootView, because bind casts the root itself into this field
     * instead of looking up a child.
     */
    @NonNull
    public final ConstraintLayout dialogParent;

    @NonNull
    public final TextView downloadTextView;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final ConstraintLayout promotionContent;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final FrameLayout videoImage;

    @NonNull
    public final AppCompatImageView videoImageView;

    public DialogUnFavBinding(@NonNull ConstraintLayout rootView, @NonNull View btnAction,
            @NonNull ImageButton btnClose, @NonNull TextView dialogDescription,
            @NonNull ConstraintLayout dialogParent, @NonNull TextView downloadTextView,
            @NonNull Guideline leftGuideline, @NonNull ConstraintLayout promotionContent,
            @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline,
            @NonNull FrameLayout videoImage, @NonNull AppCompatImageView videoImageView) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.btnClose = btnClose;
        this.dialogDescription = dialogDescription;
        this.dialogParent = dialogParent;
        this.downloadTextView = downloadTextView;
        this.leftGuideline = leftGuideline;
        this.promotionContent = promotionContent;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
        this.videoImage = videoImage;
        this.videoImageView = videoImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the outermost ConstraintLayout of the inflated layout, the same object held in
        // dialogParent.
        return rootView;
    }

    @NonNull
    public static DialogUnFavBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUnFavBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by hand below; the
        // parent is still passed so the root's layout params are resolved against it.
        View root = inflater.inflate(R.layout.dialog_un_fav, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUnFavBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each required lookup first stores its id in id, so breaking out of this labeled block
        // leaves id naming the missing view. Checks run in field order, so if both btnClose and
        // videoImage are absent the message names btnClose.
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

            // The root is taken as dialogParent without a lookup; this cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout dialogParent = (ConstraintLayout) rootView;

            id = R.id.downloadTextView;
            TextView downloadTextView = ViewBindings.findChildViewById(rootView, id);
            if (downloadTextView == null) {
                break missingId;
            }

            id = R.id.leftGuideline;
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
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

            id = R.id.videoImage;
            FrameLayout videoImage = ViewBindings.findChildViewById(rootView, id);
            if (videoImage == null) {
                break missingId;
            }

            id = R.id.videoImageView;
            AppCompatImageView videoImageView = ViewBindings.findChildViewById(rootView, id);
            if (videoImageView == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view; the root is cast a second time here
            // for the rootView field.
            return new DialogUnFavBinding((ConstraintLayout) rootView, btnAction, btnClose,
                    dialogDescription, dialogParent, downloadTextView, leftGuideline,
                    promotionContent, rightGuideline, topGuideline, videoImage, videoImageView);
        }
        // getResourceName turns the numeric id into its full resource name, so the message is
        // readable rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
