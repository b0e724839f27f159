/*
 * Narrows Serializer to conversions between T and Int and adds no members.
 */
package com.qualetro.util.core.serializer

interface IntSerializer<T>: Serializer<T, Int> {
}
