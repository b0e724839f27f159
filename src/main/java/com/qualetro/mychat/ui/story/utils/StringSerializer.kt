package com.qualetro.mychat.ui.story.utils

import com.qualetro.util.core.serializer.Serializer

/**
 * A Serializer that deals with String Serialized data
 */
interface StringSerializer<T> : Serializer<T, String>
