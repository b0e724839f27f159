/*
 * Loads app config from two sources: the last JSON saved in shared preferences, and a fresh
 * network request. getConfigData starts the request first and then reports the cached model.
 * Whether the API callbacks come before or after onCachedResponse depends on how callService
 * delivers its result. On success, the raw body is saved for the next cached read. The first lc
 * entry's maintenance and update data then go to DCAppMaintenanceManager, and the listener gets
 * the parsed model.
 */
package com.qualetro.mychat.appconfig

import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.app_maintenance.DCAppMaintenanceManager
import src.dcapputils.model.appconfig.AppConfigResponseModel
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCAppConfigRepo {
    companion object {
        private const val TAG = "DCAppConfigRepo"
    }

    fun getConfigData(listener: AppConfigResponse) {
        // A missing or malformed cached value gives null here instead of failing, so
        // onCachedResponse can receive null.
        val appConfigResponseModel = try {
            Gson().fromJson(
                DCSharedPrefUtils.getInstance().getFromPreferences("appConfigData"),
                AppConfigResponseModel::class.java
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
        getConfigDataFromApi(listener)
        listener.onCachedResponse(appConfigResponseModel)
    }

    private fun getConfigDataFromApi(listener: AppConfigResponse) {
        val dcNetworkBase =
            DCNetworkBase(DCEnumAnnotation(19), ApplicationLifecycleManager.mActivity)
        val iOnResponse = object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                // The raw body is stored before parsing, so a body that later fails to parse still
                // replaces the cached copy; a null body is stored as an empty string.
                DCSharedPrefUtils.getInstance().savePreferences("appConfigData", rawResponse ?: "")
                var appConfigResponseModel: AppConfigResponseModel? = null
                if (data != null) {
                    try {
                        appConfigResponseModel = Gson().fromJson(data.toString(), AppConfigResponseModel::class.java)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        // On a parse failure maintenance data is not updated; the listener gets an error.
                        listener.onError(message = ex.message, data = null)
                        return
                    }
                }
                // Only the first lc entry is used. If the model, lc or the list is null or empty,
                // maintenance and update data are both set to null.
                val lc = appConfigResponseModel?.lc?.firstOrNull()
                DCAppMaintenanceManager.setMaintenanceData(lc?.maintenance)
                DCGlobalDataHolder.onMaintenanceListener?.onSuccess()

                val app = lc?.update?.app
                DCAppMaintenanceManager.setAppUpdateData(app)

                // Falls back to the unparsed data when no model was produced, for example when
                // data was null.
                if (appConfigResponseModel != null) {
                    listener.onApiResponse(data = appConfigResponseModel)
                } else {
                    listener.onApiResponse(data = data)
                }
            }

            // The failure details are not passed on, so the listener gets the default code -1 and
            // an empty message.
            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                listener.onError(data = null)
            }

            override fun onException(t: Throwable?) {
                listener.onError(message = t?.message, data = null)
            }
        }
        dcNetworkBase.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            dcNetworkBase,
            RetrofitUrlPathUtil.APP_CONFIG,
            DCEnumAnnotation(1)
        ).callService(iOnResponse)
    }


}
