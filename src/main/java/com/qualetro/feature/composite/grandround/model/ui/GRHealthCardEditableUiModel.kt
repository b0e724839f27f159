/*
 * Carries what one editable health card shows, as an immutable value for a delegate adapter list:
 * texts, a banner, an optional template, optional festive products and an expiry time that
 * defaults to 0.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.delegate.type.GRProductBaseUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class GRHealthCardEditableUiModel(
    val id: Int?,
    val title: TextUiModel,
    val description: TextUiModel,
    val visibleText: TextUiModel,
    val availableForText: TextUiModel,
    val shareButtonText: TextUiModel,
    val downloadButtonText: TextUiModel,
    val name: TextUiModel,
    val template: GrNcpTemplateUiModel?,
    val isProductsEmpty:Boolean,
    val banner: BackgroundUiModel,
    val productList: List<GRHealthCardFestiveProductUiModel>?,
    val expiryTime: Long? = 0,
    val hintText: TextUiModel,
    val message: TextUiModel,
): DelegateAdapterItem, GRProductBaseUiModel {
    /**
     * A null id becomes the string "null", so all cards without an id share one key.
     */
    override fun id() = id.toString()

    /**
     * Each call returns a new object that equals nothing else.
     */
    override fun content() = Any()
}
