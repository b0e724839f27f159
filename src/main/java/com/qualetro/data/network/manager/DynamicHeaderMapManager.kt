/*
 * Declares two operations, each mapping an existing string header map to another.
 */
package com.qualetro.data.network.manager

interface DynamicHeaderMapManager {
    fun getUpdatedHeaders(existingHashMap: Map<String, String>): Map<String, String>
    fun getOldsUpdateHeader(existingHashMap: Map<String, String>): Map<String, String>
}
