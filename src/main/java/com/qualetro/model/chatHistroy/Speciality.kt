/*
 * Immutable six-field record; data-class equals, hashCode and copy cover every field.
 */
package com.qualetro.model.chatHistroy

data class Speciality(
        val banner: String,
        val is_primary: Int,
        val is_selected: Int,
        val logo: String,
        val speciality_id: Int,
        val speciality_name: String)
