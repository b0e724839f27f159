package com.qualetro.mychat.ui.story.utils

/**
 * A Serializer that deals with String Serialized data
 */
interface StringSerializer<T> : Serializer<T, String>
