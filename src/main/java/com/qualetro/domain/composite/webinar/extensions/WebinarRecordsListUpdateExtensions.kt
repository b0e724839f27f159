package com.qualetro.domain.composite.webinar.extensions

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.grandround.model.GRWebinarDataModel
import com.qualetro.domain.composite.grandround.model.RecordsItemBaseDataModel
import com.qualetro.domain.composite.grandround.model.RecordsListBaseItemDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.domain.composite.webinar.model.WebinarRecordsDataModel

/**
 * Searches only the first section and returns the first item of type T whose id matches. A null
 * receiver, null lists or an empty section list give null.
 */
inline fun <reified T : RecordsListBaseItemDataModel> WebinarRecordsDataModel?.getDataModelFromId(
    id: String,
): T? {
    val items = this?.list?.firstOrNull()?.list ?: return null
    return items
        .asSequence()
        .filterIsInstance<T>()
        .firstOrNull { item ->
            item.getIdAsString() == id
        }
}

/**
 * Any other item type yields the same fixed string, so all such items share one id and match
 * together.
 */
fun RecordsListBaseItemDataModel.getIdAsString(): String =
    when (this) {
        is GRWebinarDataModel -> webinarId.toString()
        is WebinarContentItemDataModel -> legacyId.toString()
        else -> GRProductType.UNKNOWN.id.toInt().toString()
    }

/**
 * Unlike the id-based updates, this walks every section and matches on channel id, so every
 * webinar of that channel gets the flag, stored as 1 or 0.
 */
fun WebinarRecordsDataModel.updateAllChannelWithIdentifier(
    identifier: String,
    isFollowed: Boolean,
): WebinarRecordsDataModel {
    val updatedList = list.map { section ->
        val updatedItems = section.list.map<RecordsListBaseItemDataModel, RecordsListBaseItemDataModel> { item ->
            if (item is GRWebinarDataModel && item.channelChannelId.toString() == identifier) {
                item.copy(isFollowed = if (isFollowed) 1 else 0)
            } else {
                item
            }
        }
        section.copy(list = updatedItems)
    }
    return copy(list = updatedList)
}

/**
 * Every matching item in the first section is updated, not just the first one. The result holds
 * only that section, so later sections are dropped, and an empty list throws.
 */
inline fun <reified T : RecordsListBaseItemDataModel> WebinarRecordsDataModel.updateItemWithIdentifier(
    identifier: String,
    updateItem: (T) -> T,
): WebinarRecordsDataModel {
    val firstSection = list[0]
    val updatedItems =
        firstSection.list.map { item ->
            if (item.getIdAsString() == identifier) {
                // Items of another type than T are kept unchanged
                (item as? T)?.let { updateItem(it) } ?: item
            } else {
                item
            }
        }
    val updatedFirstSection = firstSection.copy(list = updatedItems)

    return copy(list = listOf(updatedFirstSection))
}

/**
 * A position out of range, or pointing at a non-T item, leaves the items unchanged. As above, only
 * the first section survives.
 */
inline fun <reified T : RecordsListBaseItemDataModel> WebinarRecordsDataModel.updateWithPosition(
    productPos: Int,
    updateProduct: (T) -> T,
): WebinarRecordsDataModel {
    val firstSection = list[0]

    // Create a mutable copy of the items; the item at the position is replaced only if it exists and is a T
    val updatedTracks = firstSection.list.toMutableList()
    (firstSection.list.getOrNull(productPos) as? T)?.let { updatedTracks[productPos] = updateProduct(it) }

    // Create a new first section with the updated items
    val updatedFirstSection = firstSection.copy(list = updatedTracks)

    // Return a new WebinarRecordsDataModel with the updated first section
    return copy(list = listOf(updatedFirstSection))
}
