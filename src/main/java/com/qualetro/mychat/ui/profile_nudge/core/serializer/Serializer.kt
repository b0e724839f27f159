package com.qualetro.mychat.ui.profile_nudge.core.serializer

/**
 * Base interface for simple serialization of a class
 *
 * @param T - data type / class
 * @param X - serialized "Type"
 *
 * [StringSerializer]
 * [IntSerializer]
 *
 * Gson use
 *      [GsonSerializer]
 *      [getJsonSerializer]
 */
interface Serializer<T, X> {
    /**
     * Inverse of to; the enum implementations fall back to a default on unknown input.
     */
    fun from(value: X): T
    fun to(item: T): X
}
