/*
 * Binds the country_dropdown_item layout to typed fields; the layout is a ConstraintLayout holding
 * four Guidelines, a DCImageView, a DCRadioButton and a TextView. Callers go through inflate or
 * bind. bind finds the seven children by ID in a fixed order and throws on the first one missing;
 * otherwise it constructs the binding around the root. The references are final, so one binding
 * stays tied to one inflated item.
 */
package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.mychat.R;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCRadioButton;

public final class CountryDropdownItemBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the view it receives to ConstraintLayout, so any other
     * root type fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The four Guidelines are checked too, so a layout that drops any of them fails bind even
     * though guidelines draw nothing.
     */
    @NonNull
    public final Guideline guidelineCountryDropdownBottom;

    @NonNull
    public final Guideline guidelineCountryDropdownEnd;

    @NonNull
    public final Guideline guidelineCountryDropdownStart;

    @NonNull
    public final Guideline guidelineCountryDropdownTop;

    @NonNull
    public final DCImageView ivCountryDropdownThumb;

    @NonNull
    public final DCRadioButton radioCountryDropdownButton;

    @NonNull
    public final TextView tvCountryDropdownTitle;

    /**
     * Called only from bind once all seven lookups have succeeded; it just stores the references.
     */
    private CountryDropdownItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineCountryDropdownBottom,
            @NonNull Guideline guidelineCountryDropdownEnd,
            @NonNull Guideline guidelineCountryDropdownStart,
            @NonNull Guideline guidelineCountryDropdownTop,
            @NonNull DCImageView ivCountryDropdownThumb,
            @NonNull DCRadioButton radioCountryDropdownButton,
            @NonNull TextView tvCountryDropdownTitle) {
        this.rootView = rootView;
        this.guidelineCountryDropdownBottom = guidelineCountryDropdownBottom;
        this.guidelineCountryDropdownEnd = guidelineCountryDropdownEnd;
        this.guidelineCountryDropdownStart = guidelineCountryDropdownStart;
        this.guidelineCountryDropdownTop = guidelineCountryDropdownTop;
        this.ivCountryDropdownThumb = ivCountryDropdownThumb;
        this.radioCountryDropdownButton = radioCountryDropdownButton;
        this.tvCountryDropdownTitle = tvCountryDropdownTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountryDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the item starts detached and
        // without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountryDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here is fixed: attaching, if asked for, happens in the next step through
        // addView rather than inside the inflater.
        View root = inflater.inflate(R.layout.country_dropdown_item, parent, false);
        // Requires a non-null parent when true; a null one makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountryDropdownItemBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing one is reported by its ID.
        int id;
        // id is updated before each lookup, so after a break it names exactly the child that was
        // not found.
        missingId: {
            id = R.id.guideline_country_dropdown_bottom;
            Guideline guidelineCountryDropdownBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineCountryDropdownBottom == null) {
                break missingId;
            }

            id = R.id.guideline_country_dropdown_end;
            Guideline guidelineCountryDropdownEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineCountryDropdownEnd == null) {
                break missingId;
            }

            id = R.id.guideline_country_dropdown_start;
            Guideline guidelineCountryDropdownStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineCountryDropdownStart == null) {
                break missingId;
            }

            id = R.id.guideline_country_dropdown_top;
            Guideline guidelineCountryDropdownTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineCountryDropdownTop == null) {
                break missingId;
            }

            id = R.id.iv_country_dropdown_thumb;
            DCImageView ivCountryDropdownThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivCountryDropdownThumb == null) {
                break missingId;
            }

            id = R.id.radio_country_dropdown_button;
            DCRadioButton radioCountryDropdownButton = ViewBindings.findChildViewById(rootView, id);
            if (radioCountryDropdownButton == null) {
                break missingId;
            }

            id = R.id.tv_country_dropdown_title;
            TextView tvCountryDropdownTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryDropdownTitle == null) {
                break missingId;
            }

            // Reached only when no break fired; the root cast comes last, so a missing child is
            // reported ahead of a wrong root type.
            return new CountryDropdownItemBinding((ConstraintLayout) rootView,
                    guidelineCountryDropdownBottom, guidelineCountryDropdownEnd,
                    guidelineCountryDropdownStart, guidelineCountryDropdownTop,
                    ivCountryDropdownThumb, radioCountryDropdownButton, tvCountryDropdownTitle);
        }
        // For example, a missing radio button leaves id as R.id.radio_country_dropdown_button,
        // which the exception text reports as <package>:id/radio_country_dropdown_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
