/*
 * Maps the fragment_download_video layout to typed fields: a RecyclerView, an image view, a text
 * view and a nested binding for an included layout. Either inflate overload builds the tree,
 * optionally adds it to a parent, and passes it to bind. bind resolves all four children by id and
 * throws, naming the first one it cannot find.
 */
package ir.ralvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.ralvevel.app.R;

public final class FragmentDownloadVideoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView downloadsList;

    @NonNull
    public final AppCompatImageView noVideoImageView;

    @NonNull
    public final TextView noVideosTextView;

    /**
     * Held as a binding for the included layout rather than a raw View, so its inner views are
     * reached through this object.
     */
    @NonNull
    public final ActivityBaseTimerIsFinishedBinding usageTimerLockView;

    public FragmentDownloadVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView downloadsList, @NonNull AppCompatImageView noVideoImageView,
            @NonNull TextView noVideosTextView,
            @NonNull ActivityBaseTimerIsFinishedBinding usageTimerLockView) {
        this.rootView = rootView;
        this.downloadsList = downloadsList;
        this.noVideoImageView = noVideoImageView;
        this.noVideosTextView = noVideosTextView;
        this.usageTimerLockView = usageTimerLockView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so attaching happens only through addView below; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_download_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDownloadVideoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Ids are set before each lookup, so after a break id holds the missing view's id. For
        // example, if only noVideosTextView is absent, the exception message names that id.
        missingId: {
            id = R.id.downloadsList;
            RecyclerView downloadsList = ViewBindings.findChildViewById(rootView, id);
            if (downloadsList == null) {
                break missingId;
            }

            id = R.id.noVideoImageView;
            AppCompatImageView noVideoImageView = ViewBindings.findChildViewById(rootView, id);
            if (noVideoImageView == null) {
                break missingId;
            }

            id = R.id.noVideosTextView;
            TextView noVideosTextView = ViewBindings.findChildViewById(rootView, id);
            if (noVideosTextView == null) {
                break missingId;
            }

            // The included layout is first found as a plain View and checked here, so its absence
            // is reported under this outer id.
            id = R.id.usageTimerLockView;
            View usageTimerLockView = ViewBindings.findChildViewById(rootView, id);
            if (usageTimerLockView == null) {
                break missingId;
            }
            // The found view is then handed to the nested binding's own bind, which maps the views
            // inside the included layout.
            ActivityBaseTimerIsFinishedBinding binding_usageTimerLockView = ActivityBaseTimerIsFinishedBinding.bind(usageTimerLockView);

            return new FragmentDownloadVideoBinding((ConstraintLayout) rootView, downloadsList,
                    noVideoImageView, noVideosTextView, binding_usageTimerLockView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
