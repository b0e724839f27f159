/*
 * Pairs a key with a value; both are strings that default to null.
 */
package com.qualetro.domain.composite.model

data class ParamDataModel(
    val value: String? = null,
    val key: String? = null
)
