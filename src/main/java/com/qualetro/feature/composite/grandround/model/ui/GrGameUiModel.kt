/*
 * Models one grand-round game section as a delegate adapter item, with texts, icon, background,
 * optional product items and template, and a view-all flag. id() returns id, and content() packs
 * only id and productList into Content.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

data class GrGameUiModel(
    val id: Int,
    val title: TextUiModel,
    val subtitle: TextUiModel,
    val viewAllText: TextUiModel,
    val icon: BackgroundUiModel,
    val backgroundImage: BackgroundUiModel,
    val productList: List<DelegateAdapterItem>?,
    val template: GrNcpTemplateUiModel?,
    val isToShowViewAllCta: Boolean,
) : DelegateAdapterItem, GRProductBaseUiModel {

    override fun id() = id

    /**
     * Two models that differ only in texts, images, template or the flag give equal Content.
     */
    override fun content() = Content(id, productList)

    /**
     * The data-class equals compares id and productList, and equal pairs still hash the same after
     * the scaling.
     */
    data class Content(
        val id: Int,
        val productList: List<DelegateAdapterItem>?
    ) {
        // Hash of both fields, scaled by 32
        override fun hashCode(): Int = Objects.hash(id, productList) * 32
    }
}
