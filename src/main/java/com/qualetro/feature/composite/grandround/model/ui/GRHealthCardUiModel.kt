/*
 * Holds the display data for a health card (texts, banner, optional template and products) as an
 * item a delegate adapter can identify.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class GRHealthCardUiModel(
    val id: Int?,
    val title: TextUiModel,
    val description: TextUiModel,
    val visibleText: TextUiModel,
    val availableForText: TextUiModel,
    val shareButtonText: TextUiModel,
    val downloadButtonText: TextUiModel,
    val name: TextUiModel,
    val template: GrNcpTemplateUiModel?,
    val isProductsEmpty: Boolean,
    val banner: BackgroundUiModel,
    val productList: List<GRHealthCardProductUiModel>?,
    val expiryTime:Long? = 0
): DelegateAdapterItem, GRProductBaseUiModel {
    /**
     * A null id becomes the string "null", so every card without an id shares that identity.
     */
    override fun id() = id.toString()
    /**
     * A new Object equals only itself, so two calls never give equal content.
     */
    override fun content() = Object()
}
