/*
 * Holds the text of a notification list header, empty by default.
 */
package com.qualetro.mychat.ui.notification.m

class DcNotificationHeaderBModel {
    var text: String? = ""
}
