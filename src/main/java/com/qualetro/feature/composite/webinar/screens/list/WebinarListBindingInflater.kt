/*
 * Inflates FragmentWebinarListBinding through the generated binding's inflate, packaged as a
 * singleton function object. When attach is true the generated code adds the root view to parent,
 * so parent should be non-null then; with attach false the caller adds the view itself.
 */
package com.qualetro.feature.composite.webinar.screens.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualetro.feature.composite.databinding.FragmentWebinarListBinding

internal object WebinarListBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebinarListBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attach: Boolean
    ): FragmentWebinarListBinding =
        FragmentWebinarListBinding.inflate(inflater, parent, attach)
}
