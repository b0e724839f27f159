/*
 * Copies all five fields one-to-one between SourceObject and SourceItemUiModel, so converting one
 * way and back gives a value equal to the one you started with.
 */
@file:JvmName("SourceItemUiModelKt")

package com.qualetro.feature.composite.dxfeed.source

// Mapper functions between [SourceObject] and [SourceItemUiModel].

fun SourceObject.toSourceItemUiModel(): SourceItemUiModel {
    return SourceItemUiModel(
        id = this.id,
        countTag = this.countTag,
        url = this.url,
        title = this.title,
        img = this.img
    )
}

fun SourceItemUiModel.toSourceObject(): SourceObject {
    return SourceObject(
        id = this.id,
        countTag = this.countTag,
        url = this.url,
        title = this.title,
        img = this.img
    )
}
