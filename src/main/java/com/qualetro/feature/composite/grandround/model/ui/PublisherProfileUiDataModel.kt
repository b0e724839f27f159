/*
 * Immutable display state for one publisher profile row: text, image source with a fallback
 * placeholder, optional button and separator, plus the action types handed to an optional click
 * callback.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.composite.grandround.model.SeparatorVisibility

data class PublisherProfileUiDataModel(
    val title:String?,
    val subTitle : String? = null,
    val imageUrl:String? = null,
    val imageCode: String? = null,
    val placeholder:Int,
    val isStripClickEnabled: Boolean? = false,
    val btnText:String? = null,
    val isBtnVisible:Boolean? = false,
    val btnActionType: PublisherAction? = null,
    val viewActionType: PublisherAction? = null,

    val onButtonClick:((PublisherAction) -> Unit)? = null,
    val separatorVisibility: SeparatorVisibility? = null,
)
