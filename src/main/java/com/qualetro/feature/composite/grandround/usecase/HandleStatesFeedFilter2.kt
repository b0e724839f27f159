package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRFeedDataModel

// Row filter for handleStates: { it is GRFeedDataModel }
object HandleStatesFeedFilter2 : kotlin.jvm.functions.Function1<Any?, Boolean> {

    /**
     * Null rows fail the is-check; subclasses of GRFeedDataModel pass too.
     */
    override fun invoke(it: Any?): Boolean {
        return it is GRFeedDataModel
    }

}
