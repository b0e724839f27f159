/*
 * Holds the texts, images, gradients and flags for one game product and exposes them as a
 * DelegateAdapterItem whose id and content depend only on productId.
 */
package com.qualetro.feature.composite.grandround.model.ui.game

import android.graphics.drawable.GradientDrawable
import com.qualetro.feature.composite.grandround.model.ui.GrNcpImageUiModel
import com.qualetro.feature.composite.grandround.model.ui.GrNcpTemplateUiModel
import com.qualetro.feature.composite.grandround.model.ui.MaskedUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Objects

/**
 * Grand Round game multiple product UI model
 *
 */
data class GrGameMultipleProductUiModel(
        val arcadeId: String? = null,
        val productId: String? = null,
        val productType : String? = null,
        val template: GrNcpTemplateUiModel? = null,
        val title : TextUiModel? = null,
        val categoryName : TextUiModel? = null,
        val sponsorName : TextUiModel? = null,
        val sponsorImage : BackgroundUiModel? = null,
        val specialityName : TextUiModel? = null,
        val shareButtonText : TextUiModel,
        val playCountText : TextUiModel,
        val bannerImage : BackgroundUiModel,
        val image: GrNcpImageUiModel? = null,
        val gameGradientBackground : GradientDrawable,
        val btnPlayBackground : GradientDrawable,
        val maskUiModel : MaskedUiModel? = null,
        val isSingleItem : Boolean = false
        ): DelegateAdapterItem
{
    // Wraps only productId, so two models with the same productId but different titles, images or
    // counts return equal Content values.
    override fun content(): Any
    {
        return Content(productId)
    }

    override fun id(): String
    {
        // A null productId maps to the empty string, so every model without a productId reports
        // the same id.
        return productId ?: ""
    }

    // equals is the generated data-class one and compares productId alone; the overridden hashCode
    // also depends only on productId, so equal Content values hash alike.
    data class Content(val productId: String?)
    {
        override fun hashCode(): Int
        {
            // Objects.hash puts productId in an array, giving 31 plus its hash; a null productId
            // gives 31, which becomes 992.
            return Objects.hash(productId) * 32
        }
    }
}
