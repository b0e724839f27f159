/*
 * Declares one method whose implementers return the current screen name as a String.
 */
package com.qualetro.feature.composite.channel

interface AnalyticsDataInterface {

    abstract fun getAnalyticsCurrentScreen() : String

}
