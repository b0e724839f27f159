/*
 * Binds each item of a list to a row whose view model is created fresh on every bind, loads the
 * row's image, and forwards the view model's add-item clicks to the listener given at
 * construction. Rows are rebuilt only through updateList, which swaps in a new list and redraws
 * everything. Each forwarded click also logs a CLICK analytics event through
 * AnalyticsManagerPurple, with the clicked type turned into an action tag. The listener must
 * implement OnProfileCompletedListner by the time a click arrives.
 */
package com.qualetro.mychat.ui.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.qualetro.data.composite.grandround.constants.DQProductType
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnProfileCompletedListner
import com.qualetro.mychat.databinding.DcProfileCompletedAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCProfileInfoAdpPVM
import com.qualetro.mychat.ui.profile.viewModel.DCProfileCompletedVM
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel

/**
 * listner is held as Any?, and bindView casts it on every click, so a null or
 * non-OnProfileCompletedListner value throws at click time rather than at construction.
 */
class DcProfileCompletedAdapter(var mContext: Context, var listner: Any?): RecyclerView.Adapter<DcProfileCompletedAdapter.MyViewHolder>() {

    private val TAG = "DcProfileCompletedADP"
    /**
     * Nullable on purpose: getItemCount reports 0 when updateList is given null.
     */
    var dataList:ArrayList<Any>?=ArrayList()
    override fun getItemCount(): Int {
        return dataList?.size?:0
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyViewHolder {
        val      view =   LayoutInflater.from(viewGroup.context).inflate(com.qualetro.mychat.R.layout.dc_profile_completed_adapter, viewGroup, false)
        return MyViewHolder(view)
    }


    /**
     * Keeps the caller's list reference as is, so later changes to it show only after another
     * notify call.
     */
    fun updateList(data: ArrayList<Any>?) {
        dataList = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, pos: Int) {
        // A new view model per bind means a recycled holder never keeps the previous row's data.
        val       viewModel = DCProfileCompletedVM()
        holder.bindView(viewModel as DCProfileInfoAdpPVM  ,dataList?.get(pos) ,pos )
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * analytic
     *
     */
    private fun postAnalyticEvent(type: String?) {
        val model = DcAnalyticsBModel()
        when (type) {
            "educations" -> {
                model.eventName = R.string.analytic_add_education_click
            }
            "professions" -> {
                model.eventName = R.string.analytic_add_experience_click
            }
            "certifications" -> {
                model.eventName = R.string.analytic_add_certification_click
            }
            "publications" -> {
                model.eventName = R.string.analytic_add_publication_click
            }
        }
        // Posts when eventName is null or any nonzero resource id; only a 0 value skips the post.
        if (model.eventName == null || model.eventName != 0) {
            model.screenName = R.string.analytic_screen_user_profile
            model.productType = DQProductType.USER.numVal
            model.productTypeId = 0
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, model, true)
        }
    }

    /**
     * send analytic
     *
     */
    internal fun sendAnalyticsForAddEditDetails(type: String) {
        val eventName: String
        // Unmatched types map to an empty string and the event is still sent, for example "bio"
        // gives ADD_PROFILE_BIO but "other" gives "".
        eventName = when (type) {
            "educations" -> "ADD_PROFILE_EDUCATION"
            "professions" -> "ADD_PROFILE_EXPERIENCE"
            "certifications" -> {
                "ADD_PROFILE_CERTIFICATION"
            }
            "publications" -> "ADD_PROFILE_PUBLICATION"
            "profile_pic" -> "PROFILE_ICON"
            "bio" -> "ADD_PROFILE_BIO"
            else -> ""
        }
        this.sendAnalyticsForClickEvent(
            EventPurple.Builder()
                .eventName("CLICK")
                .screenName("USER_PROFILE")
                .entityType(14)
                .actionType("CLICK")
                .actionOn(eventName)
                .ctaType("CAROUSEL")
        )
    }


    /**
     * Wraps the builder in an EVENT config sent to the server and tagged with this class name for
     * debugging.
     */
    private fun sendAnalyticsForClickEvent(event: EventPurple.Builder) {
        val config =
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(event)
                    .debug(AnalyticsDebug(DcProfileCompletedAdapter::class.java.name))
                    .build()
        AnalyticsManagerPurple.logEvent(config, mContext)
    }


    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var binding: DcProfileCompletedAdapterBinding? = null

        init {
          // Attaches the data binding to the view inflated in onCreateViewHolder.
          binding =  DataBindingUtil.bind<DcProfileCompletedAdapterBinding>(view)
        }

        fun bindView(
                viewModel: DCProfileInfoAdpPVM,
                data: Any?,
                pos:Int
        ) {
            // The outer listener is called before logging, and logging happens only for a non-null
            // type.
            viewModel.initData(data,pos,object : OnProfileCompletedListner {
                override fun addItemClick(type: String?) {
                    (listner as OnProfileCompletedListner).addItemClick(type)
                    type?.let {
                    sendAnalyticsForAddEditDetails(it) }
                }
            })
            // Runs after initData so mImageUrl is read once the view model has received the item;
            // binding!! throws if bind returned null.
            DCGlideHandler.displayImg(mContext, viewModel.mImageUrl, binding!!.iconImage)
            binding?.viewModel = viewModel



        }

    }
}
