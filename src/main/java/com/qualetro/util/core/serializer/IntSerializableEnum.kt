/*
 * Narrows SerializableEnum to Int ids and adds no members.
 */
package com.qualetro.util.core.serializer

interface IntSerializableEnum: SerializableEnum<Int> {

}
