/*
 * Builds a CompositeAdapter that combines the four editor choice delegate adapters held by a
 * GREditorChoiceDelegateAdapter view holder. It is exposed as a no-argument function, so the
 * holder's delegates are read only when the builder is invoked, not when it is constructed.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceArticleDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceCaseDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceSingleArticleDelegateAdapter
import com.qualetro.feature.composite.grandround.adapter.editorchoice.GREditorChoiceSingleCaseDelegateAdapter
import com.qualetro.feature.core.view.delegator.CompositeAdapter

/** Viewholder-owned composite adapter wiring for Editor Choice delegates. */
internal class EditorChoiceCompositeAdapterBuilder(
    private val holder: GREditorChoiceDelegateAdapter.ViewHolder
) : () -> CompositeAdapter {
    override fun invoke(): CompositeAdapter {
        // Registers the article, case, single-article and single-case delegates in that order on a
        // fresh CompositeAdapter.Builder before building.
        return CompositeAdapter.Builder()
            .add(holder.ecArticleDelegateAdapter)
            .add(holder.ecCaseDelegateAdapter)
            .add(holder.ecSingleArticleDelegateAdapter)
            .add(holder.ecSingleCaseDelegateAdapter)
            .build()
    }
}
