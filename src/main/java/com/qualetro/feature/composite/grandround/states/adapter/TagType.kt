/*
 * Enumerates three tag kinds: category, speciality and keyword.
 */
package com.qualetro.feature.composite.grandround.states.adapter

enum class TagType {
    CATEGORY, SPECIALITY, KEYWORD
}
