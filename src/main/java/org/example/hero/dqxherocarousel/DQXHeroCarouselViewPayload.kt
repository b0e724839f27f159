/*
 * Entity identifiers and the title, with like and bookmark flags, for one hero card.
 */
package org.example.hero.dqxherocarousel

class DQXHeroCarouselViewPayload(
    val legacyId: Int,
    val entityCode: String,
    val entityType: String,
    val entitySubType: String,
    val like: Boolean,
    val bookmark: Boolean,
    val title: String
)
