/*
 * Predicate that returns true for every non-null value and false for null.
 */
package com.qualetro.domain.composite.grandround.extensions

val nestedDataModelFromIdNonNullFilter: (Any?) -> Boolean = { value -> value != null }
