/*
 * Turns a grouped delegate holder into the one nested adapter item that the list shows for that
 * group, chosen by the holder's product type. Each typed branch keeps only the items of the UI
 * model class it expects, so items of another class are dropped without error. The group's
 * highlight text is passed along with the items. Therapeutic groups are handed to
 * GRNestedTherapeuticUiMapper, and other types fall through to the holder's first item.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.grandround.model.GRDelegateItemHolder
import com.qualetro.feature.composite.grandround.model.ui.GRConnectionUIModel
import com.qualetro.feature.composite.grandround.model.ui.GRDocTalkUIModel
import com.qualetro.feature.composite.grandround.model.ui.GRPharmaUIModel
import com.qualetro.feature.composite.grandround.model.ui.GRQuickActionBarItemUIModel
import com.qualetro.feature.composite.grandround.model.ui.GrArticleUiModel
import com.qualetro.feature.composite.grandround.model.ui.GrBannerUiModel
import com.qualetro.feature.composite.grandround.model.ui.list.GRQuickActionBarItemNestedUIModel
import com.qualetro.feature.composite.grandround.model.ui.list.GrArticleNestedUiModel
import com.qualetro.feature.composite.grandround.model.ui.list.GrBannerNestedUiModel
import com.qualetro.feature.composite.grandround.model.ui.list.GrConnectionNestedUiModel
import com.qualetro.feature.composite.grandround.model.ui.list.GrDocTalkNestedUiModel
import com.qualetro.feature.composite.grandround.model.ui.list.GrPharmaNestedUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GRNestedDelegateItemMapper @Inject constructor(
    private val grNestedTherapeuticUiMapper: GRNestedTherapeuticUiMapper,
    private val localizationManager: LocalizationManager
) : Mapper<GRDelegateItemHolder, DelegateAdapterItem?> {
    /**
     * The result is nullable because the fallback branch returns the holder's first item as it is,
     * and it returns null when the holder has no items.
     */
    override fun convert(from: GRDelegateItemHolder): DelegateAdapterItem? =
        when (from.type) {
            GRProductType.BANNER -> GrBannerNestedUiModel(from.items.filterIsInstance<GrBannerUiModel>())
            GRProductType.PHARMA -> GrPharmaNestedUiModel(
                from.textHighLight,
                from.items.filterIsInstance<GRPharmaUIModel>()
            )

            GRProductType.QUICK_ACTION_BAR -> GRQuickActionBarItemNestedUIModel(
                from.items.filterIsInstance<GRQuickActionBarItemUIModel>()
            )

            GRProductType.CONNECTION -> {
                // Unlike the other branches, this one wraps the highlight in a TextUiModel and
                // adds a localized bottom option text.
                GrConnectionNestedUiModel(
                    textHighlight = TextUiModel(from.textHighLight),
                    items = from.items.filterIsInstance<GRConnectionUIModel>()
                        .take(4),
                    bottomOptionText = TextUiModel(title = localizationManager.getString("K748"))
                )
            }

            GRProductType.DOCTALK -> GrDocTalkNestedUiModel(
                from.textHighLight,
                from.items.filterIsInstance<GRDocTalkUIModel>()
            )

            GRProductType.ARTICLE -> GrArticleNestedUiModel(
                from.textHighLight,
                from.items.filterIsInstance<GrArticleUiModel>()
            )

            GRProductType.THERAPEUTIC -> {
                // The holder passed here must contain at least one GRTherapeuticUiModel, because
                // that mapper calls first() on them and would throw otherwise.
                grNestedTherapeuticUiMapper.convert(from)
            }

            else -> from.items.firstOrNull()
        }
}
