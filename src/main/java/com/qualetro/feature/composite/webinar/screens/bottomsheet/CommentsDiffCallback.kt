/*
 * Tells DiffUtil how two comment lists differ: items match by id, and a matched item counts as
 * unchanged only when the whole model is equal, so edited text under the same id shows as a
 * change.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

import androidx.recyclerview.widget.DiffUtil
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel

internal class CommentsDiffCallback(private val oldList: ArrayList<WebinarCommentUiModel>, private val newList: List<WebinarCommentUiModel>) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
