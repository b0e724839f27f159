package com.qualetro.feature.composite.grandround.adapter

import android.view.ViewGroup
import com.qualetro.feature.composite.databinding.UnlockContentOverlayBinding

/**
 * A singleton function object matching the (inflater, parent, attachToParent) signature, so it can
 * be passed where a binding factory is expected; it only delegates to
 * UnlockContentOverlayBinding.inflate.
 */
internal object UnlockOverlayInflater :
    (android.view.LayoutInflater, ViewGroup?, Boolean) -> UnlockContentOverlayBinding {
    override fun invoke(
        inflater: android.view.LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): UnlockContentOverlayBinding =
        UnlockContentOverlayBinding.inflate(inflater, parent, attachToParent)
}
