/*
 * Wraps a list of Module steps under a single field named module.
 */
package com.qualetro.mychat.ui.cme.model

data class ModuleList(
    val module: List<Module>
)
