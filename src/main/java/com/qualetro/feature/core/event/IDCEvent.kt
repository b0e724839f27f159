package com.qualetro.feature.core.event

/**
 * An event known by its name, carrying its payload.
 */
interface IDCEvent {
    val eventName: String
    val data: Any
}
