/*
 * Carries a nullable content ID and a nullable legacy ID as request parameters.
 */
package com.qualetro.data.composite.webinar.network.model.request

data class WebinarDetailRequestParam(val contentId: String?, val legacyId: Int?)
