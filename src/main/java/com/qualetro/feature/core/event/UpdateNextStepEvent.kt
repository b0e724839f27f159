/*
 * Immutable GlobalEvent holding a module code, a step code and the callNextStepApiFromEvent flag.
 */
package com.qualetro.feature.core.event

data class UpdateNextStepEvent(
    val moduleCode: String,
    val stepCode: String,
    val callNextStepApiFromEvent: Boolean,
) : GlobalEvent
