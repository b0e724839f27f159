/*
 * Binds the user profile layout: a ConstraintLayout root holding a barrier, a connect
 * LinearLayout, six design-system image views, a profile image view and three text views. inflate
 * loads the layout and passes its root to bind. bind looks up all twelve children by ID, in the
 * order their ID names sort alphabetically. bind builds the holder only when every lookup
 * succeeds. Otherwise it throws an exception naming the first absent ID. Fields are final, so each
 * holder keeps the same views for its lifetime.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.ProfileImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class UserProfileLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Barrier is looked up and cast like any other child, so its ID must be present in the
     * layout or bind fails.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final LinearLayout connectLayout;

    @NonNull
    public final ImageView ivProfileChatAccept;

    @NonNull
    public final ImageView ivProfileChatReject;

    @NonNull
    public final ImageView ivProfileConnect;

    @NonNull
    public final ImageView ivProfileConnectAccepted;

    @NonNull
    public final ImageView ivProfileMore;

    @NonNull
    public final ImageView ivRedactionContent;

    @NonNull
    public final ProfileImageView pivProfileMain;

    @NonNull
    public final TextView tvProfileDesc;

    @NonNull
    public final TextView tvProfileDescTime;

    @NonNull
    public final TextView tvProfileName;

    /**
     * Private, so a holder exists only after bind has found all twelve children.
     */
    private UserProfileLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier, @NonNull LinearLayout connectLayout,
            @NonNull ImageView ivProfileChatAccept, @NonNull ImageView ivProfileChatReject,
            @NonNull ImageView ivProfileConnect, @NonNull ImageView ivProfileConnectAccepted,
            @NonNull ImageView ivProfileMore, @NonNull ImageView ivRedactionContent,
            @NonNull ProfileImageView pivProfileMain, @NonNull TextView tvProfileDesc,
            @NonNull TextView tvProfileDescTime, @NonNull TextView tvProfileName) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.connectLayout = connectLayout;
        this.ivProfileChatAccept = ivProfileChatAccept;
        this.ivProfileChatReject = ivProfileChatReject;
        this.ivProfileConnect = ivProfileConnect;
        this.ivProfileConnectAccepted = ivProfileConnectAccepted;
        this.ivProfileMore = ivProfileMore;
        this.ivRedactionContent = ivRedactionContent;
        this.pivProfileMain = pivProfileMain;
        this.tvProfileDesc = tvProfileDesc;
        this.tvProfileDescTime = tvProfileDescTime;
        this.tvProfileName = tvProfileName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserProfileLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the ID of the view that was not found.
        int id;
        // Each null result breaks out to the throw, so only one missing view is ever reported. For
        // example, if both iv_profile_more and tv_profile_name are absent, the block exits at
        // iv_profile_more, and tv_profile_name is never checked.
        missingId: {
            id = R.id.barrier;
            // findChildViewById returns a generic type, so a view of another class under this ID
            // fails at this assignment with ClassCastException instead of being reported as
            // missing.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.connect_layout;
            // connectLayout must be a LinearLayout. Any other view class under connect_layout
            // fails the implicit cast here.
            LinearLayout connectLayout = ViewBindings.findChildViewById(rootView, id);
            if (connectLayout == null) {
                break missingId;
            }

            id = R.id.iv_profile_chat_accept;
            // ImageView here is the design-system component, so a plain platform image view under
            // this ID would fail the cast rather than bind.
            ImageView ivProfileChatAccept = ViewBindings.findChildViewById(rootView, id);
            if (ivProfileChatAccept == null) {
                break missingId;
            }

            id = R.id.iv_profile_chat_reject;
            ImageView ivProfileChatReject = ViewBindings.findChildViewById(rootView, id);
            if (ivProfileChatReject == null) {
                break missingId;
            }

            id = R.id.iv_profile_connect;
            ImageView ivProfileConnect = ViewBindings.findChildViewById(rootView, id);
            if (ivProfileConnect == null) {
                break missingId;
            }

            id = R.id.iv_profile_connect_accepted;
            ImageView ivProfileConnectAccepted = ViewBindings.findChildViewById(rootView, id);
            if (ivProfileConnectAccepted == null) {
                break missingId;
            }

            id = R.id.iv_profile_more;
            ImageView ivProfileMore = ViewBindings.findChildViewById(rootView, id);
            if (ivProfileMore == null) {
                break missingId;
            }

            id = R.id.iv_redaction_content;
            ImageView ivRedactionContent = ViewBindings.findChildViewById(rootView, id);
            if (ivRedactionContent == null) {
                break missingId;
            }

            id = R.id.piv_profile_main;
            // The main profile picture is a ProfileImageView. Its ID is checked after all the iv_
            // IDs and before the text views.
            ProfileImageView pivProfileMain = ViewBindings.findChildViewById(rootView, id);
            if (pivProfileMain == null) {
                break missingId;
            }

            id = R.id.tv_profile_desc;
            TextView tvProfileDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileDesc == null) {
                break missingId;
            }

            id = R.id.tv_profile_desc_time;
            TextView tvProfileDescTime = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileDescTime == null) {
                break missingId;
            }

            id = R.id.tv_profile_name;
            // This is the last lookup. Passing it means all twelve children were found and none of
            // the constructor arguments is null.
            TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileName == null) {
                break missingId;
            }

            // The root cast runs only after every child has been found. A missing child is
            // therefore always reported before a root that is not a ConstraintLayout can fail.
            return new UserProfileLayoutBinding((ConstraintLayout) rootView, barrier, connectLayout,
                    ivProfileChatAccept, ivProfileChatReject, ivProfileConnect,
                    ivProfileConnectAccepted, ivProfileMore, ivRedactionContent, pivProfileMain,
                    tvProfileDesc, tvProfileDescTime, tvProfileName);
        }
        // getResourceName maps the numeric ID left in id to its package:type/entry name. That name
        // is appended to the message of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root is not given layout params
        // from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the root by addView afterward means a true
        // attachToParent requires a non-null parent. With false, the caller must attach the root
        // itself.
        View root = inflater.inflate(R.layout.user_profile_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
