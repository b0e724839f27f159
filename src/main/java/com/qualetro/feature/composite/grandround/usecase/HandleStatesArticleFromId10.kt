/*
 * Predicate that is true only when the item is a GRArticleDataModel. Null gives false.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRArticleDataModel

object HandleStatesArticleFromId10 : Function1<Any?, Boolean> {
    override fun invoke(item: Any?): Boolean {
        return item is GRArticleDataModel
    }
}
