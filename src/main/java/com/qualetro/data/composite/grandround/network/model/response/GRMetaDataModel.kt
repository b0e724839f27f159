/*
 * Plain holder for metadata values, with no ties to JSON key names.
 */
package com.qualetro.data.composite.grandround.network.model.response

data class GRMetaDataModel(
    val algo: String? = null,
    val type: String? = null,
    val refKey: String? = null)
