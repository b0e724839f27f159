/*
 * Holds a webinar reward's points, status, expiry, minimum watch time and certificate flag.
 */
package com.qualetro.feature.composite.webinar.adapters.model

data class WebinarRewardUiModel(val expiry:Double,val minimumWatchTime:Double, val points:Double,val status:String,val isCertificateAvailable:Boolean=false)
