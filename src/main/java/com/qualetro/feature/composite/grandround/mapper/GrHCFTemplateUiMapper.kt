/*
 * Turns a grand-round card's template data into the adapter item the list shows, choosing the item
 * class from the template number. Every branch builds its info part through toInfoUiModel, which
 * flattens the nested data into UI models, filling missing text with empty strings and using
 * localized labels where the target type calls for them. Template 2 also gets a click type from
 * toClickType, and template 4 splits on list size. Any other number yields a default card whose
 * texts are replaced with localized messages. The injected localization manager is the only state,
 * and it is read on each call.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.composite.grandround.constants.HCFClickType
import com.qualetro.data.composite.grandround.constants.TargetType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.HCFInfoDataModel
import com.qualetro.domain.composite.grandround.model.HCFTemplateDataModel
import com.qualetro.feature.composite.grandround.model.ui.GrTargetUIModel
import com.qualetro.feature.composite.grandround.model.ui.HCFBadgeUIModel
import com.qualetro.feature.composite.grandround.model.ui.HCFCardTargetUIModel
import com.qualetro.feature.composite.grandround.model.ui.HCFChannelUIModel
import com.qualetro.feature.composite.grandround.model.ui.HCFContentVisibilityUIModel
import com.qualetro.feature.composite.grandround.model.ui.HCFCreatorUIModel
import com.qualetro.feature.composite.grandround.model.ui.HCFImpressionUIModel
import com.qualetro.feature.composite.grandround.model.ui.HCFInfoUIModel
import com.qualetro.feature.composite.grandround.model.ui.HCFTemplateDefaultUIModel
import com.qualetro.feature.composite.grandround.model.ui.HCFTemplateFiveUIModel
import com.qualetro.feature.composite.grandround.model.ui.HCFTemplateFourUIModel
import com.qualetro.feature.composite.grandround.model.ui.HCFTemplateOneUIModel
import com.qualetro.feature.composite.grandround.model.ui.HCFTemplateThreeUIModel
import com.qualetro.feature.composite.grandround.model.ui.HCFTemplateTwoUIModel
import com.qualetro.feature.composite.grandround.model.ui.HCFTimeUIModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

/**
 * Converts one template data record into one adapter item; apart from the injected localization
 * manager it holds no state, so one instance can convert any number of records.
 */
@Suppress("SpellCheckingInspection","RemoveRedundantQualifierName")
class GrHCFTemplateUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
) : Mapper<HCFTemplateDataModel, DelegateAdapterItem> {


    /**
     * Splits a second count into hours, minutes and seconds and drops leading zero units: 3725
     * gives 1, 2 and 5 and so "1:02:05", 125 gives "2:05", and 45 gives "0:45". Minutes and
     * seconds are zero-padded to two digits, but hours are not.
     */
    private fun formatSecondsToHHMMSS(seconds: Long): String {
        val hours = seconds / 3600
        val remainingSeconds = seconds % 3600
        val minutes = remainingSeconds / 60
        val sec = seconds % 60
        return when {
            hours > 0 -> "%d:%02d:%02d".format(hours, minutes, sec)
            minutes > 0 -> "%d:%02d".format(minutes, sec)
            else -> "0:%02d".format(sec)
        }
    }

    // Only profile/user cards can offer a connect action; everything else opens the profile.
    private fun HCFInfoDataModel.toClickType(): HCFClickType {
        return when {
            this.cardTarget?.type != "profile" && this.cardTarget?.type != "user" -> HCFClickType.VISIT_PROFILE
            // Reached only for profile or user cards: any enabled value other than "2", including
            // a missing target, offers connect.
            this.target?.enabled != "2" -> HCFClickType.CONNECT
            else -> HCFClickType.VISIT_PROFILE
        }
    }

    /**
     * Builds the shared info model used by every template. Each nested part is built even when its
     * source object is null, so the UI receives empty text models rather than null ones, while
     * ids, urls, images and flags stay nullable.
     */
    private fun HCFInfoDataModel.toInfoUiModel(): HCFInfoUIModel {
        val info = this
        val badge = HCFBadgeUIModel(
            backgroundColor = BackgroundUiModel(
                image = info.badge?.backgroundColor
            ),
            enabled = info.badge?.enabled,
            text = TextUiModel(title = info.badge?.text?:"")
        )

        val cardTargetUIModel = HCFCardTargetUIModel(
            id = info.cardTarget?.id,
            type = info.cardTarget?.type,
            url = info.cardTarget?.url,
        )

        val creator = HCFCreatorUIModel(
            image = BackgroundUiModel(image = info.creator?.image),
            label = TextUiModel(info.creator?.label?:""),
            name = TextUiModel(info.creator?.name?:"")
        )

        val impression = HCFImpressionUIModel(
            count = TextUiModel(info.impression?.count?.toString() ?: ""),
            text = TextUiModel(info.impression?.text?.toString() ?: "")
        )

        // Connect and request-sent targets take their button title from the localization manager;
        // any other type keeps the server-supplied text, which may be null.
        val targetButtonTitle: String? = when (info.target?.type) {
            TargetType.CONNECT ->
                localizationManager.getString(key = "K106")
            TargetType.REQUEST_SENT ->
                localizationManager.getString(key = "K108")
            else -> info.target?.text
        }

        // The type is rebuilt from its id through TargetType.from, with an empty id when the
        // target or its type is missing.
        val target = GrTargetUIModel(
            id = info.target?.id,
            type = TargetType.from(info.target?.type?.id?:""),
            url = info.target?.url,
            enabled = info.target?.enabled,
            text = targetButtonTitle
        )

        val channelModel = HCFChannelUIModel(
            contentVisibility = HCFContentVisibilityUIModel(
                display =  info.channel?.contentVisibility?.display,
                verifyMsg = TextUiModel(info.channel?.contentVisibility?.verifyMsg?:""),
                verifyTitle = TextUiModel(info.channel?.contentVisibility?.verifyTitle?:""),
            )
        )
        // Example: a total of 180 and a watch of 45 give 45 * 100 / 180 = 25 percent. A missing or
        // non-positive total makes the divisor 1, and the result is not clamped, so a watch value
        // above the total gives more than 100.
        val totalTime = info.time?.total ?: 0
        // Falls back to 1 so the percentage division never divides by zero.
        val totalTimeInSeconds = if (totalTime > 0) info.time?.total?:1 else 1
        val watchTime = info.time?.watch ?: 0
        val watchPercentage = ((watchTime * 100) / totalTimeInSeconds)
        // total carries the guarded divisor, so it is 1 rather than 0 for a missing total, while
        // the duration text formats the raw total and shows "0:00" in that case.
        val timeModel = HCFTimeUIModel(
            progressPercent = watchPercentage,
            total = totalTimeInSeconds,
            timeDuration = TextUiModel(formatSecondsToHHMMSS(info.time?.total?.toLong()?:0L))
        )
        return HCFInfoUIModel(
            badge = badge,
            banner = BackgroundUiModel(info.banner),
            cardTarget = cardTargetUIModel,
            creator = creator,
            impression = impression,
            subtitle = TextUiModel(info.subtitle?:""),
            target = target,
            title = TextUiModel(info.title?:""),
            time = timeModel,
            channel = channelModel
        )
    }


    /**
     * Picks the item class by template number. Info is null in the result whenever the source info
     * is null, and product id and type are copied in every branch.
     */
    override fun convert(from: HCFTemplateDataModel): DelegateAdapterItem {
        return when (from.template) {
            1 -> HCFTemplateOneUIModel(
                info = from.info?.toInfoUiModel(),
                productId = from.productId,
                productType = from.productType,
            )
            // Only template 2 carries a click type, so only its item can choose between connecting
            // and opening the profile.
            2 -> HCFTemplateTwoUIModel(
                info = from.info?.toInfoUiModel(),
                productId = from.productId,
                productType = from.productType,
                clickType = from.info?.toClickType(),
            )
            3 -> HCFTemplateThreeUIModel(
                info = from.info?.toInfoUiModel(),
                productId = from.productId,
                productType = from.productType,
            )
            // Template 4 becomes the four-style item when the list holds more than one entry, and
            // the five-style item for a single entry or an empty list.
            4 -> {
                if (from.listSize > 1) {
                    HCFTemplateFourUIModel(
                        info = from.info?.toInfoUiModel(),
                        productId = from.productId,
                        productType = from.productType,
                    )
                } else {
                    HCFTemplateFiveUIModel(
                        info = from.info?.toInfoUiModel(),
                        productId = from.productId,
                        productType = from.productType,
                    )
                }
            }

            else -> {
                // Any template number outside 1 to 4 lands here. The title and subtitle pair is
                // chosen by whether an update is present, and a missing info counts as no update.
                val bannerText :String
                val subtitleText: String
                if (from.info?.isUpdatePresent == true){
                    bannerText = localizationManager.getString(key = "K1875")
                    subtitleText = localizationManager.getString(key = "K1876")
                }else{
                    bannerText = localizationManager.getString(key = "K1878")
                    subtitleText = localizationManager.getString(key = "K1879")
                }
                // The default item reuses the mapped info but overrides title, subtitle and the
                // target button text with localized strings; the target copy keeps the mapped id,
                // type, url and enabled values. The market URL opens the store app, and the https
                // URL is the web address of the same listing.
                HCFTemplateDefaultUIModel(
                    info = from.info?.toInfoUiModel()
                        ?.copy(
                            title = TextUiModel(bannerText),
                            subtitle = TextUiModel(subtitleText),
                            target = from.info?.toInfoUiModel()?.target?.copy(
                                text = localizationManager.getString(key = "K1877")
                            )
                        ),
                    productId = from.productId,
                    productType = from.productType,
                    isUpdateAvailable = from.info?.isUpdatePresent ?: false,
                    playStoreUrl = "market://details?id=com.qualetro.mychat",
                    playStoreDefaultUrl = "https://play.google.com/store/apps/details?id=com.qualetro.mychat",
                )
            }
        }
    }
}
