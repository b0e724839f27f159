/*
 * Holds a shared network request timeout as a compile-time constant.
 */
package com.qualetro.data.network.constants

object NetworkConstants {

    const val NETWORK_REQUEST_TIME_OUT : Long = 120

}
