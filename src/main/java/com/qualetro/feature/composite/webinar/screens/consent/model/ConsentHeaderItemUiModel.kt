/*
 * Header row for the consent list; id() returns the whole object, so both title and subtitle form
 * its identity.
 */
package com.qualetro.feature.composite.webinar.screens.consent.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class ConsentHeaderItemUiModel(
    val title: String,
    val subTitle: String
) : DelegateAdapterItem {
    override fun id(): Any = this
    override fun content(): Any = this
}
