package com.qualetro.util.core.serializer

/**
 * Maps String ids back to entries of list. Matching is case-sensitive, and unknown ids give
 * default.
 */
abstract class StringSerializerEnum<T: SerializableEnum<String>>(
    list: Array<T>,
    default: T
): SerializerEnum<T, String>(list, default)
