/*
 * Envelope type that binds the payload of BasePurpleResponse to WebinarSectionWithKeyDataResponse
 * for Gson.
 */
package com.qualetro.data.composite.grandround.network.model.response.webinar

import com.qualetro.data.network.model.response.BasePurpleResponse

class WebinarSectionWithKeyResponse : BasePurpleResponse<WebinarSectionWithKeyDataResponse>()
