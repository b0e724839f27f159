/*
 * Wraps the story endpoints of StoryApi and the file calls of KeeperRepository behind one
 * repository that the story screens call. Each network method looks up the StoryApi service from
 * RetrofitManager at call time, then follows one of three styles. The callbackFlow methods enqueue
 * a Retrofit Call and emit a Resource or Boolean. The listener methods send their request through
 * PurpleResponseInterceptor with magistrateRepo and call themselves again with retrySent set to
 * true when onRetry fires. deleteStory is a plain suspend call that returns its Resource directly.
 */
package com.qualetro.mychat.ui.story.data.repository

import com.qualetro.mychat.keeper.data.KeeperRepository
import com.qualetro.mychat.keeper.data.model.KeeperCreateFileReq
import com.qualetro.mychat.keeper.domain.FileUploadListener
import com.qualetro.mychat.magistrate.data.MagistrateRepository
import com.qualetro.mychat.purple.ApiIdentifier
import com.qualetro.mychat.purple.PurpleResponseInterceptor
import com.qualetro.mychat.purple.RetrofitManager
import com.qualetro.mychat.ui.story.data.dummyapi.StoryApi
import com.qualetro.mychat.ui.story.data.models.CreateStoryModel
import com.qualetro.mychat.ui.story.data.models.CreateStoryRes
import com.qualetro.mychat.ui.story.data.models.DefaultContent
import com.qualetro.mychat.ui.story.data.models.DefaultContentRes
import com.qualetro.mychat.ui.story.data.models.ReactPost
import com.qualetro.mychat.ui.story.data.models.ReactPostRes
import com.qualetro.mychat.ui.story.data.models.StoryDetailRes
import com.qualetro.mychat.ui.story.data.models.StoryReactionRes
import com.qualetro.mychat.ui.story.data.models.TemplateListRes
import com.qualetro.mychat.ui.story.data.models.UserSearchListRes
import com.qualetro.mychat.ui.story.data.models.ViewedReq
import com.qualetro.mychat.ui.story.data.models.ViewedRes
import com.qualetro.mychat.ui.story.data.models.toStoryListDetail
import com.qualetro.mychat.ui.story.data.models.toStoryReactions
import com.qualetro.mychat.ui.story.data.models.toTemplateList
import com.qualetro.mychat.ui.story.data.models.toUserList
import com.qualetro.mychat.ui.story.listeners.StoryResListener
import com.qualetro.mychat.ui.story.ui.models.StoryListDetail
import com.qualetro.mychat.ui.story.ui.models.StoryReaction
import com.qualetro.mychat.ui.story.ui.models.TemplateList
import com.qualetro.mychat.ui.story.ui.models.UserList
import com.qualetro.mychat.ui.story.utils.OPTIMIZED_URL
import com.qualetro.mychat.ui.story.utils.Resource

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.callbackFlow

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Holds no request state beyond its two repositories and the story detail flow, so each call
 * stands on its own and calls can overlap.
 */
class DCStoryDetailRepository {
    private val keeperRepo = KeeperRepository()
    private val magistrateRepo = MagistrateRepository()
    /**
     * A MutableSharedFlow built with default arguments has no replay and no buffer. Collectors
     * only see values emitted after they subscribe, and emit suspends until every subscriber has
     * received the value.
     */
    private val _storyDetail = MutableSharedFlow<Resource<StoryListDetail>>()
    val storyDetail: SharedFlow<Resource<StoryListDetail>> = _storyDetail.asSharedFlow()

    companion object{
        private const val TAG = "DCStoryRepository"
    }

    /**
     * Emits one Resource per server answer, but the flow does not close itself. awaitClose keeps
     * it open until the collector cancels, so callers that want a single result must cancel or
     * take the first item. A successful response with a null body emits nothing.
     */
    fun createStory(model: CreateStoryModel): Flow<Resource<CreateStoryRes>> = callbackFlow {
        val service = RetrofitManager.getApi(ApiIdentifier.StoryApi).service as StoryApi
        val listener = object : Callback<CreateStoryRes> {
            override fun onFailure(call: Call<CreateStoryRes>, t: Throwable) {
                // trySend does not suspend, so it can be called from Retrofit's callback thread
                // inside this non-suspending callback.
                trySend(Resource.Error("Error: ${t.message}"))
            }

            override fun onResponse(
                call: Call<CreateStoryRes>,
                response: Response<CreateStoryRes>
            ) {
                // isSuccessful covers every 2xx code. Any other code is reported with the HTTP
                // status message, for example "Error: Not Found".
                if (response.isSuccessful) {
                    response.body()?.let { res ->
                        trySend(Resource.Success(res))
                    }
                } else trySend(Resource.Error("Error: ${response.message()}"))
            }

        }
        val call = service.createStory(model)
        call.enqueue(listener)
        // When the collector stops, the pending HTTP request is cancelled, so no callback tries to
        // send into a closed channel.
        awaitClose { call.cancel() }
    }
    /**
     * Uses a suspend Retrofit function, so the call waits for the response instead of enqueuing
     * it. A thrown exception, such as a network failure, falls through to the final generic Error.
     */
    suspend fun deleteStory(storyCode: String): Resource<Unit> {
        try {
            val service = RetrofitManager.getApi(ApiIdentifier.StoryApi).service as StoryApi
            val response = service.deleteStory(storyCode)
            if (response.isSuccessful){
                return Resource.Success(Unit)
            }else{
                response.body()?.err.toString()
                return Resource.Error("Error")
            }
        }catch (e:Exception){
            e.message
        }
        return Resource.Error("Error")
    }
    /**
     * Reads the current language from shared preferences on every call and sends it with the
     * product type and the optional product id. The result reaches resultListener, not a flow.
     */
    fun getDefaultContent(
        productType: Int,
        productId: Int?,
        resultListener: StoryResListener<DefaultContent>,
        retrySent: Boolean,
    ) {
        val service = RetrofitManager.getApi(ApiIdentifier.StoryApi).service as StoryApi
        service.defaultContent(
            DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.currentLang),
            productType,
            productId
        )
            .enqueue(object : PurpleResponseInterceptor<DefaultContentRes>(
                magistrateRepo,
                retrySent
            ) {
                override fun onResponse(response: Response<DefaultContentRes>) {
                    // The interceptor's own handling runs before the listener is told the result,
                    // because super is called first.
                    super.onResponse(response)
                    if (response.isSuccessful) {
                        response.body()?.let { res ->
                            resultListener.onSuccess(res.lc)
                        }
                    } else {
                        // Non-2xx answers are reported with an empty message, unlike the other
                        // listener methods.
                        resultListener.onError("")
                    }
                }

                override fun onRetry() {
                    super.onRetry()
                    // Sends the same request again with retrySent set to true, so the interceptor
                    // built for the second attempt knows it is a retry.
                    getDefaultContent(productType, productId, resultListener, true)
                }
            })

    }
    fun getReactions(storyCode:String,offset:Int): Flow<Resource<List<StoryReaction>>> = callbackFlow {
        val service = RetrofitManager.getApi(ApiIdentifier.StoryApi).service as StoryApi
        val listener = object : Callback<StoryReactionRes> {
            override fun onFailure(call: Call<StoryReactionRes>, t: Throwable) {
                trySend(Resource.Error("Error: ${t.message}"))
            }

            override fun onResponse(
                call: Call<StoryReactionRes>,
                response: Response<StoryReactionRes>
            ) {
                if (response.isSuccessful) {
                    // A 200 carries a body to map. A 204 has no body, so it becomes an empty
                    // success list. Other 2xx codes, for example 201, emit nothing.
                    if (response.code() == 200){
                        response.body()?.let { res->
                            trySend(Resource.Success(res.toStoryReactions()))
                        }
                    }else if(response.code() == 204){
                        trySend(Resource.Success(listOf()))
                    }
                } else trySend(Resource.Error("Error: ${response.message()}"))
            }

        }
        // offset is passed unchanged to the server for paging. This method does not keep or
        // advance it between calls.
        val call = service.getReactions(storyCode,offset)
        call.enqueue(listener)
        awaitClose { call.cancel() }
    }
    fun getStoryTemplateList(templateCode:String): Flow<Resource<TemplateList>> = callbackFlow {
        val service = RetrofitManager.getApi(ApiIdentifier.StoryApi).service as StoryApi
        val listener = object : Callback<TemplateListRes> {
            override fun onFailure(call: Call<TemplateListRes>, t: Throwable) {
                trySend(Resource.Error("Error: ${t.message}"))
            }

            override fun onResponse(
                call: Call<TemplateListRes>,
                response: Response<TemplateListRes>
            ) {
                if (response.isSuccessful) {
                    response.body()?.let { res->
                        trySend(Resource.Success(TemplateList(res.toTemplateList())))
                    }
                } else trySend(Resource.Error("Error: ${response.message()}"))
            }

        }
        val call = service.getStoryTemplate(templateCode)
        call.enqueue(listener)
        awaitClose { call.cancel() }
    }
    fun getUserList(
        offset: Int,
        keyword: String,
        resultListener: StoryResListener<UserList>,
        retrySent: Boolean,
    ) {
        val service = RetrofitManager.getApi(ApiIdentifier.StoryApi).service as StoryApi
        service.getUserList(offset,keyword)
            .enqueue(object : PurpleResponseInterceptor<UserSearchListRes>(
                magistrateRepo,
                retrySent
            ) {
                override fun onResponse(response: Response<UserSearchListRes>) {
                    super.onResponse(response)
                    if (response.isSuccessful) {
                        // Same code split as getReactions: 200 maps the body, 204 reports an empty
                        // UserList, and other 2xx codes call neither onSuccess nor onError.
                        if (response.code() == 200){
                            response.body()?.let { res ->
                                resultListener.onSuccess(res.toUserList())
                            }
                        }else if (response.code() == 204){
                            resultListener.onSuccess(UserList(arrayListOf()))
                        }
                    } else {
                        resultListener.onError("Error: ${response.message()}")
                    }
                }

                override fun onRetry() {
                    super.onRetry()
                    // Repeats the search with the same offset and keyword, and passes true so the
                    // interceptor treats this attempt as a retry.
                    getUserList(offset,keyword,resultListener, true)
                }
            })

    }
    /**
     * Reduces the outcome to a Boolean. True means a 2xx answer with a body, and false means a
     * transport failure or a non-2xx code. A 2xx answer with a null body emits nothing.
     */
    fun markAsViewed(storyIds: ViewedReq): Flow<Boolean> = callbackFlow {
        val service = RetrofitManager.getApi(ApiIdentifier.StoryApi).service as StoryApi
        val listener = object : Callback<ViewedRes> {
            override fun onFailure(call: Call<ViewedRes>, t: Throwable) {
                trySend(false)
            }

            override fun onResponse(
                call: Call<ViewedRes>,
                response: Response<ViewedRes>
            ) {
                if (response.isSuccessful) {
                    response.body()?.let { res->
                        trySend(true)
                    }
                } else {
                    trySend(false)
                }
            }

        }
        val call = service.markStoryAsViewed(storyIds)
        call.enqueue(listener)
        awaitClose { call.cancel() }
    }
    /**
     * Wraps the raw reaction string in a ReactPost request body. The result is reported only as
     * true or false, the same way as markAsViewed.
     */
    fun reactToStory(storyCode:String,react:String): Flow<Boolean> = callbackFlow {
        val service = RetrofitManager.getApi(ApiIdentifier.StoryApi).service as StoryApi
        val listener = object : Callback<ReactPostRes> {
            override fun onFailure(call: Call<ReactPostRes>, t: Throwable) {
                trySend(false)
                t.message
            }

            override fun onResponse(
                call: Call<ReactPostRes>,
                response: Response<ReactPostRes>
            ) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        trySend(true)
                    }
                } else {
                    trySend(false)
                }
            }

        }
        // storyCode goes in as its own argument, while the reaction is sent as the body object.
        val call = service.reactToStory(storyCode, ReactPost(react))
        call.enqueue(listener)
        awaitClose { call.cancel() }
    }
    /**
     * The return type is inferred from KeeperRepository.readFile, so this method changes whenever
     * that one does.
     */
    suspend fun readFile(fileCode: String) = keeperRepo.readFile(fileCode)
    suspend fun readMultipleFiles(fileCodes:List<String>)= keeperRepo.readMultipleFile(fileCodes)
    fun uploadFile(fileBytes: ByteArray,keeperCreateFileReq: KeeperCreateFileReq,listener: FileUploadListener){
        // KeeperRepository takes the request before the bytes, which is the reverse of this
        // method's own parameter order. Progress and the result arrive through the listener.
        keeperRepo.startFileUpload(keeperCreateFileReq,fileBytes,listener,false)
    }
    fun getStoryDetail(
        userCode: String,
        userType: String,
        resultListener: StoryResListener<StoryListDetail>,
        retrySent: Boolean
    ) {
        val service = RetrofitManager.getApi(ApiIdentifier.StoryApi).service as StoryApi
        // Besides the user code and type, the call always sends the constant "1" and the value of
        // OPTIMIZED_URL.M3U8.
        service.getDetailStory(userCode, userType, "1",OPTIMIZED_URL.M3U8.value)
            .enqueue(object : PurpleResponseInterceptor<StoryDetailRes>(
                magistrateRepo,
                retrySent
            ) {
                override fun onResponse(response: Response<StoryDetailRes>) {
                    super.onResponse(response)
                    if (response.isSuccessful) {
                        response.body()?.let { res ->
                            resultListener.onSuccess(res.lc.toStoryListDetail())
                        }
                    } else {
                        response.message()
                        resultListener.onError("Error: ${response.message()}")
                    }
                }

                override fun onRetry() {
                    super.onRetry()
                    // Calls itself again with the same user code, user type and listener, so the
                    // listener may receive the result from the retried call.
                    getStoryDetail(userCode, userType, resultListener, true)
                }
            })
    }
}
