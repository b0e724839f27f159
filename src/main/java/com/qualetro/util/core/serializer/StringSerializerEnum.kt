/*
 * SerializerEnum for String ids, passing the array and default straight to the parent.
 */
package com.qualetro.util.core.serializer

abstract class StringSerializerEnum<T: SerializableEnum<String>>(
    list: Array<T>,
    defaultValue: T
): SerializerEnum<T, String>(list, defaultValue)
