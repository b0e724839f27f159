/*
 * Serves a profile edit fragment as both an activity result callback and a window insets listener,
 * with no type switch. A result is cast to a Map and passed to the fragment's permission handler,
 * and inset changes go to applyToolbarInsets, whose return value becomes the insets handed on.
 */
package com.qualetro.obfuscated;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.qualetro.mychat.ui.profile.fragment.DCProfileEditFragment;

import java.util.Map;

public final class ProfileEditCallbacks implements ActivityResultCallback, OnApplyWindowInsetsListener {
    public final DCProfileEditFragment fragment;

    public ProfileEditCallbacks(DCProfileEditFragment dCProfileEditFragment) {
        this.fragment = dCProfileEditFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object result) {
        DCProfileEditFragment.onPermissionResult(this.fragment, (Map) result);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return DCProfileEditFragment.applyToolbarInsets(this.fragment, view, windowInsetsCompat);
    }
}
