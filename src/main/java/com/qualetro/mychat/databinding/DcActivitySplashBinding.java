package com.qualetro.mychat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualetro.mychat.R;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;

/**
 * The type Dc activity splash binding.
 */
public final class DcActivitySplashBinding implements ViewBinding {
    /**
     * The root is the only view held. No child views are exposed.
     */
    @NonNull
    private final DcStateManagerConstraintLayout rootView;

    private DcActivitySplashBinding(@NonNull DcStateManagerConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public DcStateManagerConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate dc activity splash binding.
     *
     * @param inflater the inflater
     * @return the dc activity splash binding
     */
    @NonNull
    public static DcActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is never attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate dc activity splash binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the dc activity splash binding
     */
    @NonNull
    public static DcActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent's layout params apply, then adds the view only
        // when asked. attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.dc_activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind dc activity splash binding.
     *
     * @param rootView the root view
     * @return the dc activity splash binding
     */
    @NonNull
    public static DcActivitySplashBinding bind(@NonNull View rootView) {
        // Throws on a null root even though the parameter is marked non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }


        // Fails the cast if the layout's root is not a DcStateManagerConstraintLayout.
        return new DcActivitySplashBinding((DcStateManagerConstraintLayout) rootView);
    }
}
