/*
 * Serializer specialization whose serialized form is a String, as GsonSerializer produces.
 */
package com.qualetro.mychat.ui.profile_nudge.core.serializer

interface StringSerializer<T> : Serializer<T, String>
