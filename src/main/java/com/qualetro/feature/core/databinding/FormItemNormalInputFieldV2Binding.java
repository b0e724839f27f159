/*
 * Binds the plain text form field layout to typed fields: error message, bottom line, input box
 * and label under a ConstraintLayout root. inflate builds R.layout.form_item_normal_input_field_v2
 * and passes it to bind, which checks the four children in order and throws at the first one
 * missing. A returned binding has every public field non-null.
 */
package com.qualetro.feature.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.core.R;

public final class FormItemNormalInputFieldV2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView formFieldErrorMsg;
    @NonNull
    public final View normalfieldBottomLine;
    @NonNull
    public final AppCompatEditText normalfieldInput;
    @NonNull
    public final TextView normalfieldLabel;

    private FormItemNormalInputFieldV2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView formFieldErrorMsg, @NonNull View normalfieldBottomLine, @NonNull AppCompatEditText normalfieldInput, @NonNull TextView normalfieldLabel) {
        this.rootView = rootView;
        this.formFieldErrorMsg = formFieldErrorMsg;
        this.normalfieldBottomLine = normalfieldBottomLine;
        this.normalfieldInput = normalfieldInput;
        this.normalfieldLabel = normalfieldLabel;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FormItemNormalInputFieldV2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and does not attach, so the view comes back detached with its layout
        // params unresolved.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FormItemNormalInputFieldV2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached and added only when attachToParent is true; attachToParent true with a null parent throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.form_item_normal_input_field_v2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FormItemNormalInputFieldV2Binding bind(@NonNull View view) {
        // id tracks the view id being looked up, so the exception names the first missing child.
        int id = R.id.form_field_error_msg;
        // A null result means no view under the root has this id; a view of the wrong type under
        // the id makes the cast throw ClassCastException.
        TextView formFieldErrorMsg = (TextView) ViewBindings.findChildViewById(view, id);
        if (formFieldErrorMsg != null) {
            id = R.id.normalfield_bottom_line;
            // Kept as a plain View without a cast, so the bottom line may be any view type.
            View normalfieldBottomLine = ViewBindings.findChildViewById(view, id);
            if (normalfieldBottomLine != null) {
                id = R.id.normalfield_input;
                // This child must be an AppCompatEditText or a subclass; a plain EditText would
                // fail this cast.
                AppCompatEditText normalfieldInput = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
                if (normalfieldInput != null) {
                    id = R.id.normalfield_label;
                    TextView normalfieldLabel = (TextView) ViewBindings.findChildViewById(view, id);
                    if (normalfieldLabel != null) {
                        // Only reached after all four lookups succeed; the root must be a
                        // ConstraintLayout or this cast throws.
                        return new FormItemNormalInputFieldV2Binding((ConstraintLayout) view, formFieldErrorMsg, normalfieldBottomLine, normalfieldInput, normalfieldLabel);
                    }
                }
            }
        }
        // Example: if the error text and bottom line are found but the input is not, id holds
        // R.id.normalfield_input, so the message ends with that resource's name and the label
        // lookup never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
