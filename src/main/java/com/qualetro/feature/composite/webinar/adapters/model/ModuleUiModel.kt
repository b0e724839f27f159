/*
 * Adapter row that carries a module flag and restriction and validation maps, and returns itself
 * as content. Every instance has the same fixed id.
 */
package com.qualetro.feature.composite.webinar.adapters.model

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

data class ModuleUiModel(
    val isModule: Boolean = false,
    val restriction : Map<String,Any> = emptyMap(),
    val validation : Map<String,Any> = emptyMap()
) : DelegateAdapterItem{
    override fun id(): Any = "module"

    override fun content(): Any = this
}
