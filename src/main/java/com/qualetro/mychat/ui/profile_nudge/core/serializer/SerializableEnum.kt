/*
 * Declares the id each enum value is serialized to and looked up by.
 */
package com.qualetro.mychat.ui.profile_nudge.core.serializer

interface SerializableEnum<T> {
        val id: T
    }
