/*
 * Mutable flags for a vault options menu: a certificate flag and an Int for webinar stats
 * visibility.
 */
package com.qualetro.mychat.ui.cme.model

class DCMyVaultMoreOptionBModel {
    var isCertificate: Boolean? = false
    var isWebinarStatsVisible: Int? = 0
}
