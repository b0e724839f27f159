package com.qualetro.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.DocApplication
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnAutoCommentSuggestionListener
import com.qualetro.listener.OnCommentAdapterListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterAutoCommentItemBinding
import com.qualetro.mychat.parentviewmodel.DCCommentAdapterPVM
import com.qualetro.mychat.ui.post.model.DCAutoCommentBModel
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.viewmodel.DCCommentAdapterVM
import src.dcapputils.viewmodel.DCParentVM

/**
 * The model must be a DCCommentBModel for binding to work. Clicks only reach the listener if it is
 * an OnCommentAdapterListener.
 */
class DCAutoCommentAdapter(var listData: List<DCAutoCommentBModel>? = arrayListOf(), var model: Any = Any(), var parentViewModel: DCParentVM? = null, var feedModel: Any = Any(),
                           var listener: Any = Any(), private val analyticsInfo: AnalyticsUIInfo?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val TAG = "DCAutoCommentAdapter"
    private var analytic : DcAnalyticsBModel? = null
    /**
     * Null ids are sent as empty strings, and the sub entity type is always 2.
     */
    private fun analyticsAutoComment(entityType: Int,entityCode: String, autoCommentId: String) {
        UtilityDispatcher.buildEvent("CLICK_SUB").screenName(analyticsInfo?.analyticsScreenName.orEmpty())
            .entityType(entityType).entityCode(entityCode).subEntityCode(autoCommentId).subEntityType(2).actionType("CLICK").actionOn("AUTO_COMMENT_SUGGESTION")
            .ctaType("QUICK_ACTION_CHIPS")
            .let {
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(it)
                .debug(AnalyticsDebug(DCAutoCommentAdapter::class.java.name))
                .build().let {  AnalyticsManagerPurple.logEvent(it,context = DocApplication.getContext()) }
            }
    }
    override fun getItemCount(): Int {
        // listData must not be null here, or this throws.
        return listData!!.size
    }
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Each bind gets a fresh view model, so no state carries over when a holder is reused.
        val viewModel = DCCommentAdapterVM()
        (viewHolder as AutoCommentViewHolder).bind(viewModel,listData!!.get(position))
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.dc_adapter_auto_comment_item, viewGroup, false)
        return AutoCommentViewHolder(view )
    }
    inner class AutoCommentViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
        var adapter: DCAutoCommentAdapter?= null
        var itemViewModel: DCCommentAdapterPVM? = null
        private val binding = DataBindingUtil.bind<DcAdapterAutoCommentItemBinding>(itemView!!)
        fun bind(viewModel: DCCommentAdapterPVM?, data: Any?) {
            viewModel?.initAnalytics(analytic)

            this.itemViewModel = viewModel
            viewModel?.bindParentViewModel(parentViewModel)
            if(data is DCAutoCommentBModel){
                // Rows whose suggestion text is empty have the suggestion hidden. Null text or id
                // throws.
                if(data.autoComment!!.isNotEmpty()){
                    binding!!.autoCommentText.visibility = View.VISIBLE
                    // This is a hard cast, so a model that is not a DCCommentBModel, or has no
                    // parent type or id, throws here.
                    binding!!.autoCommentText.initData((model as DCCommentBModel).parentProductType!!, (model as DCCommentBModel).parentProductId!!,data.autoComment!!,data.autoCommentId!!, object: OnAutoCommentSuggestionListener{
                        override fun sendCommentClick(suggestion: String, autoCommentId: Int) {
                            // With any other listener type the tap does nothing, and no analytics
                            // event is sent.
                            if(listener is OnCommentAdapterListener) {
                                // This shadows the adapter's model; productType falls back to 0
                                // when absent.
                                val model = model as? DCCommentBModel
                                // The analytics event is logged before the click is forwarded.
                                analyticsAutoComment((model?.productType?:0), model?.mainParentId?.toString().orEmpty(),  data.autoCommentId?.toString().orEmpty())
                                (listener as OnCommentAdapterListener).onAutoCommentClick(suggestion,autoCommentId)
                            }
                        }
                    })
                } else {
                    binding!!.autoCommentText.visibility = View.GONE
                }
            }
        }
    }
}
