/*
 * Offers the hero update as an extension on the hero model, which hands the receiver straight to
 * GRHeroSectionUpdate as the hero.
 */
@file:JvmName("GRHeroSectionUpdateKt")

package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.grandround.model.GRHeroContentDataModel
import com.qualetro.feature.composite.grandround.states.GRHeroContentViewState

fun GRHeroContentDataModel.applyHeroSectionUpdate(
    state: GRHeroContentViewState,
): GRHeroContentDataModel = GRHeroSectionUpdate.apply(
    hero = this,
    state = state,
)
