/*
 * Maps the fragment_home layout to typed fields: a banner carousel, a RecyclerView, a Lottie
 * loading animation, three included layouts held as nested bindings, and a set of holders, icons
 * and titles. Most fields are Nullable, because bind looks them up without checking the result, so
 * they are null whenever the inflated tree lacks them. Only seven views are required and make bind
 * throw when absent. Either inflate overload inflates the layout, optionally adds it to a parent,
 * and calls bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import ir.ralvevel.app.R;
import ir.ralvevel.app.view.widget.FullScreenNoData;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

/**
 * All fields are final and set once by the constructor. A Nullable field records a lookup that may
 * have found nothing, so callers must check it before use.
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @Nullable
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageCarousel bannersList;

    @Nullable
    public final View bottomShadowHolder;

    @Nullable
    public final TextView btnBuySubscription;

    @Nullable
    public final Guideline centerGuideline;

    @Nullable
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView homeLists;

    @NonNull
    public final LottieAnimationView homeLoading;

    @Nullable
    public final FullScreenNoData homeNoData;

    @Nullable
    public final View moviesHolder;

    @Nullable
    public final AppCompatImageView moviesIcon;

    @Nullable
    public final TextView moviesTitle;

    @Nullable
    public final View playBannerHolder;

    @Nullable
    public final AppCompatImageView playBannerIcon;

    @Nullable
    public final TextView playBannerTitle;

    @Nullable
    public final View premiumHolder;

    /**
     * premiumIcon is required even though premiumHolder and premiumTitle are optional, so bind
     * throws only when the icon itself is absent.
     */
    @NonNull
    public final AppCompatImageView premiumIcon;

    @Nullable
    public final TextView premiumTitle;

    /**
     * The three included layouts, searchBox, searchNotFoundLayout and serverErrorLayout, are
     * required and stored as their own binding objects; their inner views are reached through
     * these fields.
     */
    @NonNull
    public final SearchVideoLayoutBinding searchBox;

    @NonNull
    public final NotFoundSearchLayoutBinding searchNotFoundLayout;

    @Nullable
    public final View serialsHolder;

    @Nullable
    public final AppCompatImageView serialsIcon;

    @Nullable
    public final TextView serialsTitle;

    @NonNull
    public final ServerErrorLayoutBinding serverErrorLayout;

    @Nullable
    public final TextView textView;

    @Nullable
    public final View topShadowHolder;

    @Nullable
    public final AppCompatImageView ralvevelIcon;

    public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
            @Nullable AppBarLayout appBarLayout, @NonNull ImageCarousel bannersList,
            @Nullable View bottomShadowHolder, @Nullable TextView btnBuySubscription,
            @Nullable Guideline centerGuideline, @Nullable FrameLayout frameLayout,
            @NonNull RecyclerView homeLists, @NonNull LottieAnimationView homeLoading,
            @Nullable FullScreenNoData homeNoData, @Nullable View moviesHolder,
            @Nullable AppCompatImageView moviesIcon, @Nullable TextView moviesTitle,
            @Nullable View playBannerHolder, @Nullable AppCompatImageView playBannerIcon,
            @Nullable TextView playBannerTitle, @Nullable View premiumHolder,
            @NonNull AppCompatImageView premiumIcon, @Nullable TextView premiumTitle,
            @NonNull SearchVideoLayoutBinding searchBox,
            @NonNull NotFoundSearchLayoutBinding searchNotFoundLayout,
            @Nullable View serialsHolder, @Nullable AppCompatImageView serialsIcon,
            @Nullable TextView serialsTitle, @NonNull ServerErrorLayoutBinding serverErrorLayout,
            @Nullable TextView textView, @Nullable View topShadowHolder,
            @Nullable AppCompatImageView ralvevelIcon) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bannersList = bannersList;
        this.bottomShadowHolder = bottomShadowHolder;
        this.btnBuySubscription = btnBuySubscription;
        this.centerGuideline = centerGuideline;
        this.frameLayout = frameLayout;
        this.homeLists = homeLists;
        this.homeLoading = homeLoading;
        this.homeNoData = homeNoData;
        this.moviesHolder = moviesHolder;
        this.moviesIcon = moviesIcon;
        this.moviesTitle = moviesTitle;
        this.playBannerHolder = playBannerHolder;
        this.playBannerIcon = playBannerIcon;
        this.playBannerTitle = playBannerTitle;
        this.premiumHolder = premiumHolder;
        this.premiumIcon = premiumIcon;
        this.premiumTitle = premiumTitle;
        this.searchBox = searchBox;
        this.searchNotFoundLayout = searchNotFoundLayout;
        this.serialsHolder = serialsHolder;
        this.serialsIcon = serialsIcon;
        this.serialsTitle = serialsTitle;
        this.serverErrorLayout = serverErrorLayout;
        this.textView = textView;
        this.topShadowHolder = topShadowHolder;
        this.ralvevelIcon = ralvevelIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root ConstraintLayout of the inflated layout.
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; attaching is done only by the addView call, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing;
        // optional views may be null.
        int id;
        // Only required lookups assign id. Optional ones pass their R.id directly and skip the
        // null check, so they can neither break out nor change the id reported. If homeLists is
        // the first required view missing, the block is left right after its check and the message
        // names homeLists, even if later required views are absent too.
        missingId: {
            // Optional: this stays null if the tree has no such view, and bind carries on.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);

            id = R.id.bannersList;
            ImageCarousel bannersList = ViewBindings.findChildViewById(rootView, id);
            if (bannersList == null) {
                break missingId;
            }

            // Like every optional lookup, the result goes straight into the constructor whether or
            // not it is null.
            View bottomShadowHolder = ViewBindings.findChildViewById(rootView, R.id.bottomShadowHolder);

            TextView btnBuySubscription = ViewBindings.findChildViewById(rootView, R.id.btnBuySubscription);

            Guideline centerGuideline = ViewBindings.findChildViewById(rootView, R.id.centerGuideline);

            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.frameLayout);

            id = R.id.homeLists;
            RecyclerView homeLists = ViewBindings.findChildViewById(rootView, id);
            if (homeLists == null) {
                break missingId;
            }

            id = R.id.homeLoading;
            LottieAnimationView homeLoading = ViewBindings.findChildViewById(rootView, id);
            if (homeLoading == null) {
                break missingId;
            }

            FullScreenNoData homeNoData = ViewBindings.findChildViewById(rootView, R.id.homeNoData);

            View moviesHolder = ViewBindings.findChildViewById(rootView, R.id.moviesHolder);

            AppCompatImageView moviesIcon = ViewBindings.findChildViewById(rootView, R.id.moviesIcon);

            TextView moviesTitle = ViewBindings.findChildViewById(rootView, R.id.moviesTitle);

            View playBannerHolder = ViewBindings.findChildViewById(rootView, R.id.playBannerHolder);

            AppCompatImageView playBannerIcon = ViewBindings.findChildViewById(rootView, R.id.playBannerIcon);

            TextView playBannerTitle = ViewBindings.findChildViewById(rootView, R.id.playBannerTitle);

            View premiumHolder = ViewBindings.findChildViewById(rootView, R.id.premiumHolder);

            // Assigning id here matters: without it, a missing premiumIcon would be reported under
            // the earlier id homeLoading.
            id = R.id.premiumIcon;
            AppCompatImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
            if (premiumIcon == null) {
                break missingId;
            }

            TextView premiumTitle = ViewBindings.findChildViewById(rootView, R.id.premiumTitle);

            id = R.id.searchBox;
            // The included layout is found as a plain View first, so a missing include is reported
            // under this outer id before the nested bind runs.
            View searchBox = ViewBindings.findChildViewById(rootView, id);
            if (searchBox == null) {
                break missingId;
            }
            // The nested binding maps the views inside the included search layout.
            SearchVideoLayoutBinding binding_searchBox = SearchVideoLayoutBinding.bind(searchBox);

            id = R.id.searchNotFoundLayout;
            View searchNotFoundLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchNotFoundLayout == null) {
                break missingId;
            }
            NotFoundSearchLayoutBinding binding_searchNotFoundLayout = NotFoundSearchLayoutBinding.bind(searchNotFoundLayout);

            View serialsHolder = ViewBindings.findChildViewById(rootView, R.id.serialsHolder);

            AppCompatImageView serialsIcon = ViewBindings.findChildViewById(rootView, R.id.serialsIcon);

            TextView serialsTitle = ViewBindings.findChildViewById(rootView, R.id.serialsTitle);

            id = R.id.serverErrorLayout;
            View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (serverErrorLayout == null) {
                break missingId;
            }
            ServerErrorLayoutBinding binding_serverErrorLayout = ServerErrorLayoutBinding.bind(serverErrorLayout);

            // textView, topShadowHolder and ralvevelIcon come last and are all optional, so once
            // serverErrorLayout is found, no missing view can stop bind.
            TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);

            View topShadowHolder = ViewBindings.findChildViewById(rootView, R.id.topShadowHolder);

            AppCompatImageView ralvevelIcon = ViewBindings.findChildViewById(rootView, R.id.ralvevelIcon);

            // Reached only when all seven required views were found; the root is cast to
            // ConstraintLayout, which throws ClassCastException for any other root type.
            return new FragmentHomeBinding((ConstraintLayout) rootView, appBarLayout, bannersList,
                    bottomShadowHolder, btnBuySubscription, centerGuideline, frameLayout, homeLists,
                    homeLoading, homeNoData, moviesHolder, moviesIcon, moviesTitle, playBannerHolder,
                    playBannerIcon, playBannerTitle, premiumHolder, premiumIcon, premiumTitle,
                    binding_searchBox, binding_searchNotFoundLayout, serialsHolder, serialsIcon,
                    serialsTitle, binding_serverErrorLayout, textView, topShadowHolder, ralvevelIcon);
        }
        // getResourceName gives the full resource name of the last id assigned, which is the first
        // required view found missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
