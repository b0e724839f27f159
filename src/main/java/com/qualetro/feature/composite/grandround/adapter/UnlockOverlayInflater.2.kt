/*
 * Inflates the unlock-content overlay binding, using the standard inflate arguments of a view
 * binding class.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.qualetro.feature.composite.databinding.UnlockContentOverlayBinding

internal object UnlockOverlayInflater {
    operator fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): UnlockContentOverlayBinding {
        return UnlockContentOverlayBinding.inflate(inflater, group, attachToParent)
    }
}
