/*
 * Exposes UnlockContentLayoutBinding::inflate as a function value taking inflater, optional parent
 * and attach flag, letting callers create the binding through this value.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualetro.feature.composite.databinding.UnlockContentLayoutBinding

internal val unlockContentLayoutInflater: (
    LayoutInflater,
    ViewGroup?,
    Boolean
) -> UnlockContentLayoutBinding = UnlockContentLayoutBinding::inflate
