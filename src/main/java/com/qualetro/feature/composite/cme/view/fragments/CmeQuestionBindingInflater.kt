/*
 * Wraps the generated view-binding inflate call in an object with an invoke operator, so callers
 * build the question screen's binding as a plain function call.
 */
package com.qualetro.feature.composite.cme.view.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualetro.feature.composite.databinding.FragmentCmeQuestionBinding

internal object CmeQuestionBindingInflater {
    operator fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentCmeQuestionBinding {
        return FragmentCmeQuestionBinding.inflate(inflater, container, attachToParent)
    }
}
