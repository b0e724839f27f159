/*
 * Wraps UnlockContentOverlayBinding.inflate as a function object, so the overlay binding can be
 * passed wherever a (LayoutInflater, ViewGroup, Boolean) inflater is expected.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualetro.feature.composite.databinding.UnlockContentOverlayBinding

internal object UnlockContentOverlayInflater : (LayoutInflater, ViewGroup, Boolean) -> UnlockContentOverlayBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attach: Boolean,
    ): UnlockContentOverlayBinding =
        UnlockContentOverlayBinding.inflate(inflater, parent, attach)
}
