/*
 * Holds an entity type and entity code as plain strings.
 */
package com.qualetro.domain.composite.purple.usecase

data class DeleteFeedRepostParam(
    val entityType: String,
    val entityCode: String
)
