/*
 * Serializes SerializableEnum values as their id and back: init fills an id-to-value map from the
 * array, and from returns the mapped value, or the default for an unknown id. If ids repeat, the
 * later array entry wins.
 */
package com.qualetro.util.core.serializer

abstract class SerializerEnum<T: SerializableEnum<X>, X>(
    list: Array<T>,
    private val default: T
): Serializer<T, X> {

    private val map: HashMap<X, T>

    init {
        map = HashMap()
        list.forEach {
            map[it.id] = it
        }
    }

    override fun to(item: T): X = item.id

    override fun from(value: X): T =
        if (map.containsKey(value)) {
            map[value] as T
        } else {
            default
        }
}
