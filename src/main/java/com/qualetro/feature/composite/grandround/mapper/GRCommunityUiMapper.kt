/*
 * Builds the community card UI model from a community data model. It picks a subtitle, decides the
 * join button text, visibility and emphasis from the show-join flag, join type and request state,
 * and chooses the privacy icon. It resolves the speciality name and link, maps each media entry
 * through GRCommunityMediaMapper, and requests a top-to-bottom gradient from the attribute colour
 * to white. All labels come from the localization manager.
 */
package com.qualetro.feature.composite.grandround.mapper

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.qualetro.atomdesign.component.extensions.parseColor
import com.qualetro.data.composite.grandround.constants.CommunityRequestType
import com.qualetro.data.composite.grandround.constants.GRCommunityActionType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.network.client.NetworkUrlProvider
import com.qualetro.domain.composite.grandround.extensions.getSpecialityDetail
import com.qualetro.domain.composite.grandround.model.GRCommunityDataModel
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.grandround.model.ui.GrCommunityUiModel
import com.qualetro.feature.core.cache.GradientDrawableCacheManager
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.base.toTextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GRCommunityUiMapper @Inject constructor(
    private val networkUrlProvider: NetworkUrlProvider,
    private val localizationManager: LocalizationManager,
    private val grCommunityMediaMapper: GRCommunityMediaMapper,
    private val gradientDrawableCacheManager: GradientDrawableCacheManager,
) : Mapper<GRCommunityDataModel, GrCommunityUiModel> {



    override fun convert(from: GRCommunityDataModel): GrCommunityUiModel {

        // Promotional text wins over the description. For example, a null promotional text with
        // description "X" gives the K1835 string followed by ": X". When both are empty, the
        // subtitle is "".
        val subtitle = when {
            !from.promotionalText.isNullOrEmpty()-> {
                from.promotionalText
            }
            !from.description.isNullOrEmpty() -> {
                localizationManager.getString("K1835") + ": " + from.description
            }
            else -> {
                ""
            }
        }

        // These defaults (no text, no button) stay in place when flagShowJoinButton is non-zero
        // and joinType matches neither AUTOMATIC nor APPROVAL.
        var buttonText = ""
        var isShowButton = false
        var showJoinButton = false
        // false only while a join request is still pending
        var isRequestCreator = true

        // A zero flagShowJoinButton takes precedence over the join type. It hides the join button,
        // turns on the share flag and sets the K1834 text, and the same check also sets
        // isViewCommunityVisible.
        if (from.flagShowJoinButton == 0) {
            showJoinButton = true
            isShowButton = false
            buttonText = localizationManager.getString("K1834")
        } else if (from.joinType == GRCommunityActionType.AUTOMATIC.id) {
            buttonText = localizationManager.getString("K1731")
            isShowButton = true
        } else if (from.joinType == GRCommunityActionType.APPROVAL.id) {
            if (from.requestType == GRCommunityActionType.JOIN.id) {
                // Both sides are compared as strings, so a null requestResponse becomes the text
                // "null" and is treated as not pending.
                if (from.requestResponse.toString() == CommunityRequestType.REQUEST_PENDING.id.toString()) {
                    buttonText = localizationManager.getString("K1754")
                    isShowButton = true
                    // A pending request still shows the button, but flagIsButtonPrimary becomes
                    // false.
                    isRequestCreator = false
                } else {
                    buttonText = localizationManager.getString("K1791")
                    isShowButton = true
                }
            } else {
                // Approval communities with any other request type get the same text as a join
                // request that is not pending.
                buttonText = localizationManager.getString("K1791")
                isShowButton = true
            }
        }

        // Any privacy value other than the PRIVATE id, including null, gets the globe icon.
        val imgPrivacy =
            if (from.privacy == GRCommunityActionType.PRIVATE.id) R.drawable.ic_edit_lock_v1_5 else R.drawable.ic_globe_v1_5
        val (specialityName, specialityUrl) = from.specialities.getSpecialityDetail(
            com.qualetro.data.core.R.string.analytic_screen_grand_round,
            from.daId.toString(),
            networkUrlProvider.feedHashTagUrl
        )
       // The output names swap: flagShowJoinButton takes isShowButton and flagShowShareButton
       // takes showJoinButton. createdByFullName is concatenated after the K1645 label, so a null
       // name shows as "null", though flagShowCommunityCreator is false for null or blank names. A
       // missing speciality URL becomes "" in tagLink. The gradient's first colour comes from
       // parseColor on attributeBackgroundColor, and its second colour is white.
       return GrCommunityUiModel(
            id = from.id.orEmpty(),
            memberType = from.memberType,
            requestResponse = from.requestResponse,
            requestType = from.requestType,
            joinType = from.joinType,
            description = TextUiModel(subtitle ?: ""),
            privacy = TextUiModel(from.privacy.orEmpty()),
            title = TextUiModel(from.title.orEmpty()),
            productType = from.productType,
            daId = from.daId,
            promotionalText = TextUiModel(from.promotionalText.orEmpty()),
            createdByFullName = TextUiModel(localizationManager.getString("K1645")+" "+ from.createdByFullName),
            createdByProfilePic = BackgroundUiModel(from.createdByProfilePic.orEmpty()),
            attributeBackgroundColor = BackgroundUiModel(from.attributeBackgroundColor.orEmpty()),
            privacyIcon = BackgroundUiModel(res = imgPrivacy),
            attributeText = TextUiModel(from.attributeText.orEmpty()),
            flagIsCommunityCreator = from.flagIsCommunityCreator,
            flagIsGlobalCommunity = from.flagIsGlobalCommunity,
            joinButtonText = TextUiModel(buttonText),
            flagShowJoinButton = isShowButton,
            flagShowCommunityCreator = from.createdByFullName.isNullOrBlank().not(),
            flagShowShareButton = showJoinButton,
            flagIsButtonPrimary = isRequestCreator,
            specialities = TextUiModel(specialityName.toString()),
            mediaList = from.mediaList?.map { grCommunityMediaMapper.convert(it) } ?: emptyList(),
            viewMoreText = localizationManager.getString("K194").toTextUiModel(),
            isViewCommunityVisible = from.flagShowJoinButton == 0,
            backgroundGradientDrawable = gradientDrawableCacheManager.getDrawable(
                arrayOf<Int>(from.attributeBackgroundColor.parseColor(), Color.WHITE),
                GradientDrawable.Orientation.TOP_BOTTOM,
                0f
            ),
            tagLink = specialityUrl ?: "",
            isContentExpanded = from.isContentExpanded,
            dreMetaAlgo = from.dreMetaAlgo,
            dreMetaType = from.dreMetaType,
            entityCode = from.entityCode
        )
    }

}
