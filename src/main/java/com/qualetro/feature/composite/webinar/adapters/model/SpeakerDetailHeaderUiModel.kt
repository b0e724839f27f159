/*
 * Holds the speaker detail header's optional image, live flag, name, speciality, about label and
 * description as one adapter item, and offers a fixed sample instance through createDummyModel.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

/**
 * Speaker Detail header (name, badge, designation, about speaker label, description).
 */
data class SpeakerDetailHeaderUiModel(

    val imageUrl: String? = null,
    val isLive: Boolean? = false,
    val name: TextUiModel? = null,
    val speciality: TextUiModel? = null,

    val aboutLabel: TextUiModel? = null,

    val description: TextUiModel? = null
) : DelegateAdapterItem {

    /**
     * The id is the name's title, or an empty string when name is null, so headers without a name
     * share one id.
     */
    override fun id(): Any = name?.title ?: ""

    /**
     * Returning the whole model makes content comparison cover every field through data class
     * equality.
     */
    override fun content(): Any = this

    companion object {
        /**
         * Builds a header with no image, isLive left at its false default, and fixed placeholder
         * text in the other fields.
         */
        fun createDummyModel(): SpeakerDetailHeaderUiModel =
            SpeakerDetailHeaderUiModel(
                imageUrl = null,
                name = "Dr Alex Example".toTextUiModel(),
                speciality = "Gastroenterologist, Surgeon".toTextUiModel(),
                aboutLabel = "About this speaker".toTextUiModel(),
                description =
                    "Lorem Ipsum\u00a0is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry Lorem Ipsum has nd typesetting industry. Lorem Ipsum has been the industry Lorem Ipsum has nd typesetting industry. Lorem Ipsum has been the industry Lorem Ipsum has nd typesetting industry. Lorem Ipsum has been the industry Lorem Ipsum has nd typesetting industry. Lorem Ipsum has been the industry Lorem Ipsum has ".toTextUiModel()
            )
    }
}
