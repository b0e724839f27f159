/*
 * Holds the generated binding's inflate method as a function value taking an inflater, an optional
 * parent and an attach flag.
 */
package com.qualetro.feature.composite.webinar.screens.consent

import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualetro.feature.composite.databinding.FragmentWebinarConsentBottomSheetBinding

internal val webinarConsentBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebinarConsentBottomSheetBinding =
    FragmentWebinarConsentBottomSheetBinding::inflate
