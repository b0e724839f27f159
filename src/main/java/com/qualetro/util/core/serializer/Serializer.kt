/*
 * Two-way conversion contract: to turns an item into X, and from turns X back into an item.
 */
package com.qualetro.util.core.serializer

interface Serializer<T, X> {

    fun to(item: T): X

    fun from(value: X): T
}
