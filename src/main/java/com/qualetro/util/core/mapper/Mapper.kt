package com.qualetro.util.core.mapper

/**
 * Converts one model into another, e.g. a network response into a data model.
 */
interface Mapper<I, O> {
    fun convert(from: I): O
}
