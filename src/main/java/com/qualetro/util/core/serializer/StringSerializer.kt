/*
 * Narrows Serializer to conversions between T and String and adds no members.
 */
package com.qualetro.util.core.serializer

interface StringSerializer<T>: Serializer<T, String> {
}
