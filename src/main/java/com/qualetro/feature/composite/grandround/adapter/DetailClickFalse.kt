/*
 * Wraps a holder and its model as a no-argument callback that calls onDetailClicked with false.
 */
package com.qualetro.feature.composite.grandround.adapter

import com.qualetro.feature.composite.grandround.model.ui.GREditorChoiceUiModel

internal class DetailClickFalse(
    private val holder: GREditorChoiceDelegateAdapter.ViewHolder,
    private val model: GREditorChoiceUiModel
) : () -> Unit {
    override fun invoke() {
        holder.onDetailClicked(model, false)
    }
}
