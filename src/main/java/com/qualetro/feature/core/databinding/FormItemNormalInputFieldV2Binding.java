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

    private FormItemNormalInputFieldV2Binding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull View view, @NonNull AppCompatEditText appCompatEditText, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.formFieldErrorMsg = textView;
        this.normalfieldBottomLine = view;
        this.normalfieldInput = appCompatEditText;
        this.normalfieldLabel = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FormItemNormalInputFieldV2Binding inflate(@NonNull LayoutInflater layoutInflater) {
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
        // i tracks the id being looked up, so the exception names the first missing child.
        int i = R.id.form_field_error_msg;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.normalfield_bottom_line;
            // Any view type with this id is accepted, because no cast is applied.
            View findChildViewById = ViewBindings.findChildViewById(view, i);
            if (findChildViewById != null) {
                i = R.id.normalfield_input;
                // This view must be an AppCompatEditText or a subclass, or the cast throws
                // ClassCastException.
                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, i);
                if (appCompatEditText != null) {
                    i = R.id.normalfield_label;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // All four children are present. The root cast requires a ConstraintLayout
                        // as the layout's top element.
                        return new FormItemNormalInputFieldV2Binding((ConstraintLayout) view, textView, findChildViewById, appCompatEditText, textView2);
                    }
                }
            }
        }
        // Thrown on the first missing child, with that id's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
