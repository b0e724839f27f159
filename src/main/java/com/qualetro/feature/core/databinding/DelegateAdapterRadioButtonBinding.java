/*
 * Binds the radio-button delegate row layout to typed fields. inflate builds
 * R.layout.delegate_adapter_radio_button, optionally adds it to a parent and then passes the root
 * to bind. bind looks up the radio button and its text view and throws if either is missing, so a
 * returned binding always has both fields set.
 */
package com.qualetro.feature.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualetro.atomdesign.component.TextView;
import com.qualetro.feature.core.R;

public final class DelegateAdapterRadioButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RadioButton rbDelegateAdapter;
    @NonNull
    public final TextView tvRadioDelegateAdapter;

    private DelegateAdapterRadioButtonBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton rbDelegateAdapter, @NonNull TextView tvRadioDelegateAdapter) {
        this.rootView = rootView;
        this.rbDelegateAdapter = rbDelegateAdapter;
        this.tvRadioDelegateAdapter = tvRadioDelegateAdapter;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DelegateAdapterRadioButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout params are not resolved against any parent, and
        // because attach is false the null parent is never used.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DelegateAdapterRadioButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false, so the parent's layout params still apply. The view
        // is added only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.delegate_adapter_radio_button, viewGroup, false);
        if (attachToParent) {
            // If attachToParent is true and the parent is null, this throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DelegateAdapterRadioButtonBinding bind(@NonNull View view) {
        // id holds the view id currently being looked up, so the error names the first missing child.
        int id = R.id.rb_delegate_adapter;
        // findChildViewById returns null when nothing under the root has this id, which sends
        // control to the throw below. If a view with the id is not a RadioButton, the cast throws
        // ClassCastException.
        RadioButton rbDelegateAdapter = (RadioButton) ViewBindings.findChildViewById(view, id);
        if (rbDelegateAdapter != null) {
            id = R.id.tv_radio_delegate_adapter;
            TextView tvRadioDelegateAdapter = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvRadioDelegateAdapter != null) {
                // The root is cast to ConstraintLayout, so a layout whose top view is another type
                // fails here with ClassCastException.
                return new DelegateAdapterRadioButtonBinding((ConstraintLayout) view, rbDelegateAdapter, tvRadioDelegateAdapter);
            }
        }
        // Example: if the radio button is found but the text view is not, id still equals
        // R.id.tv_radio_delegate_adapter, and that resource's full name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
