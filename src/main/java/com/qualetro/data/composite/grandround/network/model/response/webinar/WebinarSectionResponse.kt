/*
 * The shared BasePurpleResponse envelope typed to carry a webinar section payload.
 */
package com.qualetro.data.composite.grandround.network.model.response.webinar

import com.qualetro.data.network.model.response.BasePurpleResponse

class WebinarSectionResponse : BasePurpleResponse<WebinarSectionDataResponse>()
