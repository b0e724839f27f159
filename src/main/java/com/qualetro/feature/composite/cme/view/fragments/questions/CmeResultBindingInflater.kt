/*
 * Wraps the generated view-binding inflate call in a plain function value, so the result bottom
 * sheet can take its binding factory as a lambda.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

import android.view.LayoutInflater
import android.view.ViewGroup

import com.qualetro.feature.composite.databinding.FragmentCmeResultBottomSheetBinding

 internal class CmeResultBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCmeResultBottomSheetBinding {
    /**
     * The attach flag is passed through unchanged; it decides whether the inflated root is added
     * to the container at once.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): FragmentCmeResultBottomSheetBinding {
        return FragmentCmeResultBottomSheetBinding.inflate(inflater, container, attach)
    }
}
