/*
 * Singleton predicate that returns true for a GRDocTalkDataModel instance and false for null or
 * other types.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRDocTalkDataModel

object IsGRDocTalkDataModel2 : Function1<Any?, Boolean> {
    override fun invoke(obj: Any?): Boolean {
        return obj is GRDocTalkDataModel
    }
}
