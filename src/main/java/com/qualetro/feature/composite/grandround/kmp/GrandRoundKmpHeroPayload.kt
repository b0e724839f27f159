/*
 * Card data passed with each hero action to GrandRoundKmpHeroActionHandler; equality compares all
 * eight fields.
 */
package com.qualetro.feature.composite.grandround.kmp

data class GrandRoundKmpHeroPayload(
    val legacyId: Int,
    val entityCode: String,
    val entityType: String,
    val entitySubType: String,
    val like: Boolean,
    val bookmark: Boolean,
    val title: String,
    val sectionTitle: String,
)
