/*
 * Wraps the loading delegate layout, whose root is a single ProgressBar. inflate builds
 * R.layout.delegate_loading_layout and passes it to bind, which casts that root and stores it, so
 * getRoot returns it already typed.
 */
package com.qualetro.feature.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualetro.feature.core.R;

public final class DelegateLoadingLayoutBinding implements ViewBinding {
    @NonNull
    private final ProgressBar rootView;

    private DelegateLoadingLayoutBinding(@NonNull ProgressBar progressBar) {
        this.rootView = progressBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ProgressBar getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DelegateLoadingLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent and no attach, so the inflated ProgressBar is returned detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DelegateLoadingLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached and added to the parent only when attachToParent is true. A null parent with attachToParent
        // true throws.
        View inflate = layoutInflater.inflate(R.layout.delegate_loading_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DelegateLoadingLayoutBinding bind(@NonNull View view) {
        if (view != null) {
            // The root must be a ProgressBar; any other view type throws ClassCastException here,
            // and a null view falls through to the NullPointerException below.
            return new DelegateLoadingLayoutBinding((ProgressBar) view);
        }
        throw new NullPointerException("rootView");
    }
}
