package com.qualetro.mychat.ui.referal

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.docktalk.model.DCBannerBModel
import com.qualetro.mychat.ui.referal.m.DCReferContentBModel
import com.qualetro.mychat.ui.referal.m.DcReferEarnBModel
import com.qualetro.obfuscated.CallbackHelper
import org.json.JSONObject
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * The refer-and-earn content from the referral service: the points, how it works, the invite texts and the banners.
 * mProgressState is 1 while the request runs and 3 once it succeeded; a failure is left to the listener.
 */
class DcReferEarnRepo(var mProgressState: MutableLiveData<DCEnumAnnotation>) {

    /** The listener's onSuccess gets a DcReferEarnBModel; a reply that does not parse reaches onFailed. */
    fun getData(listener: DCNetworkRequest.IOnResponse) {
        CallbackHelper.setEnumValue(mProgressState, 1)
        val netBase = DCNetworkBase(DCEnumAnnotation(47), ApplicationLifecycleManager.mActivity).apply { initializeService() }
        DCNetworkRequest(ApplicationLifecycleManager.mActivity, netBase, RetrofitUrlPathUtil.GET_REFER_EARN_DATA, DCEnumAnnotation(1), HashMap())
            .callService(object : DCNetworkRequest.IOnResponse {
                override fun onException(throwable: Throwable?) {
                    listener.onException(throwable)
                }

                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    listener.onFailed(code, message, data, rawResponse)
                }

                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    val model = try {
                        parse(data as String)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return listener.onFailed(code, message, data, rawResponse)
                    }
                    CallbackHelper.setEnumValue(mProgressState, 3)
                    listener.onSuccess(code, message, model, rawResponse)
                }
            })
    }

    /** The mapped fields by Gson; the invite texts ("refer_content") and the banners ("banner_list") by hand. */
    private fun parse(data: String): DcReferEarnBModel {
        val json = JSONObject(data)
        val gson = Gson()
        return gson.fromJson(data, DcReferEarnBModel::class.java).apply {
            referContent = json.optJSONObject("refer_content")?.let { gson.fromJson(it.toString(), DCReferContentBModel::class.java) }
            val banners = json.optJSONArray("banner_list")
            listBanners = (0 until (banners?.length() ?: 0)).map { DCBannerBModel(banners!!.getJSONObject(it)) }
        }
    }
}
