/*
 * Declares an empty singleton object with no members or behaviour.
 */
package com.app.dcmrconnect.listener

object DCLangInitializationUtil {
}
