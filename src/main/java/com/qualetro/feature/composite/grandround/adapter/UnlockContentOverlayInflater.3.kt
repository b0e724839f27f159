/*
 * Wraps UnlockContentOverlayBinding.inflate in a function object, so the overlay can be supplied
 * wherever a three-argument binding inflater is expected.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualetro.feature.composite.databinding.UnlockContentOverlayBinding

internal object UnlockContentOverlayInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> UnlockContentOverlayBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): UnlockContentOverlayBinding =
        UnlockContentOverlayBinding.inflate(inflater, parent, attachToParent)
}
