package com.qualetro.domain.composite.cme.model

import java.io.Serializable

/**
 * Data model for Cme verification status, used to check
 * if a specific document has been verified.
 *
 * @property doc The document.
 * @property status The verification status of the document.
 */
data class VerificationStatusDataModel (
    val doc : String,
    var status : String
): Serializable {
    /**
     * Lists doc and status only; status is mutable, so the text shows its value at call time.
     */
    override fun toString(): String {
        return "VerificationStatusDataModel(doc=$doc, status=$status)"
    }
}
