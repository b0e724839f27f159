/*
 * Binds the mobile-number form field layout to typed fields: error message, code text, bottom
 * line, input box and label, all under a ConstraintLayout root. inflate builds
 * R.layout.form_item_mobile_input_field_v2 and calls bind, which looks up the five children in a
 * fixed order and stops at the first one that is absent. Callers read the public fields after bind
 * returns; each is non-null once construction has succeeded.
 */
package com.qualetro.feature.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.core.R;

public final class FormItemMobileInputFieldV2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView formFieldErrorMsg;
    @NonNull
    public final TextView mobileCode;
    @NonNull
    public final View mobileFieldBottomLine;
    @NonNull
    public final EditText mobileFieldInput;
    @NonNull
    public final TextView mobileFieldLabel;

    private FormItemMobileInputFieldV2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView formFieldErrorMsg, @NonNull TextView mobileCode, @NonNull View mobileFieldBottomLine, @NonNull EditText mobileFieldInput, @NonNull TextView mobileFieldLabel) {
        this.rootView = rootView;
        this.formFieldErrorMsg = formFieldErrorMsg;
        this.mobileCode = mobileCode;
        this.mobileFieldBottomLine = mobileFieldBottomLine;
        this.mobileFieldInput = mobileFieldInput;
        this.mobileFieldLabel = mobileFieldLabel;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FormItemMobileInputFieldV2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attach, so the root's layout params are not resolved against a parent
        // and the view is returned detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FormItemMobileInputFieldV2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so the parent's layout params apply. It is added only when attachToParent is
        // true, and a null parent then throws.
        View inflate = layoutInflater.inflate(R.layout.form_item_mobile_input_field_v2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FormItemMobileInputFieldV2Binding bind(@NonNull View view) {
        // id always holds the view id currently being checked, so the error names the first required
        // child that is missing.
        int id = R.id.form_field_error_msg;
        // Each lookup returns null when nothing under the root carries the id. The typed casts
        // throw ClassCastException when a child has the id but a different type.
        TextView formFieldErrorMsg = (TextView) ViewBindings.findChildViewById(view, id);
        if (formFieldErrorMsg != null) {
            id = R.id.mobile_code;
            TextView mobileCode = (TextView) ViewBindings.findChildViewById(view, id);
            if (mobileCode != null) {
                id = R.id.mobile_field_bottom_line;
                // The bottom line is kept as a plain View, so any view type is accepted under this
                // id.
                View mobileFieldBottomLine = ViewBindings.findChildViewById(view, id);
                if (mobileFieldBottomLine != null) {
                    id = R.id.mobile_field_input;
                    // The input must be an EditText or a subclass for this cast to pass.
                    EditText mobileFieldInput = (EditText) ViewBindings.findChildViewById(view, id);
                    if (mobileFieldInput != null) {
                        id = R.id.mobile_field_label;
                        TextView mobileFieldLabel = (TextView) ViewBindings.findChildViewById(view, id);
                        if (mobileFieldLabel != null) {
                            // Reached only when all five lookups succeeded; the root cast then
                            // fails with ClassCastException unless the top view is a
                            // ConstraintLayout.
                            return new FormItemMobileInputFieldV2Binding((ConstraintLayout) view, formFieldErrorMsg, mobileCode, mobileFieldBottomLine, mobileFieldInput, mobileFieldLabel);
                        }
                    }
                }
            }
        }
        // Example: with the error text, code and bottom line present but the input absent, id was
        // last set to R.id.mobile_field_input, so the message ends with that view's resource name
        // and the label is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
