/*
 * Holds an entity code and entity type, both required non-null integers.
 */
package com.qualetro.mychat.ui.story.data.models

data class Extra(
    val entityCode: Int,
    val entityType: Int
)
