/*
 * A predicate object that returns true for a reply whose id equals the id given at construction.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

import com.qualetro.feature.composite.webinar.adapters.model.WebinarReplyUiModel

internal class HandleDedicatedReplyDeleteFilter(private val id: String) : (WebinarReplyUiModel) -> Boolean {
    override fun invoke(it: WebinarReplyUiModel): Boolean = it.id == id
}
