/*
 * Holds nullable channel, association and community counts; a plain class, so equality compares
 * references.
 */
package com.qualetro.domain.composite.grandround.model

 class GRMappingCountDataModel(
    val channel: Int?,
    val association: Int?,
    val community: Int?,
)
