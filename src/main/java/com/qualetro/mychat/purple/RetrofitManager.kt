/*
 * Builds and caches one Retrofit service wrapper per ApiIdentifier. getApi is the only public
 * entry point: it returns the cached PurpleApiBase, or on a miss calls createApi. createApi asks
 * getBaseUrl and getClient for that identifier's base URL and OkHttp client, builds a Retrofit
 * with a Gson converter, creates the service interface and stores the wrapper in retroMap. A
 * cached wrapper keeps the base URL it read when first built, so later changes to
 * DCInitNetworkUtils values never reach it.
 */
package com.qualetro.mychat.purple

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.cview.DCBaseActivity
import com.qualetro.mychat.keeper.data.KeeperApi
import com.qualetro.mychat.keeper.data.KeeperInterceptor
import com.qualetro.mychat.magistrate.data.GenTokenApi
import com.qualetro.mychat.magistrate.data.MagistrateInterceptor
import com.qualetro.mychat.magistrate.data.RefreshTokenApi
import com.qualetro.mychat.speciality.data.network.SpecialityApiService
import com.qualetro.mychat.ui.cme.remote.CmeV2ApiService
import com.qualetro.mychat.ui.profile_nudge.data.api.DynamicProfileNudgeApi
import com.qualetro.mychat.ui.profile_nudge.data.api.ProfileNudgeApi
import com.qualetro.mychat.ui.story.data.dummyapi.StoryApi
import com.qualetro.mychat.ui.survey.data.remote.DfsApi
import com.qualetro.mychat.ui.survey.data.remote.DfsInterceptor
import com.qualetro.mychat.ui.verification_nudge.api.DynamicVerificationNudgeApi
import com.qualetro.mychat.ui.verification_nudge.api.VerificationNudgeApi
import com.qualetro.networking2_0.HeaderInterceptor

import java.util.HashMap

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import src.dcapputils.network.DCInitNetworkUtils

object RetrofitManager {
    /**
     * Plain HashMap shared by every caller of this object, written only by createApi and never
     * cleared here, so each identifier normally keeps one wrapper for the life of the process.
     */
    private val retroMap = HashMap<ApiIdentifier, PurpleApiBase<*>>()

    /**
     * Every call builds a fresh OkHttpClient and Retrofit. The when expressions here, in
     * getBaseUrl and in getClient have no else branch, so a new identifier needs a branch in all
     * three or the code will not compile.
     */
    private fun createApi(apiIdentifier: ApiIdentifier): PurpleApiBase<*> {
        val okHttpClient = getClient(apiIdentifier)
        // Retrofit's baseUrl throws when the string is not a valid HTTP URL. Nothing is cached in
        // that case, so the next getApi call tries again.
        val retrofit = Retrofit.Builder()
            .baseUrl(getBaseUrl(apiIdentifier))
            .addConverterFactory(GsonConverterFactory.create()).client(okHttpClient)
            .build()

        // Each branch pairs the identifier with its service interface; SpecialityApi maps to
        // SpecialityApiService and CmeV2Api to CmeV2ApiService.
        val api = when (apiIdentifier) {
            ApiIdentifier.GenTokenApi -> PurpleApiBase<GenTokenApi>(retrofit.create(
                GenTokenApi::class.java))
            ApiIdentifier.RefreshTokenApi -> PurpleApiBase<RefreshTokenApi>(retrofit.create(
                RefreshTokenApi::class.java))
            ApiIdentifier.MockyTestApi -> PurpleApiBase<MockyTestApi>(retrofit.create(
                MockyTestApi::class.java))
            ApiIdentifier.DfsApi -> PurpleApiBase<DfsApi>(retrofit.create(DfsApi::class.java))
            ApiIdentifier.KeeperApi -> PurpleApiBase<KeeperApi>(retrofit.create(KeeperApi::class.java))
            ApiIdentifier.StoryApi -> PurpleApiBase<StoryApi>(retrofit.create(StoryApi::class.java))
            ApiIdentifier.ProfileNudgeApi -> PurpleApiBase<ProfileNudgeApi>(retrofit.create(ProfileNudgeApi::class.java))
            ApiIdentifier.DynamicProfileNudgeApi -> PurpleApiBase<DynamicProfileNudgeApi>(retrofit.create(DynamicProfileNudgeApi::class.java))
            ApiIdentifier.SpecialityApi -> PurpleApiBase<SpecialityApiService>(retrofit.create(SpecialityApiService::class.java))
            ApiIdentifier.VerificationNudgeApi -> PurpleApiBase<VerificationNudgeApi>(retrofit.create(VerificationNudgeApi::class.java))
            ApiIdentifier.DynamicVerificationNudgeApi -> PurpleApiBase<DynamicVerificationNudgeApi>(retrofit.create(DynamicVerificationNudgeApi::class.java))
            ApiIdentifier.CmeV2Api -> PurpleApiBase<CmeV2ApiService>(retrofit.create(CmeV2ApiService::class.java))
        }
        // The wrapper is stored only after Retrofit and the service were built without throwing.
        retroMap[apiIdentifier] = api
        return api
    }

    /**
     * The reload runs only when the current activity is a DCBaseActivity. Otherwise the
     * DCInitNetworkUtils values are read as they stand, even if userStory is still empty.
     */
    private fun getBaseUrl(apiIdentifier: ApiIdentifier): String {
        // Reload the config URLs from shared preferences when the user story URL is still empty.
        if(DCInitNetworkUtils.userStory.isEmpty() && ApplicationLifecycleManager.mActivity is DCBaseActivity){
            (ApplicationLifecycleManager.mActivity as DCBaseActivity).appConfigUrlFromSharedPref()
        }
        return when (apiIdentifier) {
            ApiIdentifier.GenTokenApi -> {
                DCInitNetworkUtils.genToken
            }
            ApiIdentifier.RefreshTokenApi -> {
                DCInitNetworkUtils.refreshToken
            }
            // A fixed literal base URL that does not come from the loaded configuration.
            ApiIdentifier.MockyTestApi -> {
                "https://run.mocky.io/v3/"
            }
            ApiIdentifier.DfsApi ->{
                DCInitNetworkUtils.dfs
            }

            ApiIdentifier.KeeperApi ->{
                DCInitNetworkUtils.keeper
            }
            ApiIdentifier.StoryApi ->{
                DCInitNetworkUtils.userStory
            }
            // ProfileNudgeApi, DynamicProfileNudgeApi, SpecialityApi and CmeV2Api all resolve to
            // the same profileNudge value, so changing that value moves all four.
            ApiIdentifier.ProfileNudgeApi -> {
                DCInitNetworkUtils.profileNudge
            }
            ApiIdentifier.DynamicProfileNudgeApi -> {
                DCInitNetworkUtils.profileNudge
            }
            ApiIdentifier.SpecialityApi ->{
                DCInitNetworkUtils.profileNudge
            }
            // VerificationNudgeApi and DynamicVerificationNudgeApi share the verificationNudge
            // value.
            ApiIdentifier.VerificationNudgeApi -> {
                DCInitNetworkUtils.verificationNudge
            }
            ApiIdentifier.DynamicVerificationNudgeApi -> {
                DCInitNetworkUtils.verificationNudge
            }
            ApiIdentifier.CmeV2Api -> DCInitNetworkUtils.profileNudge
        }
    }

    /**
     * Inside run, the result is the Builder returned by the last addInterceptor call, so build
     * applies to the configured builder. Interceptors run in the order they were added.
     */
    private fun getClient(apiIdentifier: ApiIdentifier): OkHttpClient {
        return when (apiIdentifier) {
            ApiIdentifier.GenTokenApi, ApiIdentifier.RefreshTokenApi -> {
                OkHttpClient.Builder().run {
                    // MagistrateInterceptor is added before HttpLoggingInterceptor, so the logger
                    // sees each request after MagistrateInterceptor has handled it.
                    addInterceptor(MagistrateInterceptor())
                    addInterceptor(HttpLoggingInterceptor())
                }.build()
            }
            ApiIdentifier.MockyTestApi -> {
                // No interceptors are added, so requests go out with only OkHttp's defaults.
                OkHttpClient.Builder().build()
            }
            ApiIdentifier.DfsApi -> {
                OkHttpClient.Builder().run {
                    addInterceptor(DfsInterceptor())
                }.build()
            }
            ApiIdentifier.KeeperApi -> {
                OkHttpClient.Builder().run {
                    // Uses the instance property of KeeperInterceptor, while the other branches
                    // construct a new interceptor per client.
                    addInterceptor(KeeperInterceptor.instance)
                }.build()
            }
            // StoryApi, CmeV2Api and every nudge and speciality identifier below get an identical
            // client carrying only a new HeaderInterceptor.
            ApiIdentifier.StoryApi ,ApiIdentifier.CmeV2Api-> {
                OkHttpClient.Builder().run {
                    addInterceptor(HeaderInterceptor())
                }.build()
            }
            ApiIdentifier.ProfileNudgeApi -> {
                OkHttpClient.Builder().run {
                    addInterceptor(HeaderInterceptor())
                }.build()
            }
            ApiIdentifier.DynamicProfileNudgeApi -> {
                OkHttpClient.Builder().run {
                    addInterceptor(HeaderInterceptor())
                }.build()
            }
            ApiIdentifier.SpecialityApi -> {
                OkHttpClient.Builder().run {
                    addInterceptor(HeaderInterceptor())
                }.build()
            }
            ApiIdentifier.VerificationNudgeApi -> {
                OkHttpClient.Builder().run {
                    addInterceptor(HeaderInterceptor())
                }.build()
            }
            ApiIdentifier.DynamicVerificationNudgeApi -> {
                OkHttpClient.Builder().run {
                    addInterceptor(HeaderInterceptor())
                }.build()
            }
        }
    }

    /**
     * On a miss the `!!` throws NullPointerException, and the catch turns that into a createApi
     * call. Example: the first getApi(DfsApi) finds null, builds and caches the wrapper; the
     * second call returns that same object. Exceptions from createApi are not caught, and callers
     * must cast the star-projected result to the service type they expect.
     */
    fun getApi(apiIdentifier: ApiIdentifier): PurpleApiBase<*> {
        return try {
            retroMap[apiIdentifier]!!
        } catch (e: Exception) {
            createApi(apiIdentifier)
        }
    }
}
