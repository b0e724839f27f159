package com.quarero.kotlinmpform.shared.business

import kotlinx.serialization.Serializable

/**
 * A text in several languages, keyed by language code.
 */
@Serializable
class DCAppLanguageModel {
    var texts: MutableMap<String, String> = mutableMapOf()

    companion object {
        fun getModelFromGson(resposneHashMap: Map<String, Any>): DCAppLanguageModel {
            val model = DCAppLanguageModel()
            resposneHashMap.forEach { (lang, text) -> model.texts[lang] = text.toString() }
            return model
        }
    }
}
