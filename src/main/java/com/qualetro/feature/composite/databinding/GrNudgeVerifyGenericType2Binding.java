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

/**
 * Holds direct references to the views of gr_nudge_verify_generic_type2. Instances come only from
 * inflate or bind, so every field is a view that bind has already found.
 */
public final class GrNudgeVerifyGenericType2Binding implements ViewBinding {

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
     * Private so that every argument comes from bind, which has already checked each view for
     * null.
     */
    private GrNudgeVerifyGenericType2Binding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull ImageView imageView, @NonNull Separator separator, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.btnNudgeCompleteProfileCompleteNow = button;
        this.ivNudgeCompleteProfileThumbLarge = imageView;
        this.topSeparator = separator;
        this.tvNudgeCompleteProfileDescription = textView;
        this.tvNudgeCompleteProfileTitle = textView2;
    }

    @NonNull
    public static GrNudgeVerifyGenericType2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static GrNudgeVerifyGenericType2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.gr_nudge_verify_generic_type2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static GrNudgeVerifyGenericType2Binding bind(@NonNull View view) {
        View view2 = view;
        int id = R.id.btn_nudge_complete_profile_complete_now;
        Button button = (Button) ViewBindings.findChildViewById(view2, id);
        if (button != null) {
            id = R.id.iv_nudge_complete_profile_thumb_large;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view2, id);
            if (imageView != null) {
                id = R.id.top_separator;
                Separator separator = (Separator) ViewBindings.findChildViewById(view2, id);
                if (separator != null) {
                    id = R.id.tv_nudge_complete_profile_description;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view2, id);
                    if (textView != null) {
                        id = R.id.tv_nudge_complete_profile_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view2, id);
                        if (textView2 != null) {
                            return new GrNudgeVerifyGenericType2Binding((ConstraintLayout) view, button, imageView, separator, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
