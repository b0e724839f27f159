/*
 * Holds one quick-action bar entry as a GRProductsDataModel subtype; every field is nullable and
 * defaults to null, so any subset may be given.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

/**
 * sortOrder is typed Any?, so callers must check its runtime type before comparing.
 */
data class GRQuickActionBarDataModel(
        val iconUrl: String? = null,
        val screenName: String? = null,
        val groupId: Int? = null,
        val productId: Int? = null,
        val targetUrl: String? = null,
        val name: String? = null,
        val id: Int? = null,
        val value: String? = null,
        val sortOrder: Any?=null,
        val screenMessageId: Int? = null,
        val nameMessageId: Int? = null,
        val colorCode: String? = null
) : GRProductsDataModel()
