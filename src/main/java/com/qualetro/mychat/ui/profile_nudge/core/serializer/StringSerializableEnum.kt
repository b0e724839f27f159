/*
 * Marks enums whose serialized id is a String, for text-keyed lookup.
 */
package com.qualetro.mychat.ui.profile_nudge.core.serializer

interface StringSerializableEnum : SerializableEnum<String>
