/*
 * Groups a screen's header tabs, type tabs and sections, each null when not given.
 */
package com.qualetro.domain.composite.cme.model

data class ScreenRenderDataModel(
    val header: List<TabItemDataModel>? = null,
    val type: List<TabItemDataModel>? = null,
    val section: List<SectionListItemDataModel>? = null,
)
