package com.quarero.mobile.renletec.feature.newsfeed.domain

/**
 * Input is lowercased locale-independently and trimmed first, so " Spanish " maps to "spa". Holds
 * no state; the module registers one shared instance.
 */
class PubMedLangMapper {

    /**
     * Maps an app language code or name ("en", "es", "spanish", …) to the PubMed search
     * language parameter ("eng", "spa", …).
     *
     * Returns "eng" for any unrecognised code.
     */
    fun mapAppLanguageToPubMed(appLangCode: String): String =
        when (appLangCode.lowercase().trim()) {
            "es", "spanish"    -> "spa"
            "fr", "french"     -> "fre"
            "de", "german"     -> "ger"
            "ja", "japanese"   -> "jpn"
            "in", "id"         -> "ind"   // Indonesian
            "vi"               -> "vie"   // Vietnamese
            "zh", "mandarin"   -> "chi"
            // "en" and all unrecognised codes fall back to English
            else               -> "eng"
        }
}
