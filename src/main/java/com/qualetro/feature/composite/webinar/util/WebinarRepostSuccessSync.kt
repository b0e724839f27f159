/*
 * Updates in-memory webinar content after a repost succeeds, returning new copies instead of
 * mutating anything. The list and section-map functions derive a delta of +1 or -1 from
 * isWithoutThought. They pick target items with matchesWebinarRepostTarget and pass each one to
 * the applyRepostSuccess overload for its model type. That overload shifts the repost count and
 * stores the flag, and items that don't match are returned as they were.
 */
package com.qualetro.feature.composite.webinar.util

import com.qualetro.domain.composite.webinar.model.WebinarActionsDataModel
import com.qualetro.domain.composite.webinar.model.WebinarActionsDataModelV2
import com.qualetro.domain.composite.webinar.model.WebinarContentCountsDataModelV2
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentDataModelV2
import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.domain.composite.webinar.model.WebinarCountsDataModel

fun WebinarContentItemDataModel.applyRepostSuccess(
    isWithoutThought: Boolean,
    delta: Int
): WebinarContentItemDataModel {
    // A missing count counts as 0 and the sum is clamped, so 0 with delta -1 stays 0, while 3 with
    // +1 gives 4.
    val nextCount = ((counts?.repostCount ?: 0) + delta).coerceAtLeast(0)
    // With no counts object, a new one is built whose other fields are zero or empty and only
    // repostCount holds the new value.
    val updatedCounts = counts?.copy(repostCount = nextCount)
        ?: WebinarCountsDataModel(0, 0, 0, 0, "", nextCount)
    val updatedActions = actions?.copy(isWithoutThought = isWithoutThought)
        ?: WebinarActionsDataModel(false, false, false, isWithoutThought)
    return copy(
        counts = updatedCounts,
        actions = updatedActions
    )
}

fun List<WebinarContentDataModelV2>.applyWebinarRepostSuccess(
    webinarId: Int,
    isWithoutThought: Boolean,
    webinarCode: String? = null
): List<WebinarContentDataModelV2> {
    // A call with true adds one and a call with false removes one, so a pair cancels out unless
    // the clamp at zero applied.
    val delta = if (isWithoutThought) 1 else -1
    return map { item ->
        if (!matchesWebinarRepostTarget(item.legacyId, item.code, webinarId, webinarCode)) {
            item
        } else {
            item.applyRepostSuccess(isWithoutThought, delta)
        }
    }
}

fun Map<String, WebinarContentDataModel>.applyWebinarRepostSuccess(
    webinarId: Int,
    isWithoutThought: Boolean,
    webinarCode: String? = null
): Map<String, WebinarContentDataModel> {
    val delta = if (isWithoutThought) 1 else -1
    return mapValues { (_, section) ->
        section.copy(
            contentItems = section.contentItems.map { item ->
                if (!matchesWebinarRepostTarget(item.legacyId, item.code, webinarId, webinarCode)) {
                    item
                } else {
                    item.applyRepostSuccess(isWithoutThought, delta)
                }
            }
        )
    }
}

// An item matches when its legacy id equals a positive webinar id, or when both codes are non-blank and equal.
fun matchesWebinarRepostTarget(
    itemLegacyId: Int,
    itemCode: String?,
    webinarId: Int,
    webinarCode: String?
): Boolean {
    // A webinarId of zero or below never matches by id, so only the code can then pick the target.
    val matchesById = webinarId > 0 && itemLegacyId == webinarId
    // With the default null webinarCode, only the id rule can match.
    val matchesByCode = !webinarCode.isNullOrBlank() && !itemCode.isNullOrBlank() && itemCode == webinarCode
    return matchesById || matchesByCode
}

fun WebinarContentDataModelV2.applyRepostSuccess(
    isWithoutThought: Boolean,
    delta: Int
): WebinarContentDataModelV2 {
    // Uses the same clamp as the older model; an absent content object is replaced by one built
    // with only repostCount passed.
    val nextRepostCount = ((content?.repostCount ?: 0) + delta).coerceAtLeast(0)
    val updatedContent = content?.copy(repostCount = nextRepostCount)
        ?: WebinarContentCountsDataModelV2(repostCount = nextRepostCount)
    val updatedActions = actions?.copy(isWithoutThought = isWithoutThought)
        ?: WebinarActionsDataModelV2(isWithoutThought = isWithoutThought)
    return copy(
        actions = updatedActions,
        content = updatedContent
    )
}
