/*
 * Wraps the given CmeAdapterMetaData in a DeeplinkConfig and returns a new certificate deep link
 * destination each time it is invoked.
 */
package com.qualetro.feature.composite.cme.view.fragments

import android.content.Context
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

/**
 * Builds the deep link destination for the certificate screen from the given CmeAdapterMetaData.
 */
internal class CmeCertificateDestination(
    private val context: Context?,
    private val data: CmeAdapterMetaData
) :
    () -> Destination {
    override fun invoke(): Destination {

        val config = DeeplinkConfig(model = data)
        // The context must be non-null by the time invoke runs, because the non-null assertion
        // throws NullPointerException here otherwise.
        return Destination.DeepLink(
            context!!,
            link = DeeplinkType.INTENT_CME_CERTIFICATE_2_0,
            config = config
        )
    }
}
