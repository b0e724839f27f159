/*
 * Singleton predicate that returns true only for a GRWebinarDataModel instance; null and other
 * types give false.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRWebinarDataModel

object IsGRWebinarDataModel : Function1<Any?, Boolean> {
    override fun invoke(obj: Any?): Boolean {
        return obj is GRWebinarDataModel
    }
}
