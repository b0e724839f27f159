/*
 * Renders suggested articles in a RecyclerView, one card per DCArticleSuggestionModel, showing the
 * title, the view count, the author name and avatar, and a banner image. Tapping a card does three
 * things in order: it logs a CLICK event for the article through AnalyticsManagerPurple, opens the
 * journal screen for its product_id, and sends a second analytics event through callAnalytics.
 * Both images load through DCGlideHandler, each with its own default drawable, and the current
 * activity is taken from ApplicationLifecycleManager.
 */
package com.qualetro.mychat.ui.clinical_resources.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.databinding.DcForwardFlowListItemBinding
import com.qualetro.mychat.ui.clinical_resources.model.DCArticleSuggestionModel
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel

class DCForwardFlowListAdap(private val dataSet: List<DCArticleSuggestionModel>) : RecyclerView.Adapter<DCForwardFlowListAdap.ViewHolder>() {

  /**
   * Holds only the binding of the most recently inflated row, not of any particular bound row,
   * which is why onBindViewHolder looks up each row's own binding from its view.
   */
  lateinit var binding: DcForwardFlowListItemBinding

  /**
   * Builds a background analytics event for a suggested-card click, carrying the product type and
   * id and tagged with the journal-detail screen.
   */
  private fun callAnalytics(pType: Int, pId: Int){
    val model: DcAnalyticsBModel = DcAnalyticsBModel()
    model.eventName = R.string.analytic_event_Suggested_card_click
    model.productType = pType
    model.productTypeId = pId
    model.screenName = R.string.analytic_screen_journal_detail
    DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, model, true)
  }

  override fun getItemCount() : Int{
    return dataSet.size
  }

  class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {}

  // Inflate the item layout and create the holder
  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
    binding = DcForwardFlowListItemBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false)
    val view=binding.root
    // Return a new holder instance
    return ViewHolder(view)
  }

  // Populate data into the item through holder
  override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
    // The row view was inflated through the data-binding class in onCreateViewHolder, so a binding
    // is attached to it, and the non-null assertion relies on that.
    val binding = DataBindingUtil.getBinding<DcForwardFlowListItemBinding>(viewHolder.itemView)!!
    binding.title.text = dataSet[position].title
    // Shows the view count followed by a localized suffix from DCLocale, so a count of 120 is
    // displayed as "120 " plus that suffix.
    binding.views.text = "${dataSet[position].views} ${DCLocale.getInstance().k596}"
    binding.subTitle.text = dataSet[position].created_by.name ?: ""
    DCGlideHandler.displayImgWithDefault(
      ApplicationLifecycleManager.mActivity,
      dataSet[position].created_by.media,
      binding.smallImage,
      R.drawable.quarero_logo
    )
    DCGlideHandler.displayImgWithDefault(
      ApplicationLifecycleManager.mActivity,
      dataSet[position].banner,
      binding.image,
      R.drawable.placeholder
    )

    binding.mainLayout.setOnClickListener {
      val eventBuilder = MiscHelpers.createEventBuilder("CLICK", "REFERENCE_DETAIL")
      // The event gets the article product type, is keyed by the card's product_id, and records
      // SUGGESTED_CONTENT as the target and a CARD click as the action.
      val entityBuilder = CalendarTextHelper.setEntityType(GRProductType.ARTICLE,eventBuilder)
        .entityCode(dataSet[position].product_id.toString())
        .actionOn("SUGGESTED_CONTENT")
        .actionType("CLICK")
        .ctaType("CARD")

      AnalyticsManagerPurple.logEvent(
        CallbackHelper.buildConfig(
          AnalyticsEventConfig.Builder(PurpleEventType.EVENT),
          AnalyticsDebug(DCForwardFlowListAdap::class.java.name),
          true,
          entityBuilder
        ),
        binding.root.context
      )

      // Navigation happens before callAnalytics runs, so the second analytics event is sent after
      // the journal screen has been requested.
      DCNavigateTo.targetScreen(
        ApplicationLifecycleManager.mActivity,
        "journal",
        dataSet[position].product_id,
        ""
      )
      callAnalytics(dataSet[position].product_type,dataSet[position].product_id)

    }
  }
}
