/*
 * Holds one nudge section: a heading, an icon, an optional list of cards, description text and a
 * button target given as text, type, id and URL. It extends GRProductsDataModel, so it can be
 * passed where that type is expected. toString, hashCode and equals are written out by hand over
 * the same ten constructor fields, so a new field must be added to all three.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

data class GRNudgeDataModel(
    val type: String? = null,
    val viewAll: Int? = -1,
    val headingText: String?  = null,
    val icon: String? = null,
    val cards: List<com.qualetro.domain.composite.grandround.model.GRNudgeCardDataModel?>? = null,

    val descriptionText: String? = null,
    val buttonTargetText: String? = null,
    val buttonTargetType: String? = null,
    val buttonTargetId: String? = null,
    val buttonTargetUrl: String? = null
) : GRProductsDataModel() {
    override fun toString(): String = "GRNudgeDataModel(type=$type, viewAll=$viewAll, headingText=$headingText, " +
        "icon=$icon, cards=$cards, descriptionText=$descriptionText, " +
        "buttonTargetText=$buttonTargetText, buttonTargetType=$buttonTargetType, " +
        "buttonTargetId=$buttonTargetId, buttonTargetUrl=$buttonTargetUrl)"

    /**
     * Folds the fields in declaration order, multiplying by 31 each step and counting a null as 0.
     * With every field null the result is 0; with only type set it is type's hash times 31^9,
     * wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (viewAll?.hashCode() ?: 0)
        result = 31 * result + (headingText?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (cards?.hashCode() ?: 0)
        result = 31 * result + (descriptionText?.hashCode() ?: 0)
        result = 31 * result + (buttonTargetText?.hashCode() ?: 0)
        result = 31 * result + (buttonTargetType?.hashCode() ?: 0)
        result = 31 * result + (buttonTargetId?.hashCode() ?: 0)
        result = 31 * result + (buttonTargetUrl?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only fields declared here are compared, so state held in GRProductsDataModel plays no
        // part. cards is compared by List equality, element by element.
        if (other !is GRNudgeDataModel) return false

        if (type != other.type) return false
        if (viewAll != other.viewAll) return false
        if (headingText != other.headingText) return false
        if (icon != other.icon) return false
        if (cards != other.cards) return false
        if (descriptionText != other.descriptionText) return false
        if (buttonTargetText != other.buttonTargetText) return false
        if (buttonTargetType != other.buttonTargetType) return false
        if (buttonTargetId != other.buttonTargetId) return false
        if (buttonTargetUrl != other.buttonTargetUrl) return false

        return true
    }
}
