/*
 * Wraps the generated binding inflate call as a three-argument function object, so the fragment's
 * view binding can be created through it.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualetro.feature.composite.databinding.FragmentCmeQuestionsBinding

@Suppress("SpellCheckingInspection")
internal object CmeQuestionsBottomSheetFragmentInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCmeQuestionsBinding> {
    /**
     * Parameters pass straight through: inflater, optional parent, attach flag.
     */
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentCmeQuestionsBinding {
        return FragmentCmeQuestionsBinding.inflate(p1, p2, p3)
    }

}
