/*
 * Helpers that look up and update items in a DoctalkListDataModel by building copied models and
 * new lists rather than editing lists in place. Items are matched through getIdAsString, which
 * gives the doctalk id for GRDocTalkDataModel and the UNKNOWN product type id for any other item.
 * updateAllChannelWithIdentifier goes through every section. The other helpers work only on the
 * first section, and the two update helpers also drop any later sections from the result.
 */
package com.qualetro.domain.composite.doctalk.extensions

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.doctalk.model.DoctalkListDataModel
import com.qualetro.domain.composite.grandround.model.GRDocTalkDataModel
import com.qualetro.domain.composite.grandround.model.RecordsListBaseItemDataModel

/**
 * The type filter runs before the id check, so an item whose id matches but which is not a T is
 * skipped, and the first match in list order is returned.
 */
inline fun <reified T: RecordsListBaseItemDataModel> DoctalkListDataModel?.getDataModelFromId(id: String): T? {
    // Only the first section is searched. An empty doctalks list is searched as an empty list and
    // gives null.
    val doctalkLists: List<RecordsListBaseItemDataModel> = this?.doctalks?.firstOrNull()?.list ?: listOf()
    return doctalkLists
        .asSequence()
        .filterIsInstance<T>()
        .find {
            // All non-doctalk items share the UNKNOWN id string, so passing that string returns
            // the first such item of type T.
            it.getIdAsString() == id
        }
}

fun RecordsListBaseItemDataModel.getIdAsString(): String {
    val item = this

    return when (item) {
        is GRDocTalkDataModel -> item.docTalksId.toString()
        else -> GRProductType.UNKNOWN.id.toString()
    }
}

/**
 * Sets the subscribed flag on the channel of every doctalk item in every section whose channel id,
 * as a string, equals identifier.
 */
fun DoctalkListDataModel.updateAllChannelWithIdentifier(identifier:String,isFollowed:Boolean):DoctalkListDataModel{
    val doctalk = this
    return doctalk.copy(
        doctalks = doctalk.doctalks
            .map { docTalk ->
                docTalk.copy(
                    list = docTalk.list
                        .map { docTalkProduct ->
                            when(docTalkProduct){
                                is GRDocTalkDataModel -> {
                                    // A null channel or null channel id turns into the string
                                    // "null" here, so such items match only when identifier is
                                    // "null".
                                    when(docTalkProduct.channel?.channelId.toString() == identifier){
                                        true -> {
                                            // A matching item with a null channel keeps a null
                                            // channel, because the copy is made through a safe
                                            // call.
                                            docTalkProduct.copy(
                                                channel = docTalkProduct.channel?.copy(
                                                    channelIsSubscribed =  when(isFollowed){
                                                        // The flag is stored as an integer: followed gives
                                                        // 1, not followed gives 0.
                                                        true -> 1
                                                        else -> 0
                                                    }
                                                )
                                            )
                                        }
                                        else -> docTalkProduct
                                    }
                                }
                                else -> docTalkProduct
                            }
                        }
                )
            }
    )
}

// Only the first section is updated and kept in the result.
inline fun <reified T: RecordsListBaseItemDataModel>DoctalkListDataModel.updateItemWithIdentifier(
    identifier: String,
    updateItem:(product:T) -> T?
):DoctalkListDataModel{

    val doctalk = this
    return this.run {
        // Indexing with [0] throws IndexOutOfBoundsException when doctalks is empty.
        val docTalkChanges = doctalk.doctalks[0]
        doctalk.copy(
            doctalks = listOf(
                docTalkChanges.copy(
                    list = docTalkChanges.list.map { productItem ->
                        when(productItem.getIdAsString() == identifier){
                            // Every item with the identifier is updated, not only the first. If
                            // the item is not a T, or updateItem returns null, the original item
                            // is kept.
                            true -> {
                                (productItem as? T)?.let { updateItem(it) } ?: productItem
                            }
                            else -> productItem
                        }
                    }
                )
            )
        )
    }
}

inline fun <reified T : RecordsListBaseItemDataModel> DoctalkListDataModel.updateWithPosition(productPos: Int,
                                                                                                         updateProduct: (item: T) -> T?): DoctalkListDataModel {
    val docTalk = this
    val dockTalkChanges = docTalk.doctalks[0]
    // getOrNull means a position outside the list is not an error. With 3 items and productPos 5,
    // the result is null, output stays null and the list is unchanged.
    val productItemChanges = dockTalkChanges.list.getOrNull(productPos)
    val docItems = dockTalkChanges.list.toMutableList()
    val output = (productItemChanges as? T)?.let {
        updateProduct(it)
    }
    if (output != null) {
        // This is reached only when output is non-null, which needs productPos to be in range, so
        // the assignment cannot go out of bounds.
        docItems[productPos] = output
    }
    // Only the first section is returned, so any later sections are dropped.
    return docTalk.copy(
        doctalks = listOf(
            dockTalkChanges.copy(
                list = docItems
            )
        )
    )
}
