/*
 * Holds one speaker's display data as a delegate adapter item, keyed by its id string.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class SpeakerProfileUiModel(
    val id: String,
    val name: String,
    val specialty: String,
    val imageUrl: String?,
    val qualification: String? = null,
    val specialityCode: String? = null,
    val isLive: Boolean = false,
    val isFullWidth: Boolean = false
) : DelegateAdapterItem {

    override fun id(): Any {
        return id
    }

    /**
     * Returns the model itself, so comparing content uses data-class equality over all eight
     * fields.
     */
    override fun content(): Any {
        return this
    }
}
