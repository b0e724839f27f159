/*
 * Gson-mapped tab entry whose fields match JSON keys by their names.
 */
package com.qualetro.data.composite.grandround.network.model.response.cme

data class CmeTab(
    val key: String,
    val name: String,
    val value: Int
)
