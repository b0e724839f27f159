/*
 * Handles the result of a submission request, acting only on a successful resource whose payload
 * carries error code 1013 together with error data. That data is mapped by the screen's
 * legacyAssociationErrorMapper into a DeeplinkConfig. After WebinarPipManager.ensureClosed is
 * called, navigation goes to the verification deeplink destination when a pre-document card is
 * present, and to the fallback destination otherwise.
 */
package com.qualetro.mychat.ui

import com.qualetro.domain.composite.association.model.AssociationProcessSubmissionDataModel
import com.qualetro.domain.composite.association.model.AssociationProcessSubmissionErrorDataModel
import com.qualetro.feature.composite.webinar.utils.WebinarPipManager
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.util.core.network.Resource

internal class ProcessSubmissionSuccess(private val homeScreen: DCLandingHomeScreen) : suspend (Resource<AssociationProcessSubmissionDataModel>) -> Unit{
    override suspend fun invoke(it: Resource<AssociationProcessSubmissionDataModel>){
        if(it is Resource.Success){
           val data=it.data
                if(data!=null){
                val error=data.error
                val code:Int?=error?.code
                // A non-success resource, null data, a null code or any other code ends with no
                // action.
                if(code!=null && code==1013){
                   if( data.error?.data!=null){
                       // The cast throws if the error data is of any other type.
                       val errorData = data.error?.data as AssociationProcessSubmissionErrorDataModel
                       val config =
                           DeeplinkConfig(homeScreen.legacyAssociationErrorMapper.convert(errorData))
                       if (errorData.preDocumentCard != null) {
                           // Both branches close the webinar picture-in-picture before navigating.
                           WebinarPipManager.ensureClosed("User Verification")
                           homeScreen.navigation.navigate(VerificationDeeplinkDestination(homeScreen, config))
                       } else {
                           WebinarPipManager.ensureClosed("User Verification")
                           homeScreen.navigation.navigate(VerificationFallbackDestination(homeScreen, config))
                       }
                   }
                }
            }
        }
    }
}
