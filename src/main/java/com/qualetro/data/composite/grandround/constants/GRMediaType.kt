/*
 * Maps media kinds to string ids; the companion's helpers turn a raw file type, media code or URL
 * into a kind.
 */
package com.qualetro.data.composite.grandround.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class GRMediaType(override val id: String) : StringSerializableEnum {
    IMAGE("image"),
    VIDEO("video"),
    AUDIO("audio"),
    DOCUMENT("document"),
    YOUTUBE("youtube"),
    TEXT("text")
    ;

    companion object : StringSerializerEnum<GRMediaType>(values(), TEXT) {
        /** Document types use [DOCUMENT]; images/other keep the original type. */
        fun effectiveFeedMediaType(fileType: String?, mediaCode: String?, fileUrl: String? = null): GRMediaType {
            val paths = listOfNotNull(mediaCode, fileUrl).filter { it.isNotBlank() }
            // A path starting with "IN_DOCUMENT_" overrides fileType, so ("image",
            // "IN_DOCUMENT_7") gives DOCUMENT.
            if (paths.any { it.startsWith("IN_DOCUMENT_") }) return DOCUMENT
            return fromId(fileType)
        }

        fun fromId(id: String?): GRMediaType {
            // Trimming and lowercasing make " Video " yield VIDEO; null or blank input gives TEXT.
            val normalized = id?.trim()?.lowercase().orEmpty()
            if (normalized.isEmpty()) return TEXT
            return entries.firstOrNull { it.id.equals(normalized, ignoreCase = true) }
                ?: when {
                    normalized == "pdf" || normalized == "application/pdf" -> DOCUMENT
                    // Other application types need "pdf" inside, so "application/x-pdf" gives
                    // DOCUMENT; anything else unmatched is TEXT.
                    normalized.startsWith("application/") && normalized.contains("pdf") -> DOCUMENT
                    else -> TEXT
                }
        }
    }

}
