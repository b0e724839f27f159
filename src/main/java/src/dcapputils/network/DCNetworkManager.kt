/*
 * Builds Retrofit services for the DCNetworkService interface against several base URLs. Each call
 * starts a fresh OkHttp builder with an empty certificate pinner, a logging interceptor and
 * 120-second connect, write and read timeouts, then adds one header interceptor. Several factories
 * first write a Basic auth token into the caller's header object. Only the magistrate service
 * outlives a call: it is cached per base URL under a lock until clearMagistrateServiceCache drops
 * it.
 */
package src.dcapputils.network

import android.content.Context

import java.util.concurrent.TimeUnit

import okhttp3.CertificatePinner
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

import src.dcapputils.network.magistrate.DCNetworkMagistrateHeaders
import src.dcapputils.network.magistrate.DCNetworkMagistrateInterceptor

object DCNetworkManager {

  private const val TAG = "DCNetworkManager"
  /**
   * Together with cachedMagistrateBaseUrl this forms one cache entry; both are read, written and
   * cleared only inside magistrateCacheLock, so a reader never sees a service paired with another
   * URL.
   */
  @Volatile
  private var cachedMagistrateService: DCNetworkService? = null
  @Volatile
  private var cachedMagistrateBaseUrl: String? = null
  /**
   * A private monitor object, so no code outside this object can take this lock.
   */
  private val magistrateCacheLock = Any()

  /**
   * Same as getHttClientBuilder except Level.NONE, so the logging interceptor writes nothing and
   * never reads request or response bodies, such as large media uploads.
   */
  private fun getHttClientBuilderWithoutInterceptor(): OkHttpClient.Builder {
    val interceptor = HttpLoggingInterceptor()
    interceptor.level = HttpLoggingInterceptor.Level.NONE
    val builder = OkHttpClient.Builder()
      .addInterceptor(interceptor)
      .certificatePinner(getCertificatePinner())
    return builder
  }

  /* Certificate pinner with no pins configured */
  fun getCertificatePinner(): CertificatePinner {
    // With no pins added, OkHttp skips the pin check and relies only on normal certificate
    // validation.
    val certificatePinner= CertificatePinner.Builder()
      .build()
    return certificatePinner
  }

  private fun getHttClientBuilder(): OkHttpClient.Builder {
    val interceptor = HttpLoggingInterceptor()
    // Level.BODY logs the headers and full bodies of every request and response sent through the
    // client.
    interceptor.level = HttpLoggingInterceptor.Level.BODY
    val builder = OkHttpClient.Builder()
      .addInterceptor(interceptor)
      .certificatePinner(getCertificatePinner())
    return builder
  }

  /* Client for the old API on server_path */
  fun getOldClient(header: DCNetworkRequestHeader): DCNetworkService {
    // Credentials.basic turns app_auth and an empty password into a "Basic …" value. It is stored
    // on the caller's header object, which is changed in place.
    header.authToken = Credentials.basic(DCInitNetworkUtils.app_auth, "")
    val timeOutSec = 120L
    val timeUnit = TimeUnit.SECONDS
    val client = getHttClientBuilder()
      .connectTimeout(timeOutSec, timeUnit)
      .writeTimeout(timeOutSec, timeUnit)
      .readTimeout(timeOutSec, timeUnit)
    val retrofitBuilder = Retrofit.Builder()
      .baseUrl(DCInitNetworkUtils.server_path)
    // OkHttp runs application interceptors in the order added. The logging interceptor comes
    // first, so logged requests lack the headers this interceptor adds.
    val headerInterceptor = DCRetrofitOldApiHeader(header)
    if (!client.interceptors().contains(headerInterceptor)) {
      client.addInterceptor(headerInterceptor)
      retrofitBuilder.client(client.build())
    }
    return retrofitBuilder.build().create(DCNetworkService::class.java)
  }

  /* Used for media upload, without body logging */
  fun getOldClientWithoutInterceptor(header: DCNetworkRequestHeader): DCNetworkService {
    header.authToken = Credentials.basic(DCInitNetworkUtils.app_auth, "")
    val timeOutSec = 120L
    val timeUnit = TimeUnit.SECONDS
    val client = getHttClientBuilderWithoutInterceptor()
      .connectTimeout(timeOutSec, timeUnit)
      .writeTimeout(timeOutSec, timeUnit)
      .readTimeout(timeOutSec, timeUnit)
    val retrofitBuilder = Retrofit.Builder()
      .baseUrl(DCInitNetworkUtils.mediaUpload)
    val headerInterceptor = DCRetrofitOldApiHeader(header)
    if (!client.interceptors().contains(headerInterceptor)) {
      client.addInterceptor(headerInterceptor)
      retrofitBuilder.client(client.build())
    }
    return retrofitBuilder.build().create(DCNetworkService::class.java)
  }

  /* Client for the new API on server_path2 */
  fun getNewClient(header: DCNetworkRequestHeader): DCNetworkService {
    header.authToken = Credentials.basic(DCInitNetworkUtils.app_auth, "")
    val timeOutSec = 120L
    val timeUnit = TimeUnit.SECONDS
    val client = getHttClientBuilder()
      .connectTimeout(timeOutSec, timeUnit)
      .writeTimeout(timeOutSec, timeUnit)
      .readTimeout(timeOutSec, timeUnit)
    val retrofitBuilder = Retrofit.Builder()
      .baseUrl(DCInitNetworkUtils.server_path2)
    // The same shape as getOldClient, but it targets server_path2 and uses the new-API header
    // interceptor.
    val headerInterceptor = DCRetrofitNewApiHeader(header)
    if (!client.interceptors().contains(headerInterceptor)) {
      client.addInterceptor(headerInterceptor)
      retrofitBuilder.client(client.build())
    }
    return retrofitBuilder.build().create(DCNetworkService::class.java)
  }
  /* Client for the new API on a given base URL */
  fun getLatestClient(header: DCNetworkRequestHeader,baseURL : String,context: Context): DCNetworkService {
    header.authToken = Credentials.basic(DCInitNetworkUtils.app_auth, "")
    val timeOutSec = 120L
    val timeUnit = TimeUnit.SECONDS
    val client = getHttClientBuilder()
      .connectTimeout(timeOutSec, timeUnit)
      .writeTimeout(timeOutSec, timeUnit)
      .readTimeout(timeOutSec, timeUnit)
    val retrofitBuilder = Retrofit.Builder()
      .baseUrl(baseURL)
    val headerInterceptor = DCRetrofitNewApiHeader(header)
    if (!client.interceptors().contains(headerInterceptor)) {
      client.addInterceptor(headerInterceptor)
      retrofitBuilder.client(client.build())
    }
    return retrofitBuilder.build().create(DCNetworkService::class.java)
  }
  /* Client for the magistrate module, reused while the base URL stays the same */
  fun getMagistrateApiClient(header: DCNetworkMagistrateHeaders,baseURL:String): DCNetworkService {
    // Fast path: reuse the cached service only when the URL matches exactly. The header argument
    // is not part of the key, so a later call with different headers still gets the service built
    // around the earlier header object.
    synchronized(magistrateCacheLock) {
      val cached = cachedMagistrateService
      if (cached != null && cachedMagistrateBaseUrl == baseURL) {
        return cached
      }
    }
    // The build happens outside the lock. Two callers that miss at the same time each build a
    // service, and the later store wins.
    val timeOutSec = 120L
    val timeUnit = TimeUnit.SECONDS
    val client = getHttClientBuilder()
      .connectTimeout(timeOutSec, timeUnit)
      .writeTimeout(timeOutSec, timeUnit)
      .readTimeout(timeOutSec, timeUnit)
    val retrofitBuilder = Retrofit.Builder()
      .baseUrl(baseURL)
    val headerInterceptor = DCNetworkMagistrateInterceptor(header)
    if (!client.interceptors().contains(headerInterceptor)) {
      client.addInterceptor(headerInterceptor)
      retrofitBuilder.client(client.build())
    }

    val service = retrofitBuilder.build().create(DCNetworkService::class.java)
    // The service and its URL are stored together so the check above always compares against the
    // URL this service was built for.
    synchronized(magistrateCacheLock) {
      cachedMagistrateService = service
      cachedMagistrateBaseUrl = baseURL
    }
    return service
  }

  /* Client on the onBoarding URL with an extra custom header */
  fun getNewCustomClient(key: String,value: String,header: DCNetworkRequestHeader,context: Context): DCNetworkService {
    // No auth token is set here; the header's existing authToken is passed on unchanged.
    val timeOutSec = 120L
    val timeUnit = TimeUnit.SECONDS
    val client = getHttClientBuilder()
      .connectTimeout(timeOutSec, timeUnit)
      .writeTimeout(timeOutSec, timeUnit)
      .readTimeout(timeOutSec, timeUnit)
    val retrofitBuilder = Retrofit.Builder()
      .baseUrl(DCInitNetworkUtils.onBoarding)
    // Overwrites apiVersion on the caller's object, so the caller's header carries "4.3" after
    // this call.
    header.apiVersion="4.3"
    // The extra key and value go to the interceptor along with the header; the interceptor's class
    // is not shown here.
    val headerInterceptor = DCRetrofitNewCustomHeader(key,value,header)
    if (!client.interceptors().contains(headerInterceptor)) {
      client.addInterceptor(headerInterceptor)
      retrofitBuilder.client(client.build())
    }
    return retrofitBuilder.build().create(DCNetworkService::class.java)
  }

  /* Client for the new API on the others URL */
  fun getAmazonClient(header: DCNetworkRequestHeader): DCNetworkService {
    header.authToken = Credentials.basic(DCInitNetworkUtils.app_auth, "")
    val timeOutSec = 120L
    val timeUnit = TimeUnit.SECONDS
    val client = getHttClientBuilder()
      .connectTimeout(timeOutSec, timeUnit)
      .writeTimeout(timeOutSec, timeUnit)
      .readTimeout(timeOutSec, timeUnit)
    val retrofitBuilder = Retrofit.Builder()
      .baseUrl(DCInitNetworkUtils.others)
    val headerInterceptor = DCRetrofitNewApiHeader(header)
    if (!client.interceptors().contains(headerInterceptor)) {
      client.addInterceptor(headerInterceptor)
      retrofitBuilder.client(client.build())
    }
    return retrofitBuilder.build().create(DCNetworkService::class.java)
  }

  /* Client with old API headers on a given base URL */
  fun getNewClientStoryDummy(header: DCNetworkRequestHeader, context: Context, baseUrl: String): DCNetworkService {
    // Unlike getOldClient, this sends the caller's header as given, without setting authToken. The
    // base URL comes from the caller and must end in "/".
    val timeOutSec = 120L
    val timeUnit = TimeUnit.SECONDS

    val client = getHttClientBuilder()
      .connectTimeout(timeOutSec, timeUnit)
      .writeTimeout(timeOutSec, timeUnit)
      .readTimeout(timeOutSec, timeUnit)

    val retrofitBuilder = Retrofit.Builder().baseUrl(baseUrl)
    val headerInterceptor = DCRetrofitOldApiHeader(header)

    if (!client.interceptors().contains(headerInterceptor)) {
      client.addInterceptor(headerInterceptor)
      retrofitBuilder.client(client.build())
    }
    return retrofitBuilder.build().create(DCNetworkService::class.java)
  }
  /* Client for the app config API */
  fun getNewClientAppConfig(header: DCNetworkHeaderAppConfig,context: Context): DCNetworkService {
    val timeOutSec = 120L
    val timeUnit = TimeUnit.SECONDS
    val client = getHttClientBuilder()
      .connectTimeout(timeOutSec, timeUnit)
      .writeTimeout(timeOutSec, timeUnit)
      .readTimeout(timeOutSec, timeUnit)
    val retrofitBuilder = Retrofit.Builder()
      .baseUrl(DCInitNetworkUtils.server_path2)
    // Takes a DCNetworkHeaderAppConfig instead of DCNetworkRequestHeader and targets server_path2.
    val headerInterceptor = DCRetrofitNewApiHeaderAppCofig(header)
    if (!client.interceptors().contains(headerInterceptor)) {
      client.addInterceptor(headerInterceptor)
      retrofitBuilder.client(client.build())
    }
    return retrofitBuilder.build().create(DCNetworkService::class.java)
  }

  /* Used to get client for third party api */
  fun getThirdPartyClient(): DCNetworkService {
    val timeOutSec = 120L
    val timeUnit = TimeUnit.SECONDS
    val client = getHttClientBuilder()
      .connectTimeout(timeOutSec, timeUnit)
      .writeTimeout(timeOutSec, timeUnit)
      .readTimeout(timeOutSec, timeUnit)
    val retrofitBuilder = Retrofit.Builder()
      .baseUrl(DCInitNetworkUtils.server_path)
    // This interceptor takes no arguments, so no caller header or auth token is involved.
    val headerInterceptor = DCThirdPartyClient()
    if (!client.interceptors().contains(headerInterceptor)) {
      client.addInterceptor(headerInterceptor)
      retrofitBuilder.client(client.build())
    }
    return retrofitBuilder.build().create(DCNetworkService::class.java)
  }

  /**
   * Clearing both fields under the lock is the only way to make getMagistrateApiClient rebuild for
   * a base URL it has already cached.
   */
  fun clearMagistrateServiceCache() {
    synchronized(magistrateCacheLock) {
      cachedMagistrateService = null
      cachedMagistrateBaseUrl = null
    }
  }


}
