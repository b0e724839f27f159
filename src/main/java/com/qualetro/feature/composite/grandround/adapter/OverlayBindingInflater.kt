/*
 * Wraps the overlay binding's inflate call in a three-argument function object, so it can go
 * wherever a (LayoutInflater, ViewGroup, Boolean) factory is expected.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.qualetro.feature.composite.databinding.UnlockContentOverlayBinding

// Function reference to UnlockContentOverlayBinding.inflate.
private class OverlayBindingInflater : Function3<LayoutInflater, ViewGroup, Boolean, UnlockContentOverlayBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): UnlockContentOverlayBinding {
        // attachToParent is passed through unchanged. When it is true, the inflated root is added
        // to parent at once.
        return UnlockContentOverlayBinding.inflate(inflater, parent, attachToParent)
    }
}
