/*
 * Plain data holder for an entity code, subtype, type, limit and offset.
 */
package com.qualetro.data.composite.grandround.repositories

data class SuggestionRequestParam(
    val entityCode: String,
    val entitySubType: String,
    val entityType: String,
    val limit: Int,
    val offset: Int
)
