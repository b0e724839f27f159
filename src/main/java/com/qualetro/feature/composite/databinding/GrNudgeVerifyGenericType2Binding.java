/*
 * Wraps the views of the gr_nudge_verify_generic_type2 layout so callers reach a button, an image,
 * a separator and two text views through typed fields. Either inflate overload inflates the layout
 * and passes the result to bind. bind resolves every child by id and then builds the instance
 * through the private constructor. bind can also be called directly on a view inflated elsewhere.
 * All fields are final and fixed at construction, and bind throws instead of returning a partly
 * filled binding.
 */
package com.qualetro.feature.composite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.Button;
import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.Separator;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.composite.R;

public final class GrNudgeVerifyGenericType2Binding implements ViewBinding {

    /**
     * Holds the view passed to bind, which getRoot returns; because bind casts it to
     * ConstraintLayout, the layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    /**
     * @description This variable represents the view of type Button
     */
    public final Button btnNudgeCompleteProfileCompleteNow;
    @NonNull
    /**
     * @description This variable represents the view of type ImageView
     */
    public final ImageView ivNudgeCompleteProfileThumbLarge;
    /**
     * Found by the id top_separator, and non-null for the life of the binding because bind
     * constructs only after every lookup returned a view.
     */
    @NonNull
    public final Separator topSeparator;
    @NonNull
    /**
     * @description This variable represents the view of type TextView
     */
    public final TextView tvNudgeCompleteProfileDescription;
    @NonNull
    /**
     * @description This variable represents the view of type TextView
     */
    public final TextView tvNudgeCompleteProfileTitle;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, which has already checked each argument against
     * null; the constructor itself only stores references and checks nothing.
     */
    private GrNudgeVerifyGenericType2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnNudgeCompleteProfileCompleteNow, @NonNull ImageView ivNudgeCompleteProfileThumbLarge, @NonNull Separator topSeparator, @NonNull TextView tvNudgeCompleteProfileDescription, @NonNull TextView tvNudgeCompleteProfileTitle) {
        this.rootView = rootView;
        this.btnNudgeCompleteProfileCompleteNow = btnNudgeCompleteProfileCompleteNow;
        this.ivNudgeCompleteProfileThumbLarge = ivNudgeCompleteProfileThumbLarge;
        this.topSeparator = topSeparator;
        this.tvNudgeCompleteProfileDescription = tvNudgeCompleteProfileDescription;
        this.tvNudgeCompleteProfileTitle = tvNudgeCompleteProfileTitle;
    }

    @NonNull
    public static GrNudgeVerifyGenericType2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching, so the root has no layout parameters from a
        // parent until the caller adds it to one.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static GrNudgeVerifyGenericType2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed so layout parameters are built from it, but attach is always false:
        // with attach true the inflater returns the parent instead of the inflated root, and bind
        // would then search the wrong view.
        View inflate = layoutInflater.inflate(R.layout.gr_nudge_verify_generic_type2, viewGroup, false);
        if (attachToParent) {
            // Callers that pass true for attachToParent must also pass a non-null parent, since
            // addView is called on it directly.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static GrNudgeVerifyGenericType2Binding bind(@NonNull View view) {
        // id always holds the id of the most recent lookup, so when a lookup returns null the
        // throw at the end reports exactly that view; lookups stop at the first missing view.
        int id = R.id.btn_nudge_complete_profile_complete_now;
        Button btnNudgeCompleteProfileCompleteNow = (Button) ViewBindings.findChildViewById(view, id);
        if (btnNudgeCompleteProfileCompleteNow != null) {
            id = R.id.iv_nudge_complete_profile_thumb_large;
            ImageView ivNudgeCompleteProfileThumbLarge = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivNudgeCompleteProfileThumbLarge != null) {
                id = R.id.top_separator;
                Separator topSeparator = (Separator) ViewBindings.findChildViewById(view, id);
                if (topSeparator != null) {
                    id = R.id.tv_nudge_complete_profile_description;
                    TextView tvNudgeCompleteProfileDescription = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvNudgeCompleteProfileDescription != null) {
                        id = R.id.tv_nudge_complete_profile_title;
                        TextView tvNudgeCompleteProfileTitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvNudgeCompleteProfileTitle != null) {
                            // The cast assumes the root view is a ConstraintLayout; a different
                            // root type fails here with a ClassCastException, not the missing-view
                            // error.
                            return new GrNudgeVerifyGenericType2Binding((ConstraintLayout) view, btnNudgeCompleteProfileCompleteNow, ivNudgeCompleteProfileThumbLarge, topSeparator, tvNudgeCompleteProfileDescription, tvNudgeCompleteProfileTitle);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int id into a
        // readable name of the form package:id/top_separator, so the message names the view that
        // is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
