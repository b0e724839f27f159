/*
 * Contract for building the two header sets attached to outgoing requests.
 */
package com.qualetro.data.network.header

interface HeaderHelper {
    fun getCommonHeaders(): HeaderMap
    fun getCommonHeadersMagistrate(): HeaderMap
}
