package com.qualetro.mychat.ui.profile_nudge.core.serializer

/**
 * Simple enum serializer
 *
 * @param list      - The list of your objects that conform to SerializableEnum<X>
 * @param default   - The default if result is not found
 *
 */
abstract class SerializerEnum<T : SerializableEnum<X>, X>(list: Array<T>, private val default: T) : Serializer<T, X> {

    private val map = HashMap<X, T>()

    init {
        // With duplicate ids, the later entry replaces the earlier one.
        list.forEach { map[it.id] = it }
    }

    override fun from(value: X): T {
        // Unknown values return default, never null.
        return map[value] ?: default
    }

    override fun to(item: T): X {
        return item.id
    }
}
