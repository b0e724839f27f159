/*
 * Holds an optional upper and lower integer bound, and either one may be null.
 */
package com.qualetro.feature.core.analytics

data class BatteryBand(val max: Int?, val min: Int?)
