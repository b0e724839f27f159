/*
 * Tells DiffUtil how two TemplateModel lists differ. Rows are treated as the same item when their
 * code matches, and as unchanged only when the two models are equal by equals. A row whose code
 * matches but whose other fields differ is therefore reported as changed.
 */
package com.qualetro.mychat.ui.story.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.qualetro.mychat.ui.story.data.models.TemplateModel

class TemplateDiffCallback(
    private val oldList: List<TemplateModel>,
    private val newList: List<TemplateModel>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean =
        oldList[oldItemPosition].code == newList[newItemPosition].code

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
