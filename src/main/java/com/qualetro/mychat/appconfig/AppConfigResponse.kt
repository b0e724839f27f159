/*
 * Callbacks for loading app config: a cached model, a fresh API result, or an error, each with a
 * defaulted code, message and raw body.
 */
package com.qualetro.mychat.appconfig

import src.dcapputils.model.appconfig.AppConfigResponseModel

interface AppConfigResponse {
    fun onApiResponse(code: Int? = 0, message: String? = "", data: Any?, rawResponse: String? = "")
    fun onCachedResponse(res: AppConfigResponseModel?)
    fun onError(code: Int? = -1, message: String? = "", data: Any?, rawResponse: String? = "")
}
