/*
 * Dropdown option compared by key alone, so options that differ only in value, image or either
 * flag are equal and share a hash.
 */
package com.qualetro.mychat.ui.profile_nudge.model

data class DropdownUiModel(val key: String, val value: String, val image: String = "", var isChecked:Boolean = false, var isTypedText:Boolean = false) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other has a null class here, so the method returns false.
        if (javaClass != other?.javaClass) return false

        other as DropdownUiModel

        if (key != other.key) return false

        return true
    }

    // Equality is by key only, so the hash must be too
    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun toString(): String {
        return "DropdownUiModel(key='$key', value='$value', image='$image', isChecked=$isChecked)"
    }
}
