/*
 * Narrows SerializableEnum to String ids and adds no members.
 */
package com.qualetro.util.core.serializer

interface StringSerializableEnum: SerializableEnum<String> {

}
