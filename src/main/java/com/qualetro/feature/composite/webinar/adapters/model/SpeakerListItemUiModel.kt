/*
 * Describes one speaker tile as an adapter item keyed by its id, carrying the layout flags
 * isFullWidth and isLastItem, and implements Serializable so it can be stored or passed in
 * serialized form.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.io.Serializable

/**
 * Speaker tile/card model.
 */
data class SpeakerListItemUiModel(
    val id: String,
    val name: String,
    val specialty: String,
    val imageUrl: String?,
    val qualification: String? = null,
    val specialityCode: String? = null,
    val isLive: Boolean = false,
    val isFullWidth: Boolean = false,
    val isLastItem: Boolean = false,
    val bio: String? = "",
) : DelegateAdapterItem, Serializable {

    override fun id(): Any = id

    override fun content(): Any = this
}
