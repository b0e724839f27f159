/*
 * Singleton predicate that returns true only when its argument is a GRDocTalkDataModel, and false
 * for null.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRDocTalkDataModel

object IsGRDocTalkDataModel : Function1<Any?, Boolean> {
    override fun invoke(obj: Any?): Boolean {
        return obj is GRDocTalkDataModel
    }
}
