/*
 * Feeds a RecyclerView from a list of untyped items, asking a fresh DCCalenderAdapterVM for each
 * position's view type and picking one of three holders from it. onCreateViewHolder inflates a
 * layout per type, and onBindViewHolder hands the item and position to a new DCCalenderAdapterVM.
 * The holder gives that view model the shared analyticsInfo and a callback object, then attaches
 * it to the row's data binding. Event rows react to those callbacks by redrawing after a delay,
 * forwarding punch state to listener, and recoloring the tag. Both list-replacing methods swap the
 * whole list and rebind every row.
 */
package com.qualetro.mychat.ui.event.adapter

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnEventDaysListAdpListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcNewCalenderDateAdapterBinding
import com.qualetro.mychat.databinding.DcNewCalenderEventAdapterBinding
import com.qualetro.mychat.parentviewmodel.DCCalenderAdapterPVM
import com.qualetro.mychat.ui.calender.viewmodel.DCCalenderAdapterVM
import com.qualetro.utilres.DCValidation
import src.dcapputils.utilities.DCLinearLayoutManagerWrapper

class DCCalenderListAdapter(
    var list: ArrayList<Any>?,
    var listener: Any? = Any(),
    private val analyticsInfo: AnalyticsUIInfo?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The non-null assertion means list must be assigned before the RecyclerView asks for a count,
     * or this throws; an empty list simply shows no rows.
     */
    override fun getItemCount(): Int = list!!.size

    /**
     * A new view model is built on every call just to classify the item. onBindViewHolder calls
     * this twice per bind, so the result must be stable for the same item.
     */
    override fun getItemViewType(position: Int): Int {
        val obj = DCCalenderAdapterVM()
        return obj.getViewType(list?.get(position))
    }
    /**
     * pos is not used; the whole list is replaced and every row rebound, exactly as in updateList.
     */
    fun notifyList(pos: Int, data: ArrayList<Any>?) {
        list = data
        notifyDataSetChanged()
    }

    fun updateList(data: ArrayList<Any>?) {
        list = data
        notifyDataSetChanged()
    }

    // View type 4 is a date row, 3 is an event tile
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // Any other type is left unbound, which matches the blank NoneViewHolder made in
        // onCreateViewHolder. A fresh view model is built per bind, so a recycled holder keeps no
        // view model state from its previous item.
        if (getItemViewType(pos) == 4) {
            val holderDc = holder as DateViewHolder
            holderDc.bindView(DCCalenderAdapterVM(), list?.get(pos), pos)
        } else if (getItemViewType(pos) == 3) {
            val holderDc = holder as EventCalenderViewHolder
            holderDc.bindView(DCCalenderAdapterVM(), list?.get(pos), pos)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // These type values must match the ones tested in onBindViewHolder, because the casts
        // there depend on the holder class chosen here.
        if (viewType == 4) {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_new_calender_date_adapter, null)
            holder = DateViewHolder(view)
            return holder
        } else if (viewType == 3) {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_new_calender_event_adapter, null)
            holder = EventCalenderViewHolder(view)
            return holder
        } else {
            // Unrecognized types fall back to an empty layout, so creating a holder never fails on
            // an unexpected type.
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_blank_layout, null)
            holder = NoneViewHolder(view)
            return holder
        }
    }

    inner class DateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * DataBindingUtil.bind returns null for a view without a binding layout, and bindView
         * would then throw at binding!!.
         */
        var binding: DcNewCalenderDateAdapterBinding? = DataBindingUtil.bind(view)
        fun bindView(viewModel: DCCalenderAdapterPVM, data: Any?, pos: Int) {
            viewModel.analyticsInfo(analyticsInfo)
            // Date rows pass callbacks with empty bodies, so events raised by a date row's view
            // model change nothing on screen.
            viewModel.initData(data!!, pos, 0, object : OnEventDaysListAdpListner {
                override fun callApi() {
                }

                override fun punchButtonState(state: Int) {
                }

                override fun tagButtonState() {
                }
            })
            // Assigned after initData so the layout reads fields that are already filled.
            binding!!.viewModel = viewModel
        }
    }

    inner class EventCalenderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcNewCalenderEventAdapterBinding? = DataBindingUtil.bind(view)
        fun bindView(viewModel: DCCalenderAdapterPVM, data: Any?, pos: Int) {
            viewModel.analyticsInfo(analyticsInfo)
            viewModel.initData(data!!, pos, 0, object : OnEventDaysListAdpListner {
                override fun callApi() {
                    // The redraw runs on the main thread 200 ms later and reads adapterPosition
                    // only then, so it refreshes wherever this holder sits at that moment.
                    Handler(Looper.getMainLooper()).postDelayed({
                        this@DCCalenderListAdapter.notifyItemChanged(this@EventCalenderViewHolder.adapterPosition)
                    }, 200L)
                }

                override fun punchButtonState(state: Int) {
                    // Copied to a local so the smart cast holds. Any listener that is not an
                    // OnEventDaysListAdpListner, including the default plain Any, drops the event.
                    val mListener = listener
                    if (mListener is OnEventDaysListAdpListner) {
                        mListener.punchButtonState(state)
                    }
                }

                override fun tagButtonState() {
                    // A non-blank tagColor makes the tag and font colors parse as color strings
                    // such as #RRGGBB and loads the tag image. Otherwise only the tag background
                    // changes, to the theme's deep green.
                    if (viewModel.tagColor.isNullOrBlank().not()) {
                        if (!DCValidation.isInputPurelyEmpty(viewModel.tagColor)) binding?.layoutTag?.updateViewColor(Color.parseColor(viewModel.tagColor!!))
                        if (!DCValidation.isInputPurelyEmpty(viewModel.tagFontColor)) binding?.textViewTag?.setTextColor(Color.parseColor(viewModel.tagFontColor!!))
                        val mActivity = ApplicationLifecycleManager.mActivity
                        DCGlideHandler.displayImg(mActivity, viewModel.tagImageUrl, binding!!.imageViewTag)
                    } else {
                        binding?.root?.context?.let{
                            binding?.layoutTag?.updateViewColor(ContextCompat.getColor(it, com.qualetro.atomdesign.theme.R.color.color_secondary_deep_green))
                        }
                    }

                }
            })
            binding!!.viewModel = viewModel
            // This runs on every bind because a recycled holder is rebound.
            binding?.circleTag?.initPaints(8)
            binding?.circleWithText?.setTextValue(viewModel.numberOfUsers)
            // One module color tints both the module label and the right-hand line. An empty value
            // leaves whatever colors the reused view already had.
            if (!DCValidation.isInputPurelyEmpty(viewModel.moduleColor)) {
                viewModel.moduleColor?.apply {
                    binding?.textViewModule?.setTextColor(Color.parseColor(this))
                    binding?.layoutRightLine?.updateViewColor(Color.parseColor(this))
                }
            }
            updateButtonsPadding(binding)
            // Images load through the activity held by ApplicationLifecycleManager rather than
            // through the row's own context.
            val mActivity = ApplicationLifecycleManager.mActivity
            DCGlideHandler.displayImg(mActivity, viewModel.typeOfModuleThumb, binding!!.imageViewModule)
            DCGlideHandler.displayImgWithDefault(mActivity, viewModel.imageUrlOne, binding!!.imageOne, R.drawable.default_avatar)
            DCGlideHandler.displayImgWithDefault(mActivity, viewModel.imageUrlTwo, binding!!.imageTwo, R.drawable.default_avatar)
            DCGlideHandler.displayImgWithDefault(mActivity, viewModel.imageUrlThree, binding!!.imageThree, R.drawable.default_avatar)

            // A non-empty timeList gets a new DCTimeListAdapter and layout manager on every bind,
            // while a null or empty one hides the RecyclerView. productType must be non-null
            // whenever a time list is present.
            if (viewModel.timeList.isNullOrEmpty().not()) {
                binding?.recyclerListTime?.visibility = View.VISIBLE
                val timeAdpt = DCTimeListAdapter(viewModel.timeList, viewModel.productType!!)
                binding?.recyclerListTime?.layoutManager = DCLinearLayoutManagerWrapper(ApplicationLifecycleManager.mActivity)
                binding?.recyclerListTime?.adapter = timeAdpt
            } else {
                binding?.recyclerListTime?.visibility = View.GONE
            }
            // Same handling as above, but for rescheduleTimeList in the second time RecyclerView.
            if (viewModel.rescheduleTimeList.isNullOrEmpty().not()) {
                binding?.recyclerListTimeTwo?.visibility = View.VISIBLE
                val twoAdpt = DCTimeListAdapter(viewModel.rescheduleTimeList, viewModel.productType!!)
                binding?.recyclerListTimeTwo?.layoutManager = DCLinearLayoutManagerWrapper(ApplicationLifecycleManager.mActivity)
                binding?.recyclerListTimeTwo?.adapter = twoAdpt
            } else {
                binding?.recyclerListTimeTwo?.visibility = View.GONE
            }
        }

        /**
         * All three buttons get the same 2dp drawable padding, which getDimensionPixelSize
         * converts to whole pixels for the screen density.
         */
        private fun updateButtonsPadding(binding: DcNewCalenderEventAdapterBinding?) {
            binding?.layoutButtonDecline?.updateDrawablePadding(
                binding.root.context.resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_2dp)
            )
            binding?.layoutButtonReSchedule?.updateDrawablePadding(
                binding.root.context.resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_2dp)
            )
            binding?.layoutButtonAccept?.updateDrawablePadding(
                binding.root.context.resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_2dp)
            )
        }
    }

    /**
     * Holds the blank layout for unrecognized types and is never bound.
     */
    inner class NoneViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
