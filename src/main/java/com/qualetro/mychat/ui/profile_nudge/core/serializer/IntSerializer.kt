/*
 * Serializer specialization whose serialized form is a plain Int value.
 */
package com.qualetro.mychat.ui.profile_nudge.core.serializer

interface IntSerializer<T> : Serializer<T, Int>
