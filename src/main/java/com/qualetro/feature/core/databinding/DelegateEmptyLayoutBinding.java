/*
 * Wraps the empty-state delegate layout, which has no child views to look up, so the binding holds
 * only its root. inflate builds R.layout.delegate_empty_layout and hands it to bind, which accepts
 * any non-null view.
 */
package com.qualetro.feature.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualetro.feature.core.R;

public final class DelegateEmptyLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private DelegateEmptyLayoutBinding(@NonNull View view) {
        this.rootView = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DelegateEmptyLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This form passes no parent and never attaches, so the returned root is detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DelegateEmptyLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching, so the parent's layout params apply; it is added only when attachToParent
        // is true.
        View inflate = layoutInflater.inflate(R.layout.delegate_empty_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DelegateEmptyLayoutBinding bind(@NonNull View view) {
        // No type check or cast is made, so any View becomes the root. A null view throws
        // NullPointerException with the message "rootView".
        if (view != null) {
            return new DelegateEmptyLayoutBinding(view);
        }
        throw new NullPointerException("rootView");
    }
}
