/*
 * Mutable holder of three strings: an auth type, an endpoint and a method.
 */
package com.qualetro.mychat.ui.profile_nudge.model

data class CtaDataModel(var authType: String,var endPoint: String,var method: String)
