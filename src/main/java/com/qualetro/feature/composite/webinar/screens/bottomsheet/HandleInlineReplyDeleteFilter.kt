/*
 * A reusable predicate that matches any reply whose id equals the stored id.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

import com.qualetro.feature.composite.webinar.adapters.model.WebinarReplyUiModel

internal class HandleInlineReplyDeleteFilter(private val id: String) : (WebinarReplyUiModel) -> Boolean {
    override fun invoke(it: WebinarReplyUiModel): Boolean = it.id == id
}
