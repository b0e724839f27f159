/*
 * Handles a process submission result on the channel detail fragment. Only a successful resource
 * whose error has code 1013 and non-null data goes any further. That error data is mapped into a
 * deep link config. WebinarPipManager is asked to ensure it is closed, and then the fragment
 * navigates.
 */
package com.qualetro.feature.composite.channel.fragments

import android.content.Context
import com.qualetro.domain.composite.association.model.AssociationProcessSubmissionDataModel
import com.qualetro.feature.composite.webinar.utils.WebinarPipManager
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.util.core.network.Resource

internal suspend fun ChannelDetailFragment.handleProcessSubmissionSuccess(
    resource: Resource<AssociationProcessSubmissionDataModel>,
    context: Context?,
) {
    if (resource is Resource.Success) {
        val submissionData = resource.data
        if (submissionData == null || submissionData.error?.code != 1013 || submissionData.error?.data == null) {
            return
        }
        val config = DeeplinkConfig(legacyAssociationErrorMapper.convert(submissionData.error?.data!!))
        // A non-null pre-document card leads to the pre-upload screen; otherwise the upload
        // association screen is used.
        if (submissionData.error?.data!!.preDocumentCard != null) {
            WebinarPipManager.ensureClosed("User Verification")
            navigation.navigate(PreUploadScreenDestination(context, config))
        } else {
            WebinarPipManager.ensureClosed("User Verification")
            navigation.navigate(UploadAssociationDestination(context, config))
        }
    }
}
