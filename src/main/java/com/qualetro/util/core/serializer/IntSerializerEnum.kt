/*
 * SerializerEnum for Int ids, passing the array and default straight to the parent.
 */
package com.qualetro.util.core.serializer

abstract class IntSerializerEnum<T: SerializableEnum<Int>>(
    list: Array<T>,
    defaultValue: T
): SerializerEnum<T, Int>(list, defaultValue)
