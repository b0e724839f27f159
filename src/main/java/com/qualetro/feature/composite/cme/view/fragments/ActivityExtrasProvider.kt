/*
 * Supplies CreationExtras for a view model: the optional function's result when it exists and is
 * non-null, otherwise the host activity's default extras.
 */
package com.qualetro.feature.composite.cme.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProvider(
    private val function: (() -> CreationExtras?)?,
    private val fragment: Fragment
    ) :  () -> CreationExtras  {
    override fun invoke():CreationExtras{

        return function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
