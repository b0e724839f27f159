/*
 * Handles click states from the game cards: start receives a Param, and handleStates dispatches on
 * its GameAdapterViewState. Most branches log an analytics event first and then like, share,
 * register a game or navigate. Products are found in the GRDataModel either by card and inner card
 * position or by matching an id across every GRNcpDataModel in the list. The like and register
 * requests collect their use case flows on the IO dispatcher and emit like-state and error updates
 * into uiStates, which collect exposes to the caller. Game targets are opened through
 * gameNavigateTo, which picks a Destination from the product's TargetType.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.grandround.constants.LikeActionType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.constants.NetworkHeaders
import com.qualetro.domain.composite.grandround.extensions.getIdAsString
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRNcpDataModel
import com.qualetro.domain.composite.grandround.usecases.RegisterGameUseCase
import com.qualetro.domain.composite.socialactions.usecase.LikeUseCase
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.analytics.eventtype.NCPEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.model.metadata.NCPMetaData
import com.qualetro.feature.composite.grandround.states.GRGameViewState
import com.qualetro.feature.composite.grandround.states.adapter.GameAdapterViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.constants.ScreenOrientationType
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.constants.TargetType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.feature.core.navigation.model.TargetConfig
import com.qualetro.obfuscated.CompositeCallbackAdapter
import com.qualetro.obfuscated.ApiHeaderMaps
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.FlowHandler
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

/**
 * Activity scoped, so the injected context is the hosting activity; the share branch relies on
 * that by casting it to AppCompatActivity.
 */
@ActivityScoped
class GRGameAdapterClickUseCase @Inject constructor(@ActivityContext private val context: Context,
                                                             private val navigation: NavigationManager,
                                                             private val likeUseCase: LikeUseCase,
                                                             private val registerGameUseCase: RegisterGameUseCase,
                                                             private val analyticsManager: AnalyticsManager,
                                                             private val grInteractor: GRInteractor
) : FlowHandler<Any?, ViewState>() {

    /**
     * Created with no replay and no buffer, so emit suspends until every current subscriber has
     * received the value, and values emitted while nobody collects are dropped.
     */
    private val uiStates = MutableSharedFlow<ViewState>()

    override suspend fun start(arg: Any?) {
        // Only a Param is accepted; any other argument, null included, makes this cast throw
        // before any handling starts.
        handleStates(arg as Param)
    }

    /**
     * NCP_LINK and LINK open the url in the game web view with the requested orientation, DEEPLINK
     * goes through a Branch destination, and EXTERNAL_LINK asks for the url to be opened
     * externally; every other type returns without navigating.
     */
    private fun gameNavigateTo(screenMode: ScreenOrientationType, type: TargetType, url: String,
                               analyticsExtraInfo: AnalyticsUIInfo?) {
        when (type) {
            TargetType.NCP_LINK, TargetType.LINK -> {
                val deepLinkConfig = DeeplinkConfig(url, toolBarTitle = "",
                    orientation = screenMode)
                val destination: Destination = Destination.DeepLink(context, DeeplinkType.GAME_WEB_VIEW, deepLinkConfig, analyticsExtraInfo?.analyticsScreenName
                    ?: "")
                navigation.navigate { destination }
            }
            TargetType.DEEPLINK -> {
                val destination: Destination = Destination.Branch(context, url)
                navigation.navigate { destination }
            }
            TargetType.EXTERNAL_LINK -> {
                val destination: Destination = Destination.Target(context, 0, url, TargetType.EXTERNAL_LINK.id,
                    TargetConfig(isToOpenExternally = true))
                navigation.navigate { destination }
            }
            else -> return
        }
    }

    /**
     * Each handled branch except OnHeaderClicked logs its analytics event before looking up the
     * product, so the event is sent even when no product is found and nothing else happens. States
     * not listed fall through to the empty else.
     */
    private suspend fun handleStates(param: Param) {
        val grDataModel = param.model
        when (param.state) {
            is GameAdapterViewState.OnLikeClicked -> {
                // The id must be a decimal integer string for the analytics metadata, while the
                // like request below still receives the original string.
                val ncpMetaData = NCPMetaData(param.state.productId.toInt(), eventType = NCPEventType.NCP_LIKE_CLICK)
                sendAnalytics(ncpMetaData, param.screenExtras)
                like(param.state.productId, param.state.productType, param.state.cardPosition, param.state.innerCardPosition)
            }
            is GameAdapterViewState.OnPlayNowClicked -> {
                // For example, a listSize of 3 gives NCP_HORIZONTAL_CAROUSEL, while a listSize of
                // 1 or null gives GRAND_ROUND; this value takes precedence over screenExtras in
                // sendAnalytics.
                val screenNameV2 = if ((param.state.listSize ?: 0) > 1) {
                    ScreenType.NCP_HORIZONTAL_CAROUSEL.id
                } else ScreenType.GRAND_ROUND.id
                val ncpMetaData = NCPMetaData(param.state.childProductId.toInt(), eventType = NCPEventType.GET_STARTED_CLICK,
                    screenNameV2)
                sendAnalytics(ncpMetaData, param.screenExtras)
                // registerGame navigates only after a successful registration and only if it finds
                // this child under the given parent.
                registerGame(grDataModel, param.state.childProductId, param.state.parentProductId.orEmpty(), param.analyticsExtraInfo)
            }
            is GameAdapterViewState.OnShareClicked -> {
                val ncpMetaData = NCPMetaData(param.state.productId.toInt(), eventType = NCPEventType.NCP_SHARE_CLICK)
                sendAnalytics(ncpMetaData, param.screenExtras)
                // filterNotNull runs before indexing, so cardPosition counts only non-null cards;
                // only the first product of that card is checked, and it must be a GRNcpDataModel.
                // A missing card yields null, but innerCardPosition must be within ncpProduct
                // because get is used there.
                val product = ((grDataModel.list?.filterNotNull()?.getOrNull(param.state.cardPosition)?.products?.getOrNull(0) as? GRNcpDataModel)?.ncpProduct?.get(param.state.innerCardPosition))
                if (product != null) {
                    // The specialities list is stripped of nulls and passed as a mutable copy; a
                    // product without specialities passes null.
                    grInteractor.share(context = context as AppCompatActivity, productType = param.state.productType,
                        productTypeId = param.state.productId, speciality = product.specialities?.filterNotNull()?.toMutableList())
                }
            }
            is GameAdapterViewState.OnHeaderClicked -> {
                // Same position-based lookup as the share branch; here the analytics event is sent
                // only once the product is found.
                val product = ((grDataModel.list?.filterNotNull()?.getOrNull(param.state.cardPosition)?.products?.getOrNull(0) as? GRNcpDataModel)?.ncpProduct?.get(param.state.innerCardPosition))
                if (product != null) {
                    val screenNameV2 = if ((param.state.listSize ?: 0) > 1) {
                        ScreenType.NCP_HORIZONTAL_CAROUSEL.id
                    } else ScreenType.GRAND_ROUND.id
                    val ncpMetaData = NCPMetaData(product.productTypeId, eventType = NCPEventType.NCP_CARD_CLICK, screenNameV2)
                    sendAnalytics(ncpMetaData, param.screenExtras)
                    // Cards with a banner redirection open their target directly, others open the game detail screen
                    if ((product.bannerRedirectionUrl?.length ?: 0) > 0) {
                        // The banner URL only chooses this branch; the destination itself comes
                        // from the product's targetType, targetUrl and screenMode.
                        gameNavigateTo(ScreenOrientationType.from(product.screenMode.orEmpty()),
                            TargetType.from(product.targetType.orEmpty()),
                            product.targetUrl.orEmpty(), param.analyticsExtraInfo)
                    } else {
                        navigation.navigate {
                            // Without a banner redirection the game detail screen is opened for
                            // the product's productTypeId.
                            Destination.DeepLink(context, DeeplinkType.GAME_DETAIL, DeeplinkConfig(product.productTypeId),
                                param.analyticsExtraInfo?.analyticsScreenName ?: "")
                        }
                    }
                }
            }
            is GameAdapterViewState.OnViewAllClicked -> {
                val ncpMetaData = NCPMetaData(param.state.id, eventType = NCPEventType.NCP_VIEW_ALL_CLICK)
                sendAnalytics(ncpMetaData, param.screenExtras)
                val productId = param.state.id.toString()
                // Searches every card's products rather than a position: the first GRNcpDataModel
                // whose getIdAsString equals the id's text wins, so an id of 42 matches "42".
                val product = (grDataModel.list?.asSequence()?.flatMap {
                    it?.products ?: emptyList()
                }?.filterIsInstance<GRNcpDataModel>()?.firstOrNull {
                    it.getIdAsString() == productId
                })
                if (product != null) {
                    // The list screen takes its toolbar title from the product and the template
                    // image icon as extra data.
                    val deeplinkConfig = DeeplinkConfig(productId = product.productTypeId, toolBarTitle = product.title, extraData = product.ncpTemplateDataModel?.image?.icon)
                    navigation.navigate {
                        Destination.DeepLink(context, DeeplinkType.GAME_NCP_LIST, deeplinkConfig,
                            param.analyticsExtraInfo?.analyticsScreenName ?: "")
                    }
                }
            }
            is GameAdapterViewState.OnCommentClicked -> {
                val ncpMetaData = NCPMetaData(param.state.productId.toInt(), eventType = NCPEventType.NCP_CARD_COMMENT_CLICK)
                sendAnalytics(ncpMetaData, param.screenExtras)
                // Same position-based lookup; the whole product is passed to the comment screen's
                // DeeplinkConfig.
                val product = ((grDataModel.list?.filterNotNull()?.getOrNull(param.state.cardPosition)?.products?.getOrNull(0) as? GRNcpDataModel)?.ncpProduct?.get(param.state.innerCardPosition))
                if (product != null) {
                    navigation.navigate {
                        Destination.DeepLink(context, DeeplinkType.COMMENT_NCP_PRODUCT,
                            DeeplinkConfig(product), param.analyticsExtraInfo?.analyticsScreenName ?: "")
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * first ends collection after the first Resource the like flow emits, so only that one value
     * is checked for an error.
     */
    private suspend fun like(productId: String, productTypeId: String, position: Int, innerCardPosition: Int) {
        likeUseCase.execute(
            LikeUseCase.Param(
                action = LikeActionType.LIKE,
                productId = productId,
                headerMap = ApiHeaderMaps.versionMapOf(
                    NetworkApiVersionType.GENERIC_API_VERSION_7_0,
                    NetworkHeaders.HEADER_VER.value
                ),
                productTypeId = productTypeId
            )
        ).onStart {
            // Show the like right away, reverted below if the request fails
            uiStates.emit(GRGameViewState.UpdateGameLikeState(true,productId = productId,cardPosition = position, innerCardPosition = innerCardPosition))
        }.onEach {
            // A failed request sends false for the same card and inner card positions to undo the
            // optimistic like, then reports the error itself.
            if (it is Resource.Error) {
                uiStates.emit(GRGameViewState.UpdateGameLikeState(false, productId,cardPosition = position, innerCardPosition = innerCardPosition))
                uiStates.emit(GRGameViewState.Error(it.error))
            }
        }.flowOnIO().first()
    }


    /**
     * The parent is found by id across all cards, then the child inside its ncpProduct by
     * productTypeId; if either is missing the registration succeeds without navigation.
     */
    private suspend fun registerGame(model: GRDataModel, childId: String, parentId: String,
                                     analyticsExtraInfo: AnalyticsUIInfo?) {
        // childId must parse as an Int for the registration request.
        registerGameUseCase.execute(param = RegisterGameUseCase.Param(childId.toInt()))
            .onEach { childGameRes ->
                if (childGameRes is Resource.Success) {
                    val insideProduct = (((model.list?.asSequence()?.flatMap {
                        it?.products ?: emptyList()
                    }?.filterIsInstance<GRNcpDataModel>()?.firstOrNull {
                        it.getIdAsString() == parentId
                    }) as? GRNcpDataModel)?.ncpProduct?.firstOrNull { it?.productTypeId.toString() == childId })
                    if (insideProduct != null) {
                       gameNavigateTo(ScreenOrientationType.from(insideProduct.screenMode.orEmpty()),
                            TargetType.from(insideProduct.targetType.orEmpty()), insideProduct.targetUrl.orEmpty(), analyticsExtraInfo)
                    }
                }
            }.onEach {
                // Errors only produce an Error state; like registerGame's success branch, only the
                // first emitted Resource is seen because of first below.
                if (it is Resource.Error) {
                    uiStates.emit(GRGameViewState.Error(it.error))
                }
            }.flowOnIO().first()
    }


    /**
     * Runs on the IO dispatcher and suspends the caller until logEvent returns, so analytics
     * always finishes before the branch's action starts.
     */
    private suspend fun sendAnalytics(ncpMetaData: NCPMetaData, screenExtras: ScreenExtras) {
        withContext(Dispatchers.IO) {
            val screenNameV2 = ncpMetaData.screenNameV2 ?: screenExtras.screenType.id
            val config = AnalyticsEventConfig.Builder(ncpMetaData.eventType)
                .setParams {
                    // Every event from this class is tagged with the GAME product type.
                    this.productType(GRProductType.GAME.id)
                    // The screen name comes from the metadata when set, otherwise from screenExtras.
                    this.screenNameV2(screenNameV2)
                    this.productTypeId(ncpMetaData.productTypeId)
                }.build()
            analyticsManager.logEvent(config = config)
        }
    }


    /**
     * The same flow instance is returned on every call, so a collector sees states emitted by
     * every later start.
     */
    override fun collect(): MutableSharedFlow<ViewState> {
        return uiStates
    }

    /**
     * model is the data the positions and ids are resolved against, screenExtras supplies the
     * fallback screen type, and analyticsExtraInfo is optional.
     */
    internal data class Param(val state: GameAdapterViewState, val model: GRDataModel, val screenExtras: ScreenExtras,
                     val analyticsExtraInfo: AnalyticsUIInfo? = null)
}
