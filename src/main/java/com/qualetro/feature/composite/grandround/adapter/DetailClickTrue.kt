/*
 * Wraps a holder and its model as a Boolean callback that always calls onDetailClicked with true,
 * ignoring its argument.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.model.ui.GREditorChoiceUiModel

internal class DetailClickTrue(
    private val holder: GREditorChoiceDelegateAdapter.ViewHolder,
    private val model: GREditorChoiceUiModel
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        holder.onDetailClicked(model, true)
    }
}
