/*
 * Holds UI state for webinar cards and turns subscribe, like, registration and form-fetch actions
 * into coroutines on viewModelScope, several on Dispatchers.IO. The work is delegated to helper
 * functions and coroutine objects that receive this view model or its coroutine scope. States
 * reach the UI through one StateFlow, which keeps only the latest value and drops an emission
 * equal to the current one.
 */
package com.qualetro.feature.composite.grandround.viewmodels

import androidx.lifecycle.viewModelScope
import com.qualetro.data.composite.grandround.constants.ChannelActionType
import com.qualetro.data.composite.grandround.repositories.ChannelRepository
import com.qualetro.data.composite.grandround.repositories.SocialActionsRepository
import com.qualetro.data.composite.grandround.repositories.WebinarRepository
import com.qualetro.domain.composite.grandround.usecases.FetchWebinarRegisterFormUseCase
import com.qualetro.domain.composite.webinar.usecase.WebinarConsentSubmitUseCase
import com.qualetro.feature.composite.grandround.mapper.WebinarFormUiMapper
import com.qualetro.feature.composite.grandround.model.ui.GRWebinarUIModel
import com.qualetro.feature.composite.grandround.states.GRWebinarViewState
import com.qualetro.feature.core.model.delegate.FormPostRequest
import com.qualetro.feature.core.viewmodel.BaseViewModel
import com.qualetro.util.core.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class WebinarViewModel @Inject constructor(internal val socialActionsRepository: SocialActionsRepository, internal val webinarRepository: WebinarRepository, internal val webinarRegisterFormUseCase: FetchWebinarRegisterFormUseCase, internal val formMapper: WebinarFormUiMapper, internal val channelRepository: ChannelRepository, private val webinarConsentSubmitUseCase: WebinarConsentSubmitUseCase) : BaseViewModel() {

  /**
   * Internal so that helpers in this module, such as WebinarLikeResultHandler, can emit to it; it
   * holds null until the first state is published.
   */
  internal val _grWebinarViewStatesFlow = MutableStateFlow<GRWebinarViewState?>(null)
  val grWebinarViewStatesFlow: StateFlow<GRWebinarViewState?> = _grWebinarViewStatesFlow.asStateFlow()

  fun subscribeChannel(channelId: String, safeUrl: String, isSubscribed: Boolean, position: Int) {
    // isSubscribed picks which action id is sent: true sends SUBSCRIBE and false sends
    // UNSUBSCRIBE.
    val resolvedId = if (isSubscribed) {
      ChannelActionType.SUBSCRIBE.id
    } else {
      ChannelActionType.UNSUBSCRIBE.id
    }
    viewModelScope.launch(Dispatchers.IO) {
      // The launched coroutine's own scope is passed as context, so work started in it belongs to
      // this coroutine.
      launchSubscribeChannel(postId = channelId, postType = resolvedId, following_context = safeUrl, following_pos = position, context = this)
    }
  }

  fun likeWebinar(webinarId: String, productTypeId: String, position: Int) {
    viewModelScope.launch(Dispatchers.IO) {
      // Calls the scope-taking overload, passing productTypeId as contentType and webinarId as
      // contentId.
      likeWebinar(scope = this, contentType = productTypeId, contentId = webinarId, position = position)
    }
  }

  fun registerForWebinar(model: GRWebinarUIModel, cardPosition: Int) {
    // Unlike like and subscribe, this runs on viewModelScope's default main dispatcher.
    viewModelScope.launch {
      registerForWebinar(scope = this, webinarUIModel = model, position = cardPosition)
    }
  }

 fun getWebinarRegisterForm(model: GRWebinarUIModel, cardPosition: Int) {
   var paramRequest=FetchWebinarRegisterFormUseCase.Param(4219)
   viewModelScope.launch {
      // Three onEach stages run in order: Loading emits a loading state, Success maps and emits
      // the form, and Error emits the error and then stops loading; each stage ignores the other
      // cases.
      webinarRegisterFormUseCase.execute(paramRequest).onEach {
         when (it) {
            is Resource.Loading -> {
               _grWebinarViewStatesFlow.emit(GRWebinarViewState.Loading(isLoading = true))
            }
            else -> Unit
         }
      }.onEach {
         when (it) {
            is Resource.Success -> {
   val data= (it as Resource.Success).data
   // A success with null data emits nothing, so the earlier loading state remains.
   data?.let { data->
      val mappedForm= formMapper.convert(from=data)
      _grWebinarViewStatesFlow.emit(GRWebinarViewState.WebinarRegisterForm(form = mappedForm, model = model, cardPosition = cardPosition))
   }
            }
            else -> Unit
         }
      }.onEach {
         when (it) {
            is Resource.Error -> {

               // The error is emitted before Loading(false), so collectors can see the error
               // before it is replaced.
               _grWebinarViewStatesFlow.emit(GRWebinarViewState.Error(error = it.error))
               _grWebinarViewStatesFlow.emit(GRWebinarViewState.Loading(isLoading = false))
            }
            else -> Unit
         }
      }.launchIn(this)
   }

 }

  fun registerForWebinarExplicit(model: GRWebinarUIModel, formData: java.util.ArrayList<FormPostRequest>, cardPosition: Int) {
    viewModelScope.launch(Dispatchers.IO) {
      // Builds a one-shot coroutine object with the form entries and invokes it with the IO
      // coroutine's scope.
      RegisterForWebinarExplicitCoroutine(formData, this@WebinarViewModel, model, cardPosition)(this)
    }
  }

  fun registerForWebinarWithOutForm(model: GRWebinarUIModel, cardPosition: Int){
    viewModelScope.launch(Dispatchers.IO) {
      // Same construct-and-invoke pattern, without form data.
      RegisterForWebinarWithOutFormCoroutine(this@WebinarViewModel, model, cardPosition)(this)
    }
  }

}
