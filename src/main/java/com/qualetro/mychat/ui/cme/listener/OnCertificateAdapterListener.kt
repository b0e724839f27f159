/*
 * Single callback an adapter uses to ask its host to request a permission.
 */
package com.qualetro.mychat.ui.cme.listener

interface OnCertificateAdapterListener {
    fun requestForPermission()
}
