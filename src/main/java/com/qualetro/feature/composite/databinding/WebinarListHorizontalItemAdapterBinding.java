/*
 * Binds the views of one horizontal webinar list item, rooted in a LinearLayout: images, labels, a
 * credits view, a RecyclerView, a clickable row, a nested restriction binding and two ViewStubs
 * for content inflated later. bind resolves seventeen children in field order, wrapping the
 * blurView child in its own WebinarViewRestrictionBinding, and throws on the first one that is
 * missing. inflate builds the layout and routes through bind, while getRoot returns the
 * LinearLayout that serves as the item view.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.CircularImageView;
import com.qualetro.feature.composite.R;
import com.qualetro.feature.composite.webinar.views.WebinarCreditsView;

public final class WebinarListHorizontalItemAdapterBinding implements ViewBinding {

    /**
     * Not a view but a nested binding built from the child found under R.id.blurView; reach that
     * view through blurView.getRoot().
     */
    @NonNull
    public final WebinarViewRestrictionBinding blurView;

    @NonNull
    public final ConstraintLayout bottomViewContainer;

    @NonNull
    public final LinearLayout btnWebinarWatchNow;

    @NonNull
    public final ConstraintLayout clTop;

    /**
     * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
     * references, so toggle those views through it rather than one by one.
     */
    @NonNull
    public final Group groupSponsor;

    @NonNull
    public final ImageView iconPlay;

    @NonNull
    public final CircularImageView ivSponsorLogo;

    @NonNull
    public final ImageView ivWebinarBanner;

    /**
     * Inflating a ViewStub replaces it in the hierarchy, so this field keeps pointing at the
     * detached stub afterwards; keep the view returned by inflate() instead. A stub can be
     * inflated only once.
     */
    @NonNull
    public final ViewStub notifyMeViewStub;

    @NonNull
    public final RecyclerView rvSpeciality;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Platform TextView, while the three sponsor and title labels below use the design-system
     * TextView named by full class.
     */
    @NonNull
    public final TextView tvWatchNow;

    @NonNull
    public final com.qualetro.atomdesign.component.TextView tvWebinarSponsor;

    @NonNull
    public final com.qualetro.atomdesign.component.TextView tvWebinarSponsorV1;

    @NonNull
    public final com.qualetro.atomdesign.component.TextView tvWebinarTitle;

    @NonNull
    public final View viewBannerPlayer;

    /**
     * Same ViewStub rule as notifyMeViewStub: inflate once and keep the returned view.
     */
    @NonNull
    public final ViewStub viewStubVideoPlayer;

    @NonNull
    public final WebinarCreditsView webinarCredits;

    private WebinarListHorizontalItemAdapterBinding(@NonNull LinearLayout rootView,
            @NonNull WebinarViewRestrictionBinding blurView,
            @NonNull ConstraintLayout bottomViewContainer,
            @NonNull LinearLayout btnWebinarWatchNow, @NonNull ConstraintLayout clTop,
            @NonNull Group groupSponsor, @NonNull ImageView iconPlay,
            @NonNull CircularImageView ivSponsorLogo, @NonNull ImageView ivWebinarBanner,
            @NonNull ViewStub notifyMeViewStub, @NonNull RecyclerView rvSpeciality,
            @NonNull TextView tvWatchNow,
            @NonNull com.qualetro.atomdesign.component.TextView tvWebinarSponsor,
            @NonNull com.qualetro.atomdesign.component.TextView tvWebinarSponsorV1,
            @NonNull com.qualetro.atomdesign.component.TextView tvWebinarTitle,
            @NonNull View viewBannerPlayer, @NonNull ViewStub viewStubVideoPlayer,
            @NonNull WebinarCreditsView webinarCredits) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.bottomViewContainer = bottomViewContainer;
        this.btnWebinarWatchNow = btnWebinarWatchNow;
        this.clTop = clTop;
        this.groupSponsor = groupSponsor;
        this.iconPlay = iconPlay;
        this.ivSponsorLogo = ivSponsorLogo;
        this.ivWebinarBanner = ivWebinarBanner;
        this.notifyMeViewStub = notifyMeViewStub;
        this.rvSpeciality = rvSpeciality;
        this.tvWatchNow = tvWatchNow;
        this.tvWebinarSponsor = tvWebinarSponsor;
        this.tvWebinarSponsorV1 = tvWebinarSponsorV1;
        this.tvWebinarTitle = tvWebinarTitle;
        this.viewBannerPlayer = viewBannerPlayer;
        this.viewStubVideoPlayer = viewStubVideoPlayer;
        this.webinarCredits = webinarCredits;
    }

    @NonNull
    public static WebinarListHorizontalItemAdapterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is updated before each lookup, so on a break it names the child that was not found.
        // Example: with blurView and bottomViewContainer present but btnWebinarWatchNow absent,
        // the block exits at the third check with id set to R.id.btnWebinarWatchNow.
        missingId: {
            id = R.id.blurView;
            View blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }
            // The child is bound as soon as it is found, so if that nested bind throws, its
            // exception propagates before any later id here is checked.
            WebinarViewRestrictionBinding binding_blurView = WebinarViewRestrictionBinding.bind(blurView);

            id = R.id.bottomViewContainer;
            ConstraintLayout bottomViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomViewContainer == null) {
                break missingId;
            }

            id = R.id.btnWebinarWatchNow;
            LinearLayout btnWebinarWatchNow = ViewBindings.findChildViewById(rootView, id);
            if (btnWebinarWatchNow == null) {
                break missingId;
            }

            id = R.id.clTop;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            // The resource id is group_sponsor while the field is groupSponsor; search the layout
            // by the id, not the field name, and likewise for rv_speciality below.
            id = R.id.group_sponsor;
            Group groupSponsor = ViewBindings.findChildViewById(rootView, id);
            if (groupSponsor == null) {
                break missingId;
            }

            id = R.id.iconPlay;
            ImageView iconPlay = ViewBindings.findChildViewById(rootView, id);
            if (iconPlay == null) {
                break missingId;
            }

            id = R.id.ivSponsorLogo;
            CircularImageView ivSponsorLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivSponsorLogo == null) {
                break missingId;
            }

            id = R.id.ivWebinarBanner;
            ImageView ivWebinarBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivWebinarBanner == null) {
                break missingId;
            }

            id = R.id.notifyMeViewStub;
            ViewStub notifyMeViewStub = ViewBindings.findChildViewById(rootView, id);
            if (notifyMeViewStub == null) {
                break missingId;
            }

            id = R.id.rv_speciality;
            RecyclerView rvSpeciality = ViewBindings.findChildViewById(rootView, id);
            if (rvSpeciality == null) {
                break missingId;
            }

            id = R.id.tvWatchNow;
            TextView tvWatchNow = ViewBindings.findChildViewById(rootView, id);
            if (tvWatchNow == null) {
                break missingId;
            }

            id = R.id.tvWebinarSponsor;
            com.qualetro.atomdesign.component.TextView tvWebinarSponsor = ViewBindings.findChildViewById(rootView, id);
            if (tvWebinarSponsor == null) {
                break missingId;
            }

            id = R.id.tvWebinarSponsorV1;
            com.qualetro.atomdesign.component.TextView tvWebinarSponsorV1 = ViewBindings.findChildViewById(rootView, id);
            if (tvWebinarSponsorV1 == null) {
                break missingId;
            }

            id = R.id.tvWebinarTitle;
            com.qualetro.atomdesign.component.TextView tvWebinarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWebinarTitle == null) {
                break missingId;
            }

            id = R.id.viewBannerPlayer;
            View viewBannerPlayer = ViewBindings.findChildViewById(rootView, id);
            if (viewBannerPlayer == null) {
                break missingId;
            }

            id = R.id.viewStubVideoPlayer;
            ViewStub viewStubVideoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (viewStubVideoPlayer == null) {
                break missingId;
            }

            id = R.id.webinarCredits;
            WebinarCreditsView webinarCredits = ViewBindings.findChildViewById(rootView, id);
            if (webinarCredits == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a root of another type fails here with
            // ClassCastException even after all seventeen children were found.
            return new WebinarListHorizontalItemAdapterBinding((LinearLayout) rootView,
                    binding_blurView, bottomViewContainer, btnWebinarWatchNow, clTop, groupSponsor,
                    iconPlay, ivSponsorLogo, ivWebinarBanner, notifyMeViewStub, rvSpeciality,
                    tvWatchNow, tvWebinarSponsor, tvWebinarSponsorV1, tvWebinarTitle,
                    viewBannerPlayer, viewStubVideoPlayer, webinarCredits);
        }
        // The message carries the readable resource name, ending in id/btnWebinarWatchNow for the
        // example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WebinarListHorizontalItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout parameters declared on the root element are not applied to
        // the returned view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebinarListHorizontalItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false even when attaching, so bind receives the item root and not
        // the parent, while the parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.webinar_list_horizontal_item_adapter, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // The same object bind received and cast to LinearLayout.
        return rootView;
    }
}
