/*
 * Singleton predicate that returns true only when its argument is a WebinarContentItemDataModel,
 * and false for null.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel

object IsWebinarContentItemDataModel : Function1<Any?, Boolean> {
    override fun invoke(obj: Any?): Boolean {
        return obj is WebinarContentItemDataModel
    }
}
