package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.grandround.network.model.response.PurpleBaseResponse
import com.qualetro.domain.composite.grandround.model.FormDataModel
import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.feature.composite.grandround.dialog.RegisterWebinarFormDialog
import com.qualetro.feature.composite.grandround.dialog.SelectCountryBottomSheetDialog
import com.qualetro.feature.composite.grandround.model.metadata.WebinarMetaData
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.states.GRWebinarViewStateV2
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewStateV2
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.WebinarMoreOptionItem
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.feature.core.model.delegate.FormPostRequest
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * A fetched form opens the registration dialog; its submit registers with the filled fields.
 * An empty form submits nothing.
 */
internal fun GRWebinarAdapterClickUseCaseV2.getWebinarRegisterFormOnSuccess(
    model: WebinarContentItemDataModel?, metaData: WebinarMetaData, cardPosition: Int,
): suspend (Resource<FormDataModel>) -> Unit = { value ->
    val formData = (value as? Resource.Success)?.data
    if (formData != null) withContext(Dispatchers.Main) {
        formDialog = RegisterWebinarFormDialog(
            context = activity,
            formUiModel = formMapper.convert(formData),
            onMobileNumberClicked = {
                val dialog = SelectCountryBottomSheetDialog(callback = { data -> formDialog?.setCountry(data.countryCode ?: "") })
                dialog.show(activity.supportFragmentManager, dialog.tag)
            },
            formFieldsCallback = { hashMap ->
                if (hashMap.isNotEmpty() && model != null) {
                    registerForWebinarExplicit(model, metaData, ArrayList(hashMap.values), cardPosition)
                }
            }
        )
        formDialog?.show()
    }
}

/** The like list sheet reports a changed like, which the card shows. */
internal suspend fun GRWebinarAdapterClickUseCaseV2.updateLikeCountEntity(
    isLiked: Boolean, entityCode: String, state: GRWebinarAdapterViewStateV2.OnLikeCountClicked,
) = uiStates.emit(GRWebinarViewStateV2.UpdateWebinarLikeState(isLiked, state.metaData.productTypeId.toString(), state.position))

/** The more-options sheet reports a changed bookmark, which the card shows. */
internal suspend fun GRWebinarAdapterClickUseCaseV2.updateMoreOptionsEntity(
    entityCode: String, state: GRWebinarAdapterViewStateV2.OnMoreOptionsClicked, isBookmarked: Boolean,
) = uiStates.emit(GRWebinarViewStateV2.UpdateWebinarBookmarkState(state.metaData.productTypeId.toString(), state.position, isBookmarked))

internal val moreOptionsDismissed: () -> Unit = {}

/** Opens the publisher's channel or community from the more-options sheet. */
internal fun GRWebinarAdapterClickUseCaseV2.moreOptionsCallback(
    model: WebinarContentItemDataModel, state: GRWebinarAdapterViewStateV2.OnMoreOptionsClicked,
    param: GRWebinarAdapterClickUseCaseV2.Param,
): (WebinarMoreOptionItem, String) -> Unit = { option, _ ->
    val publisherId = model.publisher?.publisherId?.takeIf { it != 0 }
    when (option) {
        WebinarMoreOptionItem.CHANNEL_DETAILS -> publisherId?.let { navigateToChannelDetail(it, param.analyticsExtraInfo) }
        WebinarMoreOptionItem.COMMUNITY_DETAILS -> publisherId?.let {
            navigation.navigate {
                Destination.DeepLink(context, DeeplinkType.COMMUNITY_DETAIL, DeeplinkConfig(productId = it.toString()),
                    param.analyticsExtraInfo?.analyticsScreenName ?: "")
            }
        }
        else -> Unit
    }
}

/** The channel's terms open in the web view. */
internal fun GRWebinarAdapterClickUseCaseV2.onTncClickDestination(
    channel: ChannelUiModel, param: GRWebinarAdapterClickUseCaseV2.Param,
): () -> Destination = {
    Destination.DeepLink(context, DeeplinkType.DEFAULT_WEB_VIEW, DeeplinkConfig(channel.channelTncUrl, toolBarTitle = ""),
        param.analyticsExtraInfo?.analyticsScreenName ?: "")
}

/** The card shows the like at once; an error below turns it back. */
internal fun GRWebinarAdapterClickUseCaseV2.likeOnStart(
    isLiked: Boolean, productId: String, position: Int,
): suspend FlowCollector<Resource<Unit>>.() -> Unit = {
    uiStates.emit(GRWebinarViewStateV2.UpdateWebinarLikeState(isLiked, productId, position))
}

internal fun GRWebinarAdapterClickUseCaseV2.likeOnError(
    productId: String, position: Int,
): suspend (Resource<Unit>) -> Unit = { value ->
    if (value is Resource.Error) {
        uiStates.emit(GRWebinarViewStateV2.WebinarLiked(false, productId, position))
        uiStates.emit(GRWebinarViewStateV2.Error(value.error))
    }
}

internal fun GRWebinarAdapterClickUseCaseV2.registerForWebinarOnSuccess(): suspend (Resource<PurpleBaseResponse<Any>>) -> Unit =
    { registerForWebinarExplicitOnSuccess(this, it) }

internal fun GRWebinarAdapterClickUseCaseV2.registerForWebinarOnError(
    metaData: WebinarMetaData, cardPosition: Int,
): suspend (Resource<PurpleBaseResponse<Any>>) -> Unit = { registerForWebinarExplicitOnError(this, it, metaData, cardPosition) }

/** The channel shows its new follow state at once; an error below turns it back. */
internal fun GRWebinarAdapterClickUseCaseV2.subscribeChannelOnStart(
    channel: ChannelUiModel, position: Int, isSubscribed: Boolean,
): suspend FlowCollector<Resource<Unit>>.() -> Unit = {
    uiStates.emit(GRWebinarViewStateV2.UpdateChannelFollowed(!isSubscribed, channel.channelId.toString(), position))
    GlobalEventHelper.channelFollowStatusChanged(channel.channelId, !isSubscribed)
}

internal fun GRWebinarAdapterClickUseCaseV2.subscribeChannelOnError(
    channel: ChannelUiModel, position: Int, isSubscribed: Boolean,
): suspend (Resource<Unit>) -> Unit = { value ->
    if (value is Resource.Error) {
        uiStates.emit(GRWebinarViewStateV2.UpdateChannelFollowed(isSubscribed, channel.channelId.toString(), position))
        GlobalEventHelper.channelFollowStatusChanged(channel.channelId, isSubscribed)
        uiStates.emit(GRWebinarViewStateV2.Error(value.error))
    }
}
