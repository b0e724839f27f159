/*
 * Renders a list of untyped items in a RecyclerView using one of three row layouts, chosen once by
 * the constructor's `type`: 2 for sessions with punch-in and punch-out buttons, 1 for media, and 3
 * for calendar events. Any other value gives a blank row. onCreateViewHolder and onBindViewHolder
 * branch on the same `type`, so all rows in one adapter share a holder class and each cast in
 * binding matches what was created. Each bind makes a new view model and passes it the item,
 * position and `type` through initData, together with a callback object the view model uses to
 * push state back. The view model is then attached to the row's data binding. Session rows forward
 * callApi to the outer `listener`, and updateList swaps the whole list and redraws it.
 */
package com.qualetro.mychat.ui.event.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnEventDaysListAdpListner
import com.qualetro.listener.OnEventDaysListListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcCalenderEventAdapterBinding
import com.qualetro.mychat.databinding.DcEventDaysMediaAdpBinding
import com.qualetro.mychat.databinding.DcEventDaysSessionAdpBinding
import com.qualetro.mychat.parentviewmodel.DCEventDaysListAdpPVM
import com.qualetro.mychat.ui.calender.viewmodel.DCCalenderEventAdapterVM
import com.qualetro.mychat.ui.event.viewmodel.DCEventDaysListAdpVM
import com.qualetro.utilres.DCValidation
import java.util.ArrayList
import src.dcapputils.utilities.DCColorPicker

/**
 * `listener` defaults to a plain Any(), which matches no listener interface, so session callApi
 * requests go nowhere unless a real OnEventDaysListListner is supplied.
 */
class DCEventDaysListAdp(
    var list: ArrayList<Any>?,
    var type: Int,
    var listener: Any? = Any(),
    private val analyticsUIInfo: AnalyticsUIInfo?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Uses a non-null assertion, so the adapter must hold a non-null list before the RecyclerView
     * asks for its size.
     */
    override fun getItemCount(): Int {
        return list!!.size
    }

    /**
     * Each cast relies on onCreateViewHolder having built the holder from the same `type`. For a
     * type outside 1 to 3, nothing is bound and the blank row stays as inflated. Session and media
     * rows get DCEventDaysListAdpVM with the analytics info, while calendar rows get
     * DCCalenderEventAdapterVM without it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
       if (type == 2) {
            val viewModel = DCEventDaysListAdpVM()
            viewModel.initAnalyticsUIInfo(analyticsUIInfo)
            val _holder = holder as SessionViewHolder
            _holder.bindView(viewModel, list?.get(pos), pos)
        } else if (type == 1) {
            val viewModel = DCEventDaysListAdpVM()
            viewModel.initAnalyticsUIInfo(analyticsUIInfo)
            val _holder = holder as MediaViewHolder
            _holder.bindView(viewModel, list?.get(pos), pos)
        }
        else if (type == 3) {
           val _holder = holder as EventCalenderViewHolder
           val viewModel = DCCalenderEventAdapterVM()
           _holder.bindView(viewModel, list?.get(pos), pos)
       }
    }

    /**
     * The viewType argument is not consulted, and `type` alone picks the layout, so one adapter
     * never mixes row kinds.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (type == 2) {
            SessionViewHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_event_days_session_adp, null)
            )
        } else if (type == 1) {
            MediaViewHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_event_days_media_adp, null)
            )
        }
        else if (type == 3) {
            EventCalenderViewHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_calender_event_adapter, null)
            )
        }
        else {
            NoneViewHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_blank_layout, null)
            )
        }
    }

    //viewholders definition
    inner class SessionViewHolder internal constructor(view: View) :
        RecyclerView.ViewHolder(view) {
        var binding: DcEventDaysSessionAdpBinding? = null

        init {
            binding = DataBindingUtil.bind<DcEventDaysSessionAdpBinding>(view)
        }

        fun bindView(viewModel: DCEventDaysListAdpPVM, data: Any?, pos: Int) {
            // The anonymous callback maps a punch state to button looks. State 0 disables both
            // buttons and greys punch-out. State 1 enables only punch-in and greys punch-out.
            // State 2 enables only punch-out and tints it black. Any other number leaves the
            // buttons as they were.
            viewModel!!.initData(data!!, pos, type, object : OnEventDaysListAdpListner {
                override fun punchButtonState(state: Int) {
                    when (state) {
                        0 -> {
                            binding?.punchInBtn?.let {
                                it.setEnabledBg(false)
                            }
                            binding?.punchOutBtn?.let {
                                it.setEnabledBg(false)
                                it.setDrawableTintColor(
                                    ContextCompat.getColor(
                                        it.context,
                                        com.qualetro.atomdesign.theme.R.color.color_grey_300
                                    )
                                )
                            }

                        }
                        1 -> {
                            binding?.punchInBtn?.let {
                                it.setEnabledBg(true)


                            }
                            binding?.punchOutBtn?.let {
                                it.setEnabledBg(false)
                                it.setDrawableTintColor(
                                    ContextCompat.getColor(
                                        it.context,
                                        com.qualetro.atomdesign.theme.R.color.color_grey_300
                                    )
                                )
                            }

                        }
                        2 -> {
                            binding?.punchInBtn?.let {
                                it.setEnabledBg(false)
                            }
                            binding?.punchOutBtn?.let {
                                it.setEnabledBg(true)
                                it.setDrawableTintColor(
                                    ContextCompat.getColor(
                                        it.context,
                                        src.dcapputils.R.color.color_black
                                    )
                                )
                            }

                        }
                    }
                }

                override fun tagButtonState() {

                }

                // Forwards the request only when the adapter's listener implements
                // OnEventDaysListListner.
                override fun callApi() {
                    if (listener is OnEventDaysListListner) {
                        (listener as OnEventDaysListListner).callApi()
                    }
                }
            })
            // Clicking anywhere on the row is delegated to the view model.
            binding?.root?.setOnClickListener { viewModel.onItemClick() }
            binding?.punchInBtn?.setText(viewModel.punchInButtonText)
            binding?.punchOutBtn?.setText(viewModel.punchOutButtonText)
            // Sets the starting tint from the state initData left in the view model. A state of 2
            // gives black, and anything else, for example 0 or 1, gives grey, matching the
            // callback's colours for those states.
            binding?.punchOutBtn?.let {
                it.setDrawableTintColor(
                    ContextCompat.getColor(
                        it.context,
                        if (viewModel.punchButtonState == 2) R.color.black else com.qualetro.atomdesign.theme.R.color.color_grey_300
                    )
                )
            }
            binding?.certificateButton?.setText(viewModel.viewCertificateButtonText)
            // Loads the session image from the view model's URL, with default_avatar as the
            // fallback drawable.
            binding?.sessionImage?.processView(viewModel.imageUrl, "", -1,R.drawable.default_avatar)
            // Exposes DCValidation to the layout's binding expressions. The view model is assigned
            // last, so expressions read values that initData has already filled in.
            binding!!.dcValidation = DCValidation;
            binding!!.viewModel = viewModel
        }

    }

    inner class MediaViewHolder internal constructor(view: View) :
        RecyclerView.ViewHolder(view) {
        var binding: DcEventDaysMediaAdpBinding? = null

        init {
            binding = DataBindingUtil.bind<DcEventDaysMediaAdpBinding>(view)
        }

        fun bindView(viewModel: DCEventDaysListAdpPVM, data: Any?, pos: Int) {
            // The callbacks here are empty, so any punch, tag or API signal raised by the view
            // model for media rows has no effect.
            viewModel.initData(data!!, pos, type, object : OnEventDaysListAdpListner {
                override fun punchButtonState(state: Int) {

                }

                override fun tagButtonState() {

                }

                override fun callApi() {

                }
            })
            binding?.root?.setOnClickListener { viewModel.onItemClick() }
            binding!!.viewModel = viewModel
        }
    }

    inner class NoneViewHolder internal constructor(view: View) :
        RecyclerView.ViewHolder(view)

    /**
     * Stores the given list reference as it is. notifyDataSetChanged rebinds every row, and each
     * rebind builds a fresh view model.
     */
    public fun updateList(data: ArrayList<Any>?) {
        this.list = data
        notifyDataSetChanged()
    }

    inner class EventCalenderViewHolder internal constructor(view: View) :
        RecyclerView.ViewHolder(view)
    {
        var binding: DcCalenderEventAdapterBinding? = null
        init {
            binding = DataBindingUtil.bind<DcCalenderEventAdapterBinding>(view)
        }

        fun bindView(viewModel: DCEventDaysListAdpPVM, data: Any?, pos: Int) {
            viewModel.initData(data!!, pos, type, object : OnEventDaysListAdpListner {
                override fun punchButtonState(state: Int) {

                }

                override fun tagButtonState() {
                    // Uses the view model's tagColor when it is non-null and not blank. A null,
                    // empty or whitespace-only value such as " " makes takeIf yield null, so the
                    // run branch paints the tag with DCColorPicker.SEPERATOR_COLOR instead.
                    viewModel.tagColor?.takeIf { it.isNotBlank() }?.let {
                        binding?.tagButton?.dynamicColorBackground(viewModel.tagColor!!)
                    } ?: kotlin.run {
                        binding?.tagButton?.dynamicColorBackground(
                            DCColorPicker.SEPERATOR_COLOR
                        )
                    }
                }

                override fun callApi() {

                }
            })
            binding!!.viewModel = viewModel
            // The comparison with true treats a null flag as false. When the flag is true, the
            // thumbnail loads through DCGlideHandler using ApplicationLifecycleManager.mActivity
            // as the context and image_placeholder_v1_5_new as the default image.
            if (viewModel.isToShowThubnail == true) {
                DCGlideHandler.display160ImgWithDefault(
                    context = ApplicationLifecycleManager.mActivity,
                    url =  viewModel.imageUrl,
                    imageView =  binding?.sessionImage!!,
                    img = R.drawable.image_placeholder_v1_5_new
                )
            }

        }
    }
}
