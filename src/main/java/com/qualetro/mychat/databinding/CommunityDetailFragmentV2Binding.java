/*
 * Binds the views of the community_detail_fragment_v2 layout, whose root is a CoordinatorLayout,
 * to typed public fields. A caller inflates through one of the two inflate overloads or binds an
 * existing tree, and both paths end in bind. bind looks up twenty children by ID in a fixed order.
 * It either throws on the first one absent or passes all of them to the private constructor. The
 * object keeps only final references, so nothing on it changes after bind returns, though the
 * views it points at remain mutable.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.CustomTabLayoutV2;
import com.qualetro.atomdesign.component.FabButton;
import com.qualetro.atomdesign.component.RoundedImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommunityDetailFragmentV2Binding implements ViewBinding {
    /**
     * The CoordinatorLayout returned by getRoot; unlike the child fields, it is not looked up but
     * cast from the view given to bind.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * This Button is the component imported at the top. The fields typed android.widget.Button
     * spell out the full name because the short name is already taken by that import.
     */
    @NonNull
    public final Button addMemberButton;

    /**
     * A Barrier is a ConstraintLayout helper that positions other views rather than showing
     * content, yet bind still requires it to be present like any other child.
     */
    @NonNull
    public final Barrier barrierHorizontal;

    @NonNull
    public final TextView channelName;

    /**
     * Found under the resource ID collapsing_toolbar, so a missing-view error names that resource
     * entry, not this camel-case field name.
     */
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final TextView creatorName;

    @NonNull
    public final TextView followerCount;

    @NonNull
    public final ImageView ivDot;

    @NonNull
    public final ImageView ivGroupType;

    /**
     * Fully qualified to avoid clashing with the imported component Button; bind looks it up with
     * the same fully qualified type.
     */
    @NonNull
    public final android.widget.Button joinButton2;

    /**
     * Typed as FabButton; a view with this ID but of another class would fail with
     * ClassCastException when bind assigns the lookup result.
     */
    @NonNull
    public final FabButton layoutPost;

    @NonNull
    public final RoundedImageView logoImage;

    @NonNull
    public final CircleImageView profileLogo;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Backed by the resource ID separator_v1, and separatorV2 by separator_v2, so search the
     * layout for the underscored names.
     */
    @NonNull
    public final Separator separatorV1;

    @NonNull
    public final Separator separatorV2;

    @NonNull
    public final android.widget.Button shareButton;

    @NonNull
    public final ImageView shareButton2;

    @NonNull
    public final ImageView shareButton3;

    @NonNull
    public final CustomTabLayoutV2 tabLayout;

    /**
     * Held only as a reference; nothing in this class sets an adapter on the pager.
     */
    @NonNull
    public final ViewPager2 viewPager;

    private CommunityDetailFragmentV2Binding(@NonNull CoordinatorLayout rootView,
            @NonNull Button addMemberButton, @NonNull Barrier barrierHorizontal,
            @NonNull TextView channelName, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull TextView creatorName, @NonNull TextView followerCount, @NonNull ImageView ivDot,
            @NonNull ImageView ivGroupType, @NonNull android.widget.Button joinButton2,
            @NonNull FabButton layoutPost, @NonNull RoundedImageView logoImage,
            @NonNull CircleImageView profileLogo, @NonNull ProgressBar progressBar,
            @NonNull Separator separatorV1, @NonNull Separator separatorV2,
            @NonNull android.widget.Button shareButton, @NonNull ImageView shareButton2,
            @NonNull ImageView shareButton3, @NonNull CustomTabLayoutV2 tabLayout,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.addMemberButton = addMemberButton;
        this.barrierHorizontal = barrierHorizontal;
        this.channelName = channelName;
        this.collapsingToolbar = collapsingToolbar;
        this.creatorName = creatorName;
        this.followerCount = followerCount;
        this.ivDot = ivDot;
        this.ivGroupType = ivGroupType;
        this.joinButton2 = joinButton2;
        this.layoutPost = layoutPost;
        this.logoImage = logoImage;
        this.profileLogo = profileLogo;
        this.progressBar = progressBar;
        this.separatorV1 = separatorV1;
        this.separatorV2 = separatorV2;
        this.shareButton = shareButton;
        this.shareButton2 = shareButton2;
        this.shareButton3 = shareButton3;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunityDetailFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching, which leaves the
        // root without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityDetailFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater size the root for that container, while false keeps the
        // inflater from attaching it; the explicit addView below handles attaching.
        View root = inflater.inflate(R.layout.community_detail_fragment_v2, parent, false);
        // A true flag with a null parent makes this addView call throw NullPointerException, so
        // callers that attach must supply a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityDetailFragmentV2Binding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing one is reported by its ID.
        int id;
        // Every failed check breaks out of this labelled block to the throw after it; only a full
        // run reaches the return inside.
        missingId: {
            id = R.id.addMemberButton;
            Button addMemberButton = ViewBindings.findChildViewById(rootView, id);
            if (addMemberButton == null) {
                break missingId;
            }

            id = R.id.barrierHorizontal;
            Barrier barrierHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (barrierHorizontal == null) {
                break missingId;
            }

            id = R.id.channelName;
            TextView channelName = ViewBindings.findChildViewById(rootView, id);
            if (channelName == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.creatorName;
            TextView creatorName = ViewBindings.findChildViewById(rootView, id);
            if (creatorName == null) {
                break missingId;
            }

            id = R.id.followerCount;
            TextView followerCount = ViewBindings.findChildViewById(rootView, id);
            if (followerCount == null) {
                break missingId;
            }

            id = R.id.ivDot;
            ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
            if (ivDot == null) {
                break missingId;
            }

            id = R.id.ivGroupType;
            ImageView ivGroupType = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupType == null) {
                break missingId;
            }

            id = R.id.joinButton2;
            android.widget.Button joinButton2 = ViewBindings.findChildViewById(rootView, id);
            if (joinButton2 == null) {
                break missingId;
            }

            id = R.id.layoutPost;
            FabButton layoutPost = ViewBindings.findChildViewById(rootView, id);
            if (layoutPost == null) {
                break missingId;
            }

            id = R.id.logoImage;
            RoundedImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.profileLogo;
            CircleImageView profileLogo = ViewBindings.findChildViewById(rootView, id);
            if (profileLogo == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.separator_v1;
            Separator separatorV1 = ViewBindings.findChildViewById(rootView, id);
            if (separatorV1 == null) {
                break missingId;
            }

            id = R.id.separator_v2;
            Separator separatorV2 = ViewBindings.findChildViewById(rootView, id);
            if (separatorV2 == null) {
                break missingId;
            }

            id = R.id.shareButton;
            android.widget.Button shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.shareButton2;
            ImageView shareButton2 = ViewBindings.findChildViewById(rootView, id);
            if (shareButton2 == null) {
                break missingId;
            }

            id = R.id.shareButton3;
            ImageView shareButton3 = ViewBindings.findChildViewById(rootView, id);
            if (shareButton3 == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            CustomTabLayoutV2 tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast to CoordinatorLayout comes after all twenty lookups, so a missing child is
            // reported before a root of the wrong type would raise ClassCastException.
            return new CommunityDetailFragmentV2Binding((CoordinatorLayout) rootView,
                    addMemberButton, barrierHorizontal, channelName, collapsingToolbar, creatorName,
                    followerCount, ivDot, ivGroupType, joinButton2, layoutPost, logoImage,
                    profileLogo, progressBar, separatorV1, separatorV2, shareButton, shareButton2,
                    shareButton3, tabLayout, viewPager);
        }
        // Example: if ivDot is absent, id still equals R.id.ivDot, and the message reads "Missing
        // required view with ID: " followed by <package>:id/ivDot.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
