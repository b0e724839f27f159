/*
 * Marks enums whose serialized id is an Int, for integer-keyed lookup.
 */
package com.qualetro.mychat.ui.profile_nudge.core.serializer

interface IntSerializableEnum : SerializableEnum<Int>
