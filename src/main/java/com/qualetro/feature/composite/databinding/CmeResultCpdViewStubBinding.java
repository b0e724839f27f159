/*
 * Holds typed references to the views of the cme_result_cpd_view_stub layout, whose root must be a
 * ConstraintLayout, so callers can reach each child without their own findViewById calls. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up every required
 * child by ID in a fixed order and reaches the private constructor only when all of them exist;
 * otherwise it throws with the resource name of the first missing ID. The included item layout is
 * exposed as its own CmeCorrectlyAnsweredItemLayoutBinding rather than as a raw view. All fields
 * are final and set once, and getRoot returns the root for attaching or for setting as content.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class CmeResultCpdViewStubBinding implements ViewBinding {
    /**
     * Kept private and typed as ConstraintLayout because bind casts the root to that type; callers
     * reach it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ConstraintLayout bottomStatusLayout;

    /**
     * This is the platform Button, unlike the three design-system buttons. The view at
     * btn_redirect must therefore be a Button or a subclass; any other class fails with
     * ClassCastException inside bind.
     */
    @NonNull
    public final Button btnRedirect;

    @NonNull
    public final com.qualetro.atomdesign.component.Button btnShareAchievement;

    @NonNull
    public final com.qualetro.atomdesign.component.Button btnUploadDocument;

    @NonNull
    public final com.qualetro.atomdesign.component.Button btnViewCertificate;

    @NonNull
    public final LinearLayout fLayout;

    @NonNull
    public final ImageView ivCpd;

    @NonNull
    public final ImageView ivCross;

    @NonNull
    public final ImageView ivCrossVideo;

    @NonNull
    public final ImageView ivDocument;

    /**
     * Binding for the included item layout; reach that layout's children through this object's own
     * fields rather than through findViewById on the root.
     */
    @NonNull
    public final CmeCorrectlyAnsweredItemLayoutBinding layoutCorrectlyAnswered;

    @NonNull
    public final TextView tvCpdCount;

    @NonNull
    public final TextView tvCreditLabel;

    @NonNull
    public final TextView tvExploreCmeLabel;

    /**
     * Declared only as View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View tvExploreCmeLabelLine;

    @NonNull
    public final TextView tvHeading;

    /**
     * This is the platform TextView, not the design-system TextView used by the other text fields,
     * so the layout must supply this class or a subclass at tv_label.
     */
    @NonNull
    public final android.widget.TextView tvLabel;

    @NonNull
    public final TextView tvPointsPassed;

    @NonNull
    public final TextView tvSubheading;

    @NonNull
    public final TextView tvTestPassed;

    @NonNull
    public final LinearLayout uploadLayout;

    private CmeResultCpdViewStubBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bottomLayout, @NonNull ConstraintLayout bottomStatusLayout,
            @NonNull Button btnRedirect, @NonNull com.qualetro.atomdesign.component.Button btnShareAchievement,
            @NonNull com.qualetro.atomdesign.component.Button btnUploadDocument,
            @NonNull com.qualetro.atomdesign.component.Button btnViewCertificate,
            @NonNull LinearLayout fLayout, @NonNull ImageView ivCpd, @NonNull ImageView ivCross,
            @NonNull ImageView ivCrossVideo, @NonNull ImageView ivDocument,
            @NonNull CmeCorrectlyAnsweredItemLayoutBinding layoutCorrectlyAnswered,
            @NonNull TextView tvCpdCount, @NonNull TextView tvCreditLabel,
            @NonNull TextView tvExploreCmeLabel, @NonNull View tvExploreCmeLabelLine,
            @NonNull TextView tvHeading, @NonNull android.widget.TextView tvLabel,
            @NonNull TextView tvPointsPassed, @NonNull TextView tvSubheading,
            @NonNull TextView tvTestPassed, @NonNull LinearLayout uploadLayout) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.bottomStatusLayout = bottomStatusLayout;
        this.btnRedirect = btnRedirect;
        this.btnShareAchievement = btnShareAchievement;
        this.btnUploadDocument = btnUploadDocument;
        this.btnViewCertificate = btnViewCertificate;
        this.fLayout = fLayout;
        this.ivCpd = ivCpd;
        this.ivCross = ivCross;
        this.ivCrossVideo = ivCrossVideo;
        this.ivDocument = ivDocument;
        this.layoutCorrectlyAnswered = layoutCorrectlyAnswered;
        this.tvCpdCount = tvCpdCount;
        this.tvCreditLabel = tvCreditLabel;
        this.tvExploreCmeLabel = tvExploreCmeLabel;
        this.tvExploreCmeLabelLine = tvExploreCmeLabelLine;
        this.tvHeading = tvHeading;
        this.tvLabel = tvLabel;
        this.tvPointsPassed = tvPointsPassed;
        this.tvSubheading = tvSubheading;
        this.tvTestPassed = tvTestPassed;
        this.uploadLayout = uploadLayout;
    }

    /**
     * Returns the same view that was given to bind, already cast to ConstraintLayout there.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no container to build layout
     * params from; use the three-argument form when a container is known.
     */
    @NonNull
    public static CmeResultCpdViewStubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it; a null
     * parent is accepted only with false.
     */
    @NonNull
    public static CmeResultCpdViewStubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that the root gets matching layout params. attachToRoot
        // stays false so that the call returns the layout root itself rather than the parent, and
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.cme_result_cpd_view_stub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Wraps a view that already exists, such as one returned by ViewStub.inflate or by inflate
     * above. Every required ID must exist beneath that view, and the view itself must be a
     * ConstraintLayout.
     */
    @NonNull
    public static CmeResultCpdViewStubBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw below, while the
        // success path returns from inside it, so the code after the block runs only when a view
        // is missing.
        missingId: {
            // id is set before each lookup so that after a break it still names the view that
            // failed. For example, if bottom_layout is found but bottom_status_layout is not, id
            // equals R.id.bottom_status_layout when the message is built.
            id = R.id.bottom_layout;
            // Searches the views beneath rootView, not rootView itself, and returns null when no
            // descendant has the ID.
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.bottom_status_layout;
            ConstraintLayout bottomStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomStatusLayout == null) {
                break missingId;
            }

            id = R.id.btn_redirect;
            Button btnRedirect = ViewBindings.findChildViewById(rootView, id);
            if (btnRedirect == null) {
                break missingId;
            }

            id = R.id.btn_share_achievement;
            com.qualetro.atomdesign.component.Button btnShareAchievement = ViewBindings.findChildViewById(rootView, id);
            if (btnShareAchievement == null) {
                break missingId;
            }

            id = R.id.btn_upload_document;
            com.qualetro.atomdesign.component.Button btnUploadDocument = ViewBindings.findChildViewById(rootView, id);
            if (btnUploadDocument == null) {
                break missingId;
            }

            id = R.id.btn_view_certificate;
            com.qualetro.atomdesign.component.Button btnViewCertificate = ViewBindings.findChildViewById(rootView, id);
            if (btnViewCertificate == null) {
                break missingId;
            }

            id = R.id.f_layout;
            LinearLayout fLayout = ViewBindings.findChildViewById(rootView, id);
            if (fLayout == null) {
                break missingId;
            }

            id = R.id.iv_cpd;
            ImageView ivCpd = ViewBindings.findChildViewById(rootView, id);
            if (ivCpd == null) {
                break missingId;
            }

            id = R.id.iv_cross;
            ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
            if (ivCross == null) {
                break missingId;
            }

            id = R.id.iv_cross_video;
            ImageView ivCrossVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivCrossVideo == null) {
                break missingId;
            }

            id = R.id.iv_document;
            ImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
            if (ivDocument == null) {
                break missingId;
            }

            id = R.id.layout_correctly_answered;
            View layoutCorrectlyAnswered = ViewBindings.findChildViewById(rootView, id);
            if (layoutCorrectlyAnswered == null) {
                break missingId;
            }
            // Wrapped as soon as the include is found, so any failure while binding the included
            // layout shows up before the lookups that follow.
            CmeCorrectlyAnsweredItemLayoutBinding binding_layoutCorrectlyAnswered = CmeCorrectlyAnsweredItemLayoutBinding.bind(layoutCorrectlyAnswered);

            id = R.id.tv_cpd_count;
            TextView tvCpdCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCpdCount == null) {
                break missingId;
            }

            id = R.id.tv_credit_label;
            TextView tvCreditLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditLabel == null) {
                break missingId;
            }

            id = R.id.tv_explore_cme_label;
            TextView tvExploreCmeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvExploreCmeLabel == null) {
                break missingId;
            }

            id = R.id.tv_explore_cme_label_line;
            View tvExploreCmeLabelLine = ViewBindings.findChildViewById(rootView, id);
            if (tvExploreCmeLabelLine == null) {
                break missingId;
            }

            id = R.id.tv_heading;
            TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }

            id = R.id.tv_label;
            android.widget.TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_points_passed;
            TextView tvPointsPassed = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsPassed == null) {
                break missingId;
            }

            id = R.id.tv_subheading;
            TextView tvSubheading = ViewBindings.findChildViewById(rootView, id);
            if (tvSubheading == null) {
                break missingId;
            }

            id = R.id.tv_test_passed;
            TextView tvTestPassed = ViewBindings.findChildViewById(rootView, id);
            if (tvTestPassed == null) {
                break missingId;
            }

            id = R.id.upload_layout;
            LinearLayout uploadLayout = ViewBindings.findChildViewById(rootView, id);
            if (uploadLayout == null) {
                break missingId;
            }

            // Reached only when all lookups succeed. The cast then throws ClassCastException if
            // the root is not a ConstraintLayout, even though every child was found.
            return new CmeResultCpdViewStubBinding((ConstraintLayout) rootView, bottomLayout,
                    bottomStatusLayout, btnRedirect, btnShareAchievement, btnUploadDocument,
                    btnViewCertificate, fLayout, ivCpd, ivCross, ivCrossVideo, ivDocument,
                    binding_layoutCorrectlyAnswered, tvCpdCount, tvCreditLabel, tvExploreCmeLabel,
                    tvExploreCmeLabelLine, tvHeading, tvLabel, tvPointsPassed, tvSubheading,
                    tvTestPassed, uploadLayout);
        }
        // Turns the numeric ID left by the failed lookup into its package:type/entry name, so the
        // message identifies the view in the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, which keeps the @NonNull contract that inflate and its
        // callers rely on.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
