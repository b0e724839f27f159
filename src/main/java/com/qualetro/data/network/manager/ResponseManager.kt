/*
 * Wraps network calls in flows of Resource values and, as each value passes, fans its shared parts
 * out to app-wide observers: server actions, errors carried in a response body, thrown errors,
 * error message codes and magistrate errors, which go straight to MagistrateManager. The two
 * wrapping methods differ in the inner flow builder and in routing. The streams have no buffer or
 * replay, so emit waits until every current collector takes the value and drops it when none is
 * collecting; the fan-out therefore runs inside the caller's collection, before each value reaches
 * it.
 */
package com.qualetro.data.network.manager

import com.qualetro.data.network.model.response.ActionResponse
import com.qualetro.data.network.model.response.BaseResponse
import com.qualetro.data.network.model.response.ErrorResponse
import com.qualetro.util.core.coroutines.flow.purpleResponseFlowWithRetry
import com.qualetro.util.core.coroutines.flow.responseFlow
import com.qualetro.util.core.isEmptyOrNull
import com.qualetro.util.core.network.Resource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import retrofit2.Response

@Singleton
class ResponseManager @Inject constructor(
    private val networkManager: NetworkManager,
    private val magistrateManager: MagistrateManager,
) {
  private val errorFlow = MutableSharedFlow<Throwable?>()
  private val errorInSuccessFlow = MutableSharedFlow<ErrorResponse<*>>()
  private val actionFlow = MutableSharedFlow<ActionResponse>()
  private val errorMsg = MutableSharedFlow<Resource.Error?>()

  /**
   * Success and ErrorInSuccess are routed alike: only when data is a BaseResponse, its action is
   * emitted first, then its error.
   */
  private suspend fun <T> extractPurpleResponse(response: Resource<T>) {
    when (response) {
      is Resource.Success -> {
        (response.data as? BaseResponse<*, *>)?.let {
          it.action?.let { action -> actionFlow.emit(action) }
          if (it.error != null) errorInSuccessFlow.emit(it.error!!)
        }
      }
      is Resource.ErrorInSuccess -> {
        (response.data as? BaseResponse<*, *>)?.let {
          it.action?.let { action -> actionFlow.emit(action) }
          if (it.error != null) errorInSuccessFlow.emit(it.error!!)
        }
      }
      is Resource.Error -> {
        // An Error whose errorMsgCode passes isEmptyOrNull goes out as its throwable; any other
        // Error is sent whole to the message-code stream.
        if (response.errorMsgCode.isEmptyOrNull())
            errorFlow.emit(response.error)
        else
            errorMsg.emit(response)
      }
      is Resource.MagistrateError -> {
          magistrateManager.onMagistrateError(response.mc)
      }
      else -> {
          // No OP
      }
    }
  }

  private suspend fun <T> extractResponse(response: Resource<T>) {
    when (response) {
      is Resource.Success -> {
        (response.data as? BaseResponse<*, *>)?.let {
          it.action?.let { action -> actionFlow.emit(action) }
          if (it.error != null) errorInSuccessFlow.emit(it.error!!)
        }
      }
      is Resource.ErrorInSuccess -> {
        (response.data as? BaseResponse<*, *>)?.let {
          it.action?.let { action -> actionFlow.emit(action) }
          if (it.error != null) errorInSuccessFlow.emit(it.error!!)
        }
      }
      is Resource.Error -> {
        // Unlike the purple path, every Error goes to the throwable stream whatever its message
        // code.
        errorFlow.emit(response.error)
      }
        is Resource.MagistrateError -> {
            magistrateManager.onMagistrateError(response.mc)
        }
      else -> {
          // No OP
      }
    }
  }

  fun observeAction(): Flow<ActionResponse> {
    return actionFlow
  }

  fun observeError(): Flow<Throwable> {
    // An Error with no throwable puts null into errorFlow; filterNotNull keeps it from observers.
    return errorFlow.filterNotNull()
  }

  fun observeErrorInSuccess(): Flow<ErrorResponse<*>> {
    return errorInSuccessFlow
  }

  fun observeErrorMsg(): Flow<Resource.Error> {
    return errorMsg.filterNotNull()
  }

    /**
     * Runs the call with retries and forwards the common response parts
     * (actions, errors, error message codes, magistrate errors) to the shared observers.
     */
  fun <T> toPurpleResponseFlow(errorMessage: String? = null, maxRetryAttempts: Int = 1, call: suspend () -> Response<T>): Flow<Resource<T>> {
    // isConnected is read once, when this flow is built, not when it is collected.
    return purpleResponseFlowWithRetry(
      networkManager.isConnected, errorMessage, maxRetryAttempts, call
    ).onEach { extractPurpleResponse(it) }
  }

  /**
   * Runs the call and forwards the common response parts
   * (actions, errors, magistrate errors) to the shared observers.
   */
  fun <T> toResponseFlow(call: suspend () -> Response<T>): Flow<Resource<T>> {
    return responseFlow(
      networkManager.isConnected
    ) { call() }
      .onEach { extractResponse(it) }
  }
}
