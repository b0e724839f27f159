/*
 * Bundles what a webinar consent screen needs to show and record a consent decision into one
 * Parcelable value that can be placed in a Bundle.
 */
package com.qualetro.feature.composite.webinar.screens.consent

import android.os.Parcelable
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebinarConsentData(
   val isConsentGiven:Boolean,
    val consentId:String,
    val productId:Int,
    val productType:Int,
    val entityCode:String,
    val entityType:String,
    val isMandatory:Boolean,
    val formType:String,
    val termsAndConditionLink:String,
    val webinarStatus: WebinarStatus?,
    val isDetail:Boolean = false,
    val analyticsUIInfo: AnalyticsUIInfo?
): Parcelable
