/*
 * Holds one Location shared across the app; it stays null until some caller assigns it.
 */
package com.qualetro.appGlobal

import android.location.Location

object DCLocationManager {
    var location: Location? = null
}
