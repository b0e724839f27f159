/*
 * Describes one required detail in a response: an identifier, an optional external link, nested
 * document and input type objects, and flags that control verification and which inputs are
 * hidden. Gson fills every field by its annotated key and leaves missing ones null. Unlike the
 * repost models, this class does not implement Serializable.
 */
package com.qualetro.data.composite.grandround.network.model.response

import com.google.gson.annotations.SerializedName

data class RequiredDetailsResponse(
    @SerializedName("identifier")
    val identifier: String? = null,

    @SerializedName("external_url")
    val externalUrl: String? = null,

    @SerializedName("document")
    val document: DocumentResponse? = null,

    @SerializedName("input_type")
    val inputType: InputTypeResponse? = null,

    @SerializedName("is_verified")
    val isVerified: Int? = null,

    @SerializedName("is_document_required")
    val isDocumentRequired: String? = null,

    @SerializedName("hide_input")
    val hideInput: Int? = null,

    @SerializedName("hide_upload")
    val hideUpload: Int? = null
) {
    override fun toString(): String {
        return "RequiredDetailsResponse(" +
                "identifier=$identifier, " +
                "externalUrl=$externalUrl, " +
                "document=$document, " +
                "inputType=$inputType, " +
                "isVerified=$isVerified, " +
                "isDocumentRequired=$isDocumentRequired, " +
                "hideInput=$hideInput, " +
                "hideUpload=$hideUpload" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequiredDetailsResponse) return false

        // All eight fields must match, and equality of the nested document and inputType depends
        // on those classes' own equals. isDocumentRequired is a String, so it is compared as text
        // rather than as a number like the other flags.
        return identifier == other.identifier &&
                externalUrl == other.externalUrl &&
                document == other.document &&
                inputType == other.inputType &&
                isVerified == other.isVerified &&
                isDocumentRequired == other.isDocumentRequired &&
                hideInput == other.hideInput &&
                hideUpload == other.hideUpload
    }

    override fun hashCode(): Int {
        // This uses the same fold as the other models: start from the first field, then for each
        // later field multiply by 31 and add its hash, with null counting as 0. Field order
        // therefore matters, and swapping two values changes the result.
        var result = identifier?.hashCode() ?: 0
        result = 31 * result + (externalUrl?.hashCode() ?: 0)
        result = 31 * result + (document?.hashCode() ?: 0)
        result = 31 * result + (inputType?.hashCode() ?: 0)
        result = 31 * result + (isVerified?.hashCode() ?: 0)
        result = 31 * result + (isDocumentRequired?.hashCode() ?: 0)
        result = 31 * result + (hideInput?.hashCode() ?: 0)
        result = 31 * result + (hideUpload?.hashCode() ?: 0)
        return result
    }
}
