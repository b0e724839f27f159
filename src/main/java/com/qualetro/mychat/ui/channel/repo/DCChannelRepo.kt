/*
 * Fetches channel, section, pharma-detail and filter data over the network, parses the JSON
 * replies into models and hands them to the caller's listener, while reporting progress through
 * the MutableLiveData passed to the constructor. Each public method follows the same path: it
 * posts a loading state, builds a request with DCNetworkRequestBuilder, sets up its own
 * DCNetworkBase and calls DCNetworkRequest.callService with an anonymous IOnResponse. That
 * callback parses on success and routes failures to errorWorkListApi, errorWorkDetailApi or the
 * listener's error method. Several methods pass a MagistrateRetryCallback that re-invokes the same
 * method with the same arguments. The progress LiveData is the only per-instance state; results
 * are not cached, so each call sends a fresh request.
 */
package com.qualetro.mychat.ui.channel.repo

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.ui.DCLandingHomeRepo
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.channel.model.DCDataChannelBModel
import com.qualetro.mychat.ui.channel.model.DCFilterBModel
import com.qualetro.mychat.ui.channel.model.DCFilterChildBModel
import com.qualetro.mychat.ui.channel.model.DCPharmaChannelBModel
import com.qualetro.mychat.ui.channel.model.DCSectionBModel
import com.qualetro.mychat.ui.docktalk.model.DCBannerBModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCNetworkRequestBuilder
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Every method posts its loading, done and error states to this one mProgressState, so an observer
 * sees the state of whichever request posted last. Values are posted with postValue or
 * CallbackHelper.postEnumValue, never set directly.
 */
class DCChannelRepo(var mProgressState: MutableLiveData<DCEnumAnnotation>) {
    companion object{
        val TAG = "DCChannelRepo"
    }

    // Posts an error state depending on connectivity and reports the error to the listener
    internal fun errorWorkDetailApi(reciever: OnGlobalCallListener?) {
        // Connectivity is checked when the error is handled: with no connection state 11 is
        // posted, otherwise 2, whatever the cause of the error was.
        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)){
            CallbackHelper.postEnumValue(mProgressState, 11)
        }else{
            CallbackHelper.postEnumValue(mProgressState, 2)
        }
        // With a null receiver only the state is posted; nothing else signals the caller.
        if (reciever != null) {
            CallbackHelper.notifyError(reciever)
        }
    }


    //API for to get channels of pharma users
    fun getChannelBasedOnPharma(requestOffset: Int, pharmaId: Int? = 0,arrayListSize: Int? = 0,isSwipeRefresh: Boolean = false,listner: OnGlobalCallWithOffsetListener?) {
        // During a swipe refresh no loading state is posted. Otherwise an offset of 2 or more
        // posts 8, and offset 1, 0 or a negative value posts 1. arrayListSize is read only on the
        // error path, where errorWorkListApi uses it to choose the state.
        if (!isSwipeRefresh) {
            if (requestOffset > 1) {
                CallbackHelper.postEnumValue(mProgressState, 8)
            } else {
                CallbackHelper.postEnumValue(mProgressState, 1)
            }
        }
        var request = DCNetworkRequestBuilder.getChannelistBasedOnPharma(pharmaId, requestOffset)
        // Each call builds its own DCNetworkBase with enum 45 and sets the API version header
        // before initializeService. This method neither calls updateServiceForMagistrate nor
        // passes a retry callback.
        val base = DCNetworkBase(DCEnumAnnotation(45), ApplicationLifecycleManager.mActivity)
        base.requestHeader.apiVersion = "4.3"
        base.initializeService()
        DCNetworkRequest(ApplicationLifecycleManager.mActivity, base, RetrofitUrlPathUtil.CHANNEL_SUBSCRIBED_LIST,
            DCEnumAnnotation(1), request).callService(object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    // The listener is still nullable, so every call on it below uses a safe call.
                    val offSetReceiver = listner
                    try {
                        // data is cast to String; a non-String payload throws ClassCastException,
                        // which the catch turns into errorWorkListApi.
                        val jObj = JSONObject(data as String)
                        val chcannelList = jObj.optJSONArray("subscribed_channel_list")
                        // optInt gives 0 when offset is missing, so the listener would then
                        // receive 0 as the offset.
                        val receivedOffset: Int = jObj.optInt("offset")
                        val gson = Gson()
                        // When the array is empty the state is 4 on the first page and 3 on a later
                        // one, and the listener gets an empty list along with the offset from the
                        // response.
                        if (chcannelList == null || chcannelList.length() == 0) {
                            mProgressState.postValue(DCEnumAnnotation(if (requestOffset == 1) 4 else 3))
                            offSetReceiver?.onSuccess(ArrayList<DCChannelBModel>(), receivedOffset,"")
                            return
                        }
                        // State 3 is posted before Gson parsing, so if parsing throws,
                        // errorWorkListApi posts its own state after this one.
                        mProgressState.postValue(DCEnumAnnotation(3))
                        var channelListTypo = object : TypeToken<List<DCChannelBModel?>?>() {}.type
                        // Gson parses the array's JSON text with the TypeToken above. The
                        // ArrayList declaration relies on Gson building an ArrayList for a List
                        // target.
                        var channelList: ArrayList<DCChannelBModel> = gson.fromJson(chcannelList.toString(), channelListTypo)
                        // Every parsed channel gets the same fixed localKey and sectionKey before
                        // the list is handed over. The third onSuccess argument is an empty string
                        // here.
                        channelList.forEach {
                            it.localKey = "local_subscribed_channel_full_screen"
                            it.sectionKey = "subscribed_channel"
                        }
                        offSetReceiver?.onSuccess(channelList, receivedOffset,"")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A parse error is reported exactly like a network exception or a failed
                        // response, through errorWorkListApi with the caller's list size.
                        errorWorkListApi(arrayListSize,offSetReceiver)
                    }
                }
                override fun onException(exception: Throwable?){
                    errorWorkListApi(arrayListSize,listner)
                }
                override fun onFailed(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ){
                    errorWorkListApi(arrayListSize,listner)
                }
            })
    }

    //API to get channels data(mix lists)
    fun getChannelDetail(channelSectionKey :String? ="",channelKey:Int? =0,
        offset :Int = 1,filterJsonObj: JSONArray?,
        listener: OnGlobalCallWithOffsetListener, isSwipeRefreshShow:Boolean = false)  {

        // Offset above 1 takes precedence. For example, offset 2 with isSwipeRefreshShow true
        // posts 8; offset 1 posts 14 on a swipe refresh and 1 otherwise.
        if(offset>1){
            CallbackHelper.postEnumValue(mProgressState, 8)
        }else if(isSwipeRefreshShow){
            CallbackHelper.postEnumValue(mProgressState, 14)
        }else{
            CallbackHelper.postEnumValue(mProgressState, 1)
        }

            var request = DCNetworkRequestBuilder.getChannelDetail(channelSectionKey,channelKey,offset,filterJsonObj)
            val base = DCNetworkBase(DCEnumAnnotation(45), ApplicationLifecycleManager.mActivity)
            // initializeService runs before updateServiceForMagistrate, the same order used by
            // every method here that calls both.
            base.initializeService()
            base.updateServiceForMagistrate()
            // On retry the whole method runs again with identical arguments, so a fresh loading
            // state is posted and a new request and callback are built.
            val onResponse = object : MagistrateRetryCallback {
                public override fun onRetry() {
                    getChannelDetail(channelSectionKey,channelKey,offset,filterJsonObj,listener,isSwipeRefreshShow)
                }
            }
            DCNetworkRequest(ApplicationLifecycleManager.mActivity, base, RetrofitUrlPathUtil.CHANNEL_DETAIL,
                DCEnumAnnotation(1), request, retryCallback = onResponse).callService(object : DCNetworkRequest.IOnResponse {
                    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                        val jObj_Detail = JSONObject(data as String)
                        // channel_data is parsed into channelData with Gson. The filter object is
                        // optional; when it is absent, model.filter keeps the value it got at
                        // construction.
                        val jObj = jObj_Detail.optJSONObject("channel_data")
                        val jObjFilterRes: JSONObject? = jObj_Detail.optJSONObject("filter")
                        //pageOffset
                        var recivedOffSet: Int = jObj_Detail.optInt("offset")
                        // mix_list is kept as raw JSON here and parsed later on an IO thread.
                        var mix_list: JSONArray? = jObj_Detail.optJSONArray("mix_list")
                        val model: DCDataChannelBModel = DCDataChannelBModel()
                        model.channelData =Gson().fromJson(jObj.toString(), DCChannelBModel::class.java)

                        if (jObjFilterRes != null) {

                            model.filter =Gson().fromJson(jObjFilterRes.toString(), DCFilterBModel::class.java)

                        }
                        // the mix list is parsed off the main thread
                        Single.fromCallable { DCLandingHomeRepo().parseMixList(mix_list!!) }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                            SingleObserver<List<DcGrandRoundBModel>> {
                            // This runs on the main thread because of observeOn. State 3 is posted
                            // and the listener is called only after the parsed mix list is stored
                            // on the model, and rawResponse goes to the listener as the third
                            // argument.
                            override fun onSuccess(list: List<DcGrandRoundBModel>) {
                                model.mixList =list as MutableList<com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel>?
                                CallbackHelper.postEnumValue(mProgressState, 3)
                                listener.onSuccess(model, recivedOffSet,rawResponse)
                            }

                            // The Disposable is not kept, so the parse cannot be cancelled once it
                            // has started.
                            override fun onSubscribe(d: Disposable) {}

                            // A mix-list parse error reports an empty message with the requested
                            // offset as the second argument, and this method posts no progress
                            // state for it.
                            override fun onError(e: Throwable) {
                                listener.onError("", offset)
                            }
                        })
                    }

                    // Exceptions also report the requested offset rather than a code.
                    override fun onException(exception: Throwable?) { listener.onError("", offset) }
                    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {

                        // Failed responses forward the server message and code to the listener.
                        listener.onError(message!!, code!!)
                    }
                })

    }

    // Posts an error state depending on connectivity and on how many items are already shown
    fun errorWorkListApi(arrayListSize: Int?,listner: OnGlobalCallWithOffsetListener?) {
        // For example, offline with a size of null or 0 posts 11, and offline with a size of 2 or
        // more posts 12. A size of exactly 1 while offline, or any size while online, posts 2.
        if ((arrayListSize == null || arrayListSize == 0) && !NetworkUtil.isConnectingToInternet(
                ApplicationLifecycleManager.mActivity)){
            CallbackHelper.postEnumValue(mProgressState, 11)
        }else if (arrayListSize != null && arrayListSize > 1 && !NetworkUtil.isConnectingToInternet(
                ApplicationLifecycleManager.mActivity)){
            CallbackHelper.postEnumValue(mProgressState, 12)
        }else{
            CallbackHelper.postEnumValue(mProgressState, 2)
        }
        // After the state is posted, a non-null listener gets onError with a plain Any() argument.
        listner?.onError(Any())
    }

    //API to get the sections of the channel home
    fun getChannelHomeList(requestOffset: Int, requestSectionKey: String? = "",arrayListSize: Int? = 0,isSwipeRefresh: Boolean = false,listner: OnGlobalCallWithOffsetListener?) {
        // Uses the same state rule as getChannelBasedOnPharma: a swipe refresh posts nothing, an
        // offset above 1 posts 8, and anything else posts 1.
        if (!isSwipeRefresh) {
            if (requestOffset > 1) {
                CallbackHelper.postEnumValue(mProgressState, 8)
            } else {
                CallbackHelper.postEnumValue(mProgressState, 1)
            }
        }
        var request = DCNetworkRequestBuilder.getChannelHomeList(requestSectionKey,requestOffset)
        val base = DCNetworkBase(DCEnumAnnotation(45), ApplicationLifecycleManager.mActivity)
        base.initializeService()
        // Unlike getChannelBasedOnPharma, this request goes through updateServiceForMagistrate,
        // but it is given no retry callback.
        base.updateServiceForMagistrate()
           DCNetworkRequest(ApplicationLifecycleManager.mActivity, base, RetrofitUrlPathUtil.CHANNEL_HOME_LIST,
               DCEnumAnnotation(1), request).callService(object : DCNetworkRequest.IOnResponse {
                   override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                       val modelListner = listner
                       // list collects one DCSectionBModel per returned section. tempkey ends up
                       // holding the name of the last section read, and the final onSuccess passes
                       // that name as its third argument.
                       val list: ArrayList<DCSectionBModel> = arrayListOf()
                       var tempkey = ""
                       try {
                           val jObj = JSONObject(data as String)
                           val chcannelList = jObj.optJSONArray("list")
                           val receivedOffset: Int = jObj.optInt("offset")
                           val gson = Gson()
                           // When the array is empty the state is 4 on the first page and 3 on a
                           // later one, and the listener gets an empty section list along with the
                           // offset from the response.
                           if (chcannelList == null || chcannelList.length() == 0) {
                               mProgressState.postValue(DCEnumAnnotation(if (requestOffset == 1) 4 else 3))
                               modelListner?.onSuccess(list, receivedOffset,"")
                               return
                           }
                           mProgressState.postValue(DCEnumAnnotation(3))
                           // Sections are processed and appended in array order, so the result
                           // keeps the order of the response.
                           for (i in 0 until chcannelList.length()) {
                               val jObjKs: JSONObject = chcannelList.getJSONObject(i)
                               // optString gives an empty string for a missing section_key, which
                               // matches no branch below and falls to else.
                               val kSkey = jObjKs.optString("section_key")

                               tempkey = jObjKs.optString("section_name")

                               val sectionModel = DCSectionBModel()
                               sectionModel.sectionKey = kSkey
                               sectionModel.sectionName = tempkey

                               // Each branch fills at most one of the section's lists. A parse
                               // failure inside a branch is swallowed, and the section is still
                               // added with only its key and name.
                               when (kSkey) {

                                   "subscribed_channel" -> {
                                       try {
                                           val subCh = object : TypeToken<List<DCChannelBModel?>?>() {}.type
                                           // optString on the list field returns the array's JSON
                                           // text, which Gson parses again. Inside this branch,
                                           // this inner list shadows the outer section list.
                                           val list: ArrayList<DCChannelBModel> = gson.fromJson(jObjKs.optString("list").toString(), subCh) as ArrayList<DCChannelBModel>

                                           // With a non-blank requestSectionKey, the first
                                           // subscribed, speciality or explore_phrm section that
                                           // parses ends the method at once: its items go to the
                                           // listener, and later sections are not read.
                                           if (requestSectionKey != null && !requestSectionKey.isNullOrBlank() ){
                                               // a single section was requested: its items go to the listener directly
                                               list.forEach {
                                                     it.sectionKey = "subscribed_channel"
                                                     it.localKey = "local_subscribed_channel_full_screen"
                                                  }
                                               modelListner?.onSuccess(list, receivedOffset,tempkey)
                                               return
                                           }else{
                                               //standard full list of subscribed

                                               list.forEach { it.sectionKey = "subscribed_channel" }
                                               // For the full home list only sectionKey is set on
                                               // each channel; localKey is left as parsed, unlike
                                               // the single-section path.
                                               sectionModel.channelList = list
                                           }
                                       } catch (e: Exception) {
                                           // a section that fails to parse is added without its items
                                       }
                                   }

                                   "speciality_channel"->{
                                       try {
                                           val spcCh = object : TypeToken<List<DCChannelBModel?>?>() {}.type
                                           val list: ArrayList<DCChannelBModel> = gson.fromJson(jObjKs.optString("list").toString(), spcCh) as ArrayList<DCChannelBModel>

                                           if (requestSectionKey != null && !requestSectionKey.isNullOrBlank() ){

                                               // a single section was requested: its items go to the listener directly
                                               list.forEach {
                                                   it.sectionKey = "speciality_channel"
                                                   it.localKey = "local_subscribed_channel_full_screen"
                                               }
                                               modelListner?.onSuccess(list, receivedOffset,tempkey)
                                               return
                                           }else{
                                               list.forEach { it.sectionKey = "speciality_channel" }
                                               sectionModel.channelList = list
                                           }
                                       } catch (e: Exception) {
                                           // a section that fails to parse is added without its items
                                       }
                                   }

                                   "banner"->{
                                       try {
                                           // Banners are built one at a time by the DCBannerBModel
                                           // constructor from each JSONObject rather than by Gson.
                                           // A missing list gives an empty banner list, and this
                                           // branch never returns early, even for a single-section
                                           // request.
                                           var bannerList = ArrayList<DCBannerBModel>()
                                           val jBannerArray: JSONArray? = jObjKs.optJSONArray("list")
                                           if (jBannerArray != null) {
                                               for (i in 0 until jBannerArray.length()) {
                                                   val jObjBanner: JSONObject = jBannerArray.getJSONObject(i)
                                                   val model = DCBannerBModel(jObjBanner)
                                                   bannerList.add(model)
                                               }
                                           }
                                           // sectionKey is set on each banner only for the full
                                           // home list; the banner list is stored on the section
                                           // either way.
                                           if (requestSectionKey.isNullOrBlank()) {
                                               for (i in bannerList) {
                                                   i.sectionKey = "banner"
                                               }
                                           }
                                           sectionModel.bannerList = bannerList
                                       } catch (e: Exception) {
                                           // a section that fails to parse is added without its items
                                       }
                                   }

                                   "explore_phrm"->{
                                       try {
                                           val exPhrmylist = object : TypeToken<List<DCPharmaChannelBModel?>?>() {}.type
                                           // Pharma entries parse to DCPharmaChannelBModel. On the
                                           // single-section path only localKey is set, and neither
                                           // path sets a sectionKey.
                                           val list: ArrayList<DCPharmaChannelBModel> = gson.fromJson(jObjKs.optString("list").toString(), exPhrmylist) as ArrayList<DCPharmaChannelBModel>
                                           if (requestSectionKey != null && !requestSectionKey.isNullOrBlank() ){
                                               // a single section was requested: its items go to the listener directly
                                              list.forEach { it.localKey = "local_explore_pharma_full_screen"}
                                               modelListner?.onSuccess(list, receivedOffset,tempkey)
                                               return
                                           }else {
                                               sectionModel.pharmaList = list
                                           }
                                       } catch (e: Exception) {
                                           // a section that fails to parse is added without its items
                                       }
                                   }

                                   else->{

                                   }
                               }
                               // The section is added whether or not its branch parsed. For
                               // unrecognised keys it carries only its key and name.
                               list.add(sectionModel)
                           }
                           // Reached only when no branch returned early. The third argument is the
                           // last section's name, not its key.
                           modelListner?.onSuccess(list, receivedOffset,tempkey)

                       } catch (e: Exception) {
                           e.printStackTrace()
                           // An exception outside the per-section catches, such as a non-String
                           // data value or an array element that is not an object, goes through
                           // errorWorkListApi.
                           errorWorkListApi(arrayListSize,modelListner)
                       }
                   }

                   override fun onException(exception: Throwable?) {
                       errorWorkListApi(arrayListSize,listner)
                   }
                   override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                       errorWorkListApi(arrayListSize,listner)
                   }

               })
    }

    //API to get pharma detail object
    fun getPharamDetail(id: Int?,listner: DCNetworkRequest.IOnResponse) {
            // Always posts state 1 first. Unlike the list methods, it passes results and errors to
            // a raw IOnResponse instead of an offset listener.
            CallbackHelper.postEnumValue(mProgressState, 1)
            var request = DCNetworkRequestBuilder.getPharmaDetail(id)
            val base = DCNetworkBase(DCEnumAnnotation(45), ApplicationLifecycleManager.mActivity)
            base.initializeService()
            DCNetworkRequest(ApplicationLifecycleManager.mActivity, base, RetrofitUrlPathUtil.CHANNEL_PHARMA_DETAIL,
                DCEnumAnnotation(1), request).callService(object : DCNetworkRequest.IOnResponse {
                    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                        val apiListner = listner
                        try {
                            val jObj_Detail = JSONObject(data as String)
                            // getJSONObject throws if pharma_detail is missing, and the catch
                            // passes that exception to the listener's onException.
                            val jObj: JSONObject = jObj_Detail.getJSONObject("pharma_detail")
                            val pharmDetail =Gson().fromJson(jObj.toString(), DCPharmaChannelBModel::class.java)
                            var list: ArrayList<DCSectionBModel> = arrayListOf()
                            // A section is built only for a non-empty list, subscribed first and
                            // then explore. With both lists empty, sectionArrayList becomes an
                            // empty list, not null.
                            if (pharmDetail.subscribedChannel != null && pharmDetail.subscribedChannel!!.size>0){
                                var section = DCSectionBModel()
                                section.sectionKey =  "subscribed_channel"
                                section.sectionName = DCLocale.getInstance().k581
                                // Subscribed channels get localKey local_subscribed_channel here,
                                // not the full-screen key used by the other methods.
                                pharmDetail.subscribedChannel?.forEach { it.sectionKey = "subscribed_channel"
                                    it.localKey = "local_subscribed_channel"}
                                section.channelList = pharmDetail.subscribedChannel
                                list.add(section)
                            }
                            if (pharmDetail.explore_channel != null && pharmDetail.explore_channel!!.size>0){
                                var section = DCSectionBModel()
                                section.sectionKey =  "explore_channel"
                                // Only the explore section itself also gets a localKey; the
                                // subscribed section does not.
                                section.localKey = "local_explore_channel_full_screen"
                                section.sectionName = DCLocale.getInstance().k582
                                pharmDetail.explore_channel?.forEach { it.sectionKey = "explore_channel"
                                    it.localKey = "local_explore_channel_full_screen"}
                                section.exploreChannelList = pharmDetail.explore_channel
                                list.add(section)
                            }
                            pharmDetail.sectionArrayList = list
                            // The listener receives the parsed DCPharmaChannelBModel as data,
                            // along with the original code, message and rawResponse. State 3 is
                            // posted after the listener returns, so if the listener throws, that
                            // post is skipped and the exception comes back to it through
                            // onException.
                            apiListner.onSuccess(code, message, pharmDetail, rawResponse)
                            mProgressState.postValue(DCEnumAnnotation(3))
                        } catch (e: Exception) {
                            apiListner.onException(e)
                        }
                    }

                    // Exceptions and failures are passed through unchanged, and no progress state
                    // is posted for them.
                    override fun onException(exception: Throwable?) { listner.onException(exception)    }

                    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                        listner.onFailed(code, message, data, rawResponse)
                    }

                })

    }

    /**
     * Offset 1 posts 1 and any other value, including 0, posts 8; there is no swipe-refresh case.
     * It builds its base with enum 32 and API version 4.3, calls updateServiceForMagistrate and
     * retries itself with the same arguments.
     */
    fun getChannelList(
        sectionKey: Int,
        filterJsonObj: JSONArray?,
        offset: Int,
        listner: OnGlobalCallWithOffsetListener) {
        if (offset == 1){
            CallbackHelper.postEnumValue(mProgressState, 1)
        }else{
            CallbackHelper.postEnumValue(mProgressState, 8)
        }
        var request = DCNetworkRequestBuilder.getDrugList(sectionKey,filterJsonObj,offset)
        val base = DCNetworkBase(DCEnumAnnotation(32), ApplicationLifecycleManager.mActivity)
        base.requestHeader.apiVersion = "4.3"
        base.initializeService()
        base.updateServiceForMagistrate()
        val onFilterNetResponse = object : MagistrateRetryCallback {
            public override fun onRetry() {
                getChannelList(sectionKey,filterJsonObj,offset,listner)
            }
        }
        DCNetworkRequest(ApplicationLifecycleManager.mActivity, base, RetrofitUrlPathUtil.FILTER_CHANNEL_LIST,
            DCEnumAnnotation(1), request, retryCallback = onFilterNetResponse).callService(object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    val filterListner = listner
                    try {
                        // State 3 is posted before parsing, so it remains the last posted state
                        // even when parsing fails and onError follows.
                        mProgressState.postValue(DCEnumAnnotation(3))
                        val jObj_1 = JSONObject(data as String)
                        val jArray: JSONArray? = jObj_1.optJSONArray("edetailing_therapeutic_channels")
                        val list = ArrayList<DCChannelBModel>()
                        // Items are parsed one at a time with Gson. A missing
                        // edetailing_therapeutic_channels array throws inside the try and leads to
                        // the catch.
                        for (i in 0 until jArray!!.length()){
                            val temp=jArray.optJSONObject(i)
                            val item:DCChannelBModel = Gson().fromJson(temp.toString(), DCChannelBModel::class.java)
                            list.add(item)
                        }
                        // This offset shadows the method parameter. The listener gets the
                        // response's offset (0 if absent), with rawResponse as the third argument.
                        val offset: Int = jObj_1.optInt("offset")
                        if (filterListner != null) {
                            filterListner.onSuccess(list,offset,rawResponse)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        if (filterListner != null) {
                            // The catch reports the response message with 0 as the second argument
                            // and posts no further state.
                            filterListner.onError(message!!,0)
                        }


                    }
                }

                override fun onException(exception: Throwable?) {
                    // Exceptions post 3 rather than an error state, then report the shared
                    // something-went-wrong text with 0.
                    CallbackHelper.postEnumValue(mProgressState, 3)
                    val l: OnGlobalCallWithOffsetListener = listner
                    if (l != null) {
                        l.onError(DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG, 0)
                    }
                }

                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    // Failed responses likewise post 3, then pass the server message with 0.
                    CallbackHelper.postEnumValue(mProgressState, 3)
                    val l: OnGlobalCallWithOffsetListener = listner
                    if (l != null) {
                        l.onError(message!!, 0)
                    }
                }

            })
    }

    //API fnc for filter
    public fun getFilterList(reference_id: Int?,selectedFilters: ArrayList<DCFilterChildBModel>?,listner: OnGlobalCallListener) {
        // Posts 1, requests the filters for reference_id and retries itself with the same
        // arguments. Parse errors, exceptions and failures all go through errorWorkDetailApi.
        CallbackHelper.postEnumValue(mProgressState, 1)
        var request = DCNetworkRequestBuilder.getFilterList(reference_id)
        val base = DCNetworkBase(DCEnumAnnotation(45), ApplicationLifecycleManager.mActivity)
        base.initializeService()
        base.updateServiceForMagistrate()
        val onFilterNetResponse = object : MagistrateRetryCallback {
            public override fun onRetry() {
                getFilterList(reference_id,selectedFilters,listner)
            }
        }
        DCNetworkRequest(ApplicationLifecycleManager.mActivity, base, RetrofitUrlPathUtil.PRODUCT_FILTER_4_0,
            DCEnumAnnotation(1), request, retryCallback = onFilterNetResponse).callService(object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    val filterListner = listner
                    try {
                        val jObj_1 = JSONObject(data as String)
                        val jArray: JSONArray? = jObj_1.optJSONArray("filter")
                        // If the filter array is missing, jArray.toString() gives the text "null".
                        // Gson turns that into null, and the cast to ArrayList then throws into
                        // the catch.
                        val list: ArrayList<DCFilterBModel>  = Gson().fromJson(jArray.toString(), object : TypeToken<List<DCFilterBModel?>?>() {}.type) as ArrayList<DCFilterBModel>
                        var iFilterList = selectedFilters
                        // every filter item gets its group's type and key, and is marked if already selected
                        list.forEach { listFilter ->
                            listFilter.list?.forEach {
                                it.filterType = listFilter.filterType
                                it.key = listFilter.key
                                    // Matching compares values only, using equals. Items are never
                                    // unmarked here, so an isSelected already true in the response
                                    // stays true; a null or empty selection marks nothing.
                                    if(iFilterList!=null && iFilterList!!.size> 0){
                                        for (selectedFilter in iFilterList!!){
                                                if (selectedFilter.value.equals(it.value))  {
                                                        it.isSelected = true
                                                  }
                                        }
                                    }
                            }
                        }

                        // selected specialities are shown first
                        for (listFilter in list) {
                            if ( listFilter.key.equals("speciality")){
                                // sortByDescending on the Boolean puts true before false. Because
                                // the sort is stable, the response order is kept within each
                                // group. The break means only the first group keyed speciality is
                                // sorted.
                                listFilter.list?.sortByDescending {
                                    it?.isSelected
                                }
                                break
                            }
                        }

                        if(filterListner!=null){
                            filterListner.onSuccess(list)
                        }
                        // State 3 is posted one second after the listener is called, through a
                        // Handler bound to the Looper of the thread running this callback.
                        Handler().postDelayed({ CallbackHelper.postEnumValue(mProgressState, 3) }, 1000)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Parse errors post 11 or 2 through errorWorkDetailApi and then notify the
                        // listener.
                        errorWorkDetailApi(filterListner)
                    }
                }

                override fun onException(exception: Throwable?) {
                    errorWorkDetailApi(listner)
                }

                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    errorWorkDetailApi(listner)
                }

            })
    }

    //API fnc for filter of a given type
    public fun getFilterList(reference_id: Int?,filterType: Int,selectedFilters: ArrayList<DCFilterChildBModel>?,listner: OnGlobalCallListener) {
        // Follows the same flow as the other getFilterList overload, with filterType added to both
        // the request and the retry. It posts 3 at the start of success handling rather than one
        // second after the listener.
        CallbackHelper.postEnumValue(mProgressState, 1)
        var request = DCNetworkRequestBuilder.getFilterList(reference_id, filterType)
        val base = DCNetworkBase(DCEnumAnnotation(45), ApplicationLifecycleManager.mActivity)
        base.initializeService()
        base.updateServiceForMagistrate()
        val onFilterNetResponse = object : MagistrateRetryCallback {
            public override fun onRetry() {
                getFilterList(reference_id,filterType,selectedFilters,listner)
            }
        }
        DCNetworkRequest(ApplicationLifecycleManager.mActivity, base, RetrofitUrlPathUtil.PRODUCT_FILTER_4_0,
            DCEnumAnnotation(1), request, retryCallback = onFilterNetResponse).callService(object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    val filterListner = listner
                    try {
                        // Because this is posted before parsing, a later parse failure posts its
                        // error state after this one.
                        mProgressState.postValue(DCEnumAnnotation(3))
                        val jObj_1 = JSONObject(data as String)
                        val jArray: JSONArray? = jObj_1.optJSONArray("filter")
                        // The same null-array case as in the other overload applies: a missing
                        // filter array ends up in the catch through the failed cast.
                        val list: ArrayList<DCFilterBModel>  = Gson().fromJson(jArray.toString(), object : TypeToken<List<DCFilterBModel?>?>() {}.type) as ArrayList<DCFilterBModel>
                        var iFilterList = selectedFilters
                        // every filter item gets its group's type and key, and is marked if already selected
                        list.forEach { listFilter ->
                            listFilter.list?.forEach {
                                it.filterType = listFilter.filterType
                                it.key = listFilter.key
                                    if(iFilterList!=null && iFilterList!!.size> 0){
                                        for (selectedFilter in iFilterList!!){
                                                if (selectedFilter.value.equals(it.value))  {
                                                        it.isSelected = true
                                                  }
                                        }
                                    }
                            }
                        }

                        // selected specialities are shown first
                        for (listFilter in list) {
                            // As in the other overload, only the first speciality group is
                            // reordered, with selected items first and the response order kept
                            // otherwise.
                            if ( listFilter.key.equals("speciality")){
                                listFilter.list?.sortByDescending {
                                    it?.isSelected
                                }
                                break
                            }
                        }

                        if(filterListner!=null){
                            filterListner.onSuccess(list)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        errorWorkDetailApi(filterListner)
                    }
                }

                override fun onException(exception: Throwable?) {
                    errorWorkDetailApi(listner)
                }

                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    errorWorkDetailApi(listner)
                }

            })
    }

}
