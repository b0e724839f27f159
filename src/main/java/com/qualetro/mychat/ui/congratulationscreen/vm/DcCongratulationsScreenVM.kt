/*
 * Concrete view model that loads congratulation-screen content and hands it to the UI. initData
 * stores the listener and starts getList, which sets the progress state to 1, calls the repository
 * and, on success, parses the body's data field. An empty screen_data list navigates to the
 * tutorial-explore screen; otherwise the first item is copied into the display fields and the
 * listener's updateUi runs. Each outcome finishes by setting the state to 3.
 */
package com.qualetro.mychat.ui.congratulationscreen.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.ui.congratulationscreen.listener.OnCongratulationsScreenListener
import com.qualetro.mychat.ui.congratulationscreen.model.DcCongratulationScreenDataBModel
import com.qualetro.mychat.ui.congratulationscreen.pvm.DcCongratulationsScreenPVM
import com.qualetro.mychat.ui.congratulationscreen.repo.DcCongratulationScreenRepo
import org.json.JSONObject
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DcCongratulationsScreenVM : DcCongratulationsScreenPVM()  {

    override fun initData(listener: OnCongratulationsScreenListener) {
        // Stored before getList runs so that setScreenData can cast it back and call updateUi.
        callBackListener = listener
        TAG = DcCongratulationsScreenVM::class.java.simpleName
        getList()
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun getList() {
        mProgressState!!.value=DCEnumAnnotation(1)
        DcCongratulationScreenRepo().successScreen(object: DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                try {
                    val jsonObject = JSONObject(data as String)
                    var mJson : DcCongratulationScreenDataBModel= Gson().fromJson(jsonObject.get("data").toString(), DcCongratulationScreenDataBModel::class.java)
                    if(mJson.screen_data.size==0)
                    {
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_tutorial_explore")
                    }
                    else
                    {
                        // Only the first item is shown; any further items are ignored.
                        bModel= mJson.screen_data.get(0)
                        setScreenData()
                    }
                    mProgressState!!.value=DCEnumAnnotation(3)
                } catch(e: Exception) {
                    if(e.message!=null)
                    {
                        TAG
                    }
                    // Parse errors, such as a body without a data field, still set the progress
                    // state to 3.
                    mProgressState!!.value=DCEnumAnnotation(3)
                }
            }
            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                mProgressState!!.value=DCEnumAnnotation(3)
            }

            override fun onException(t: Throwable?) {
                mProgressState!!.value=DCEnumAnnotation(3)
            }
        })
    }

    override fun setScreenData() {
        // A null bModel or a null field yields the text "null", because toString on a nullable
        // value returns that string.
        mTitle= bModel?.title.toString()
        mDesc= bModel?.description.toString()
        mIcon= bModel?.icon.toString()
        (callBackListener as OnCongratulationsScreenListener).updateUi()
    }


}
