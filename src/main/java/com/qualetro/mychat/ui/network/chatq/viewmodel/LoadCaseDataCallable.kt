/*
 * Parses the raw case string into a DcGrandRoundBModel when called; a JSONException from parsing
 * reaches whoever reads the result.
 */
package com.qualetro.mychat.ui.network.chatq.viewmodel

import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import org.json.JSONException
import java.util.concurrent.Callable

internal class LoadCaseDataCallable<V>(private val rawData: String?) :
    Callable<DcGrandRoundBModel> {

    @Throws(JSONException::class)
    override fun call(): DcGrandRoundBModel {
        return DcGrandRoundBModel().parseAndReturnRawData(rawData)
    }

}
