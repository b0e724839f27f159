package com.qualetro.util

import io.realm.RealmResults

/**
 * Helpers of the chat store: the id lists a stored message keeps as comma-separated text, and
 * the check for a block notice among message bodies.
 */
object DCAppSupportUtils {

    /** The body a chat dialog carries as its block notice. */
    const val BLOCK_MESSAGE = "block"

    /** True when the body is the block notice (case and surrounding blanks ignored). */
    @JvmStatic
    fun isBlockMessage(body: String?): Boolean {
        return body != null && body.trim().equals(BLOCK_MESSAGE, ignoreCase = true)
    }

    /** "3,5" gives [3, 5]; blanks and parts that are no number are skipped, null gives []. */
    @JvmStatic
    fun convertStringToIntList(ids: String?): MutableList<Int> {
        return ids?.split(",")?.mapNotNull { it.trim().toIntOrNull() }?.toMutableList() ?: mutableListOf()
    }

    /** [3, 5] gives "3,5", the form convertStringToIntList reads. */
    @JvmStatic
    fun convertIntListToString(ids: List<Int>): String {
        return ids.joinToString(",")
    }

    /** The number of rows of a query result. */
    @JvmStatic
    fun getResultSize(list: RealmResults<*>): Int {
        return list.size
    }
}
