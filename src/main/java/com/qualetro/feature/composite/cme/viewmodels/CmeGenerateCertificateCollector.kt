/*
 * Collects the result of a certificate generation request for the detail screen. A success stores
 * the returned certificate code in the view model's detail data. A missing network emits a
 * no-internet state, and error and loading results change nothing.
 */
package com.qualetro.feature.composite.cme.viewmodels

import com.qualetro.domain.composite.cme.model.PropertiesDataModel
import com.qualetro.feature.composite.cme.states.CmeViewState
import com.qualetro.util.core.network.Resource

internal class CmeGenerateCertificateCollector(
    private val model: CmeDetailFragmentViewModel,
) : suspend (Resource<String?>) -> Unit {
    override suspend fun invoke(resource: Resource<String?>) {
        if (resource is Resource.Success<*>) {
            // The data is cast back to String?, and a null code is stored as an empty string
            // below.
            val certificateCode = resource.data as String?
            val cmeDetailDataModel = model.detailData
            // If no detail data is loaded yet, the certificate code is dropped rather than used to
            // create a new record.
            if (cmeDetailDataModel != null) {
                val propertiesDataModel: PropertiesDataModel =
                    cmeDetailDataModel.propertiesDataModel
                val copy: PropertiesDataModel = propertiesDataModel.copy(certificateCode = certificateCode ?: "")
                // detailData is replaced with a copied instance rather than mutated in place.
                // Nothing is emitted here, so observers see the new code only when they next read
                // detailData.
                model.detailData =
                    cmeDetailDataModel.copy(propertiesDataModel = copy)
            }
        } else {
            if (resource is Resource.Error || resource is Resource.Loading) {
                return
            }
            if (resource is Resource.NoInternet) {
                model._cmeDetailViewStatesFlow.emit(CmeViewState.NoInternet(true))
            } else if (resource is Resource.ErrorInSuccess) {
                // no state change for this result
            } else if (resource is Resource.MagistrateError) {
                // no state change for this result
            }
        }
    }
}
