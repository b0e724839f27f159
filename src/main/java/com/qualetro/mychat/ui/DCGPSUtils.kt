/*
 * Checks whether GPS is on and, if it is off, asks Play services location settings whether it can
 * be turned on. The constructor builds one high-accuracy location request and one settings
 * request. turnGPSOn reports true through the listener when the GPS provider is already enabled or
 * when the settings check succeeds. Otherwise it passes the failure to turnGPSOnFailure, which
 * shows the system resolution dialog or a toast. The context must be an Activity whenever the
 * settings path runs.
 */
package com.qualetro.mychat.ui

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.LocationManager
import android.widget.Toast
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient

class DCGPSUtils(context: Context) {

    private val TAG = "DCGPSUtils"

    /**
     * Kept so the settings path can cast it to Activity to host the task listeners, the resolution
     * dialog and the toast.
     */
    private var context: Context?
    private var locationManager: LocationManager?

    //Google's API for location services
    private var mSettingsClient: SettingsClient? = null
    private var locationRequest: LocationRequest? = null
    private var mLocationSettingsRequest: LocationSettingsRequest? = null

    /**
     * This code only ever calls gpsStatus with true; when the settings check fails, the listener
     * is not called at all.
     */
    interface onGpsListener {
        fun gpsStatus(isGPSEnable: Boolean)
    }

    init {
        this.context = context
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        mSettingsClient = LocationServices.getSettingsClient(context)
        locationRequest = LocationRequest.create()
        locationRequest.let { it?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY }
        locationRequest.let { it?.interval = 10000 } //This controls the frequency at which you receive location updates (in milliseconds)
        locationRequest.let { it?.fastestInterval = 2000 } //This controls the fastest rate at which the app receives location updates (in milliseconds)
        // The settings check asks only whether the device settings satisfy this single request,
        // with its high-accuracy priority and 10 s / 2 s intervals.
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest!!)
        mLocationSettingsRequest = builder.build()
        builder.setAlwaysShow(true)

    }

    /**
     * A null listener is allowed, and the settings check still runs. A context that is not an
     * Activity fails at the cast whenever GPS is off.
     */
    fun turnGPSOn(receiverListener: onGpsListener?) {
        if (locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER))
            receiverListener?.gpsStatus(true)
        else
            mSettingsClient?.checkLocationSettings(mLocationSettingsRequest!!)!!.addOnSuccessListener((context as Activity)) {
                receiverListener?.gpsStatus(true)
            }.addOnFailureListener((context as Activity)) { e -> turnGPSOnFailure(this@DCGPSUtils, e) }
    }


    companion object {
        /** Location settings that are off: the resolution dialog, or the Settings screen when none can resolve it. */
        @JvmStatic
        fun turnGPSOnFailure(utils: DCGPSUtils, e: Exception): Unit = with(utils) {
                when ((e as ApiException).statusCode) {
                    CommonStatusCodes.RESOLUTION_REQUIRED //to show the resolution dialog.
                    -> try {
                        val rae = e as ResolvableApiException
                        (rae).startResolutionForResult(context as Activity, 12)
                    } catch (sie: IntentSender.SendIntentException) {
                        // the resolution dialog could not be started; nothing else to do
                    }

                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {

                        val errorMessage = "Location settings are inadequate, and cannot be " +
                                "fixed here. Fix in Settings."
                        Toast.makeText(context as Activity, errorMessage, Toast.LENGTH_LONG).show()
                    }

                }
        }
    }
}
