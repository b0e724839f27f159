/*
 * Shows a horizontal row of filter chips in a RecyclerView, where one adapter-wide type code picks
 * the layout, the view holder class and the per-row view model for every item. onCreateViewHolder
 * inflates and wraps a view for that code, and onBindViewHolder builds a fresh view model on each
 * bind and passes it, with the list item, to the holder's bindView. Each holder feeds the item and
 * analytics info into the view model, binds it to the layout, paints the chip as selected or not,
 * and in most cases sets row margins. Chip clicks come back from the view model through a per-bind
 * callback that highlights the chip and forwards the holder's current adapter position and data to
 * the listener set through registerItemClick.
 */
package com.qualetro.mychat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.adapter.listener.OnFilterSpecialityClickListener
import com.qualetro.mychat.adapter.viewmodel.DcSearchFilterAdapterVM
import com.qualetro.mychat.adapter.viewmodel.DcSpecialityFilterAdapterVM
import com.qualetro.mychat.adapter.viewmodel.DcTherapeuticFilterAdapterVM
import com.qualetro.mychat.databinding.DcFilterCmeAdapterV15Binding
import com.qualetro.mychat.databinding.DcFilterSpecialityAdapterBinding
import com.qualetro.mychat.parentviewmodel.DcSpecialityAdapterPVM
import com.qualetro.mychat.ui.cme.viewmodel.DcCmeFilterAdapterVM
import com.qualetro.mychat.ui.network.chatq.model.DcConnectionFilterAdapterVM
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.UtilityDispatcher

import src.dcapputils.utilities.DCEnumAnnotation

/**
 * type is read by both onCreateViewHolder and onBindViewHolder, and getItemViewType is not
 * overridden, so all rows of one adapter use the same holder class. The casts in onBindViewHolder
 * hold because each code picks matching holders in both switches; code 2 falls to the default
 * FilterSpecialityViewHolder in onCreateViewHolder.
 */
class DcHorizontalAdapterSpecialityFilter(var list: List<Any>?, val type: Int? = 1, private val analyticsInfo: AnalyticsUIInfo?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG = "DCDialogAdapter"
    /**
     * Read at click time inside each holder's callback, so assigning it after rows are bound still
     * reaches those rows; when it is null the click is dropped after the chip has already been
     * highlighted.
     */
    var listener: OnFilterSpecialityClickListener? = null
    /**
     * Nothing in this class posts to it; getState returns this same instance, so outside observers
     * and writers share one LiveData.
     */
    var enumAnnotation: MutableLiveData<DCEnumAnnotation> = MutableLiveData()
    /**
     * Only FilterTherapeuticViewHolder passes this flag on, handing it to its view model during
     * bindView.
     */
    private var isRedirectClickOnly: Boolean = false

    fun analyticsForConnectionFilter(context: Context?) {
        // The screen name falls back to an empty string when analyticsInfo or its screen name is
        // null.
        val builder = UtilityDispatcher.buildEvent("CLICK").screenName(analyticsInfo?.analyticsScreenName ?: "").entityType(29).actionOn("FILTER_CLICK").actionType("CLICK").ctaType("CARD")
        // The event is tagged for debugging with this adapter's class name, then logged with the
        // given context, which may be null.
        val events = CallbackHelper.buildConfig(AnalyticsEventConfig.Builder(PurpleEventType.EVENT), AnalyticsDebug(DcHorizontalAdapterSpecialityFilter::class.java.name), true, builder)
        AnalyticsManagerPurple.logEvent(events, context)
    }

    fun getState(): MutableLiveData<DCEnumAnnotation> {
        return enumAnnotation
    }

    /**
     * Ids equal positions, so they identify slots rather than items and shift when the list is
     * reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, so no holder is created or bound.
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A new view model is built on every bind, so any state a view model holds lasts only
        // until the row is rebound. If list is null or too short for position, getOrNull leads to
        // an empty Any() being bound instead of an exception.
        val vm: DcSpecialityAdapterPVM?
        // 2: search filter, 33: CME, 34: therapeutic, 35: connection, otherwise speciality
        when (type) {
            2 -> {
                vm = DcSearchFilterAdapterVM()
                // For code 2 the search view model receives analyticsInfo here and again inside
                // bindView.
                vm.analyticsInfo(analyticsInfo)
                (holder as FilterSpecialityViewHolder).bindView(vm, list?.getOrNull(position) ?: Any())
            }
            34 -> {
                vm = DcTherapeuticFilterAdapterVM()
                (holder as FilterTherapeuticViewHolder).bindView(vm, list?.getOrNull(position) ?: Any())
            }
            35 -> {
                vm = DcConnectionFilterAdapterVM()
                (holder as FilterConnectionViewHolder).bindView(vm, list?.getOrNull(position) ?: Any())
            }
            33 -> {
                vm = DcCmeFilterAdapterVM()
                (holder as FilterCmeViewHolder).bindView(vm, list?.getOrNull(position) ?: Any())
            }
            else -> {
                vm = DcSpecialityFilterAdapterVM()
                (holder as FilterSpecialityViewHolder).bindView(vm, list?.getOrNull(position) ?: Any())
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var view: View? = null
        when (type) {
            33 -> {
                // Only the CME layout is inflated against the parent, so it gets parent-derived
                // layout params. The other branches pass no parent and receive layout params later
                // in their holder's bindView.
                view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_filter_cme_adapter_v1_5, viewGroup, false)
                return FilterCmeViewHolder(view)
            }
            34 -> {
                view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_filter_speciality_adapter, null)
                return FilterTherapeuticViewHolder(view)
            }
            35 -> {
                view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_filter_speciality_adapter, null)
                return FilterConnectionViewHolder(view)
            }
            else -> {
                view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_filter_speciality_adapter, null)
                return FilterSpecialityViewHolder(view)
            }
        }
    }

    fun redirectItemClick(isRedirectOnly: Boolean) {
        // Only affects rows bound afterwards; therapeutic rows already on screen keep the old flag
        // until rebound, for example through updateItem or updateAndNotifyList.
        isRedirectClickOnly = isRedirectOnly
    }

    fun registerItemClick(mListener: OnFilterSpecialityClickListener?) {
        listener = mListener
    }

    fun updateAndNotifyList(data: List<Any>) {
        // The full refresh rebinds every row, which also recomputes which chip counts as last and
        // gets the trailing margin.
        list = data
        notifyDataSetChanged()
    }

    fun updateItem(pos: Int) {
        // Rebinding builds a new view model for that row, so its selection look is repainted from
        // the view model's isSelected.
        notifyItemChanged(pos)
    }

    fun updateList(data: List<Any>) {
        // No notify is sent here; the caller must notify before the next layout so getItemCount
        // and the rows RecyclerView already knows about agree.
        list = data
    }


    inner class FilterSpecialityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcFilterSpecialityAdapterBinding?

        init {
            // DataBindingUtil.bind returns null if the view is not a data-binding layout; every
            // later use goes through binding?, so such a row simply stays unstyled.
            binding = DataBindingUtil.bind(view)
        }

        fun bindView(viewModel: DcSpecialityAdapterPVM, data: Any) {
            viewModel.analyticsInfo(analyticsInfo)
            viewModel.initData(data)
            viewModel.registerListener(object : OnFilterSpecialityClickListener {
                override fun onItemSelected(position: Int?, data: Any?) {
                    // Highlights this chip at once without a rebind; no code here repaints other
                    // chips, so they change only when rebound.
                    setFilterSelection(true)
                    // Forwards adapterPosition at click time rather than the position argument
                    // from the view model; RecyclerView reports NO_POSITION (-1) for a row that is
                    // being removed.
                    listener?.onItemSelected(adapterPosition, data)
                }
            })
            binding?.viewModel = viewModel
            // A null isSelected counts as unselected; every bind repaints, so recycled views don't
            // keep a previous row's look.
            setFilterSelection(viewModel.isSelected ?: false)
            try {
                val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                // The dimension is read through the activity held by ApplicationLifecycleManager,
                // not through this view's context.
                val px: Int = ApplicationLifecycleManager.mActivity.getResources().getDimensionPixelOffset(src.dcapputils.R.dimen._7dp)
                // the last item also gets a trailing margin
                if (list != null) {
                    // With five items, position 4 gets px on both sides and positions 0 to 3 get
                    // only a start margin. With an empty list, size minus one is -1, which no
                    // bound row matches.
                    if (adapterPosition == (list?.size?.minus(1) ?: 0)) {
                        lp.setMargins(px, 0, px, 0)
                    } else {
                        lp.setMargins(px, 0, 0, 0)
                    }
                } else
                    lp.setMargins(px, 0, 0, 0)
                binding?.root?.layoutParams = lp
            } catch (e: Throwable) {
                // Any throwable from the resource lookup or params is printed, and the row keeps
                // whatever layout params it already had, since assignment is the last step.
                e.printStackTrace()
            }
        }

        /**
         * Both branches set background, text colour and font, so no style from a recycled row
         * survives.
         */
        private fun setFilterSelection(isSelected: Boolean) {
            binding?.let {
                if (isSelected) {
                    it.textSpeciality.setBackground(AppCompatResources.getDrawable(it.root.getContext(), R.drawable.bg_filter_selected))
                    it.textSpeciality.setTextColor(it.root.getContext().getColor(R.color.white))
                    it.textSpeciality.setTypeface(ResourcesCompat.getFont(it.root.getContext(), com.qualetro.atomdesign.theme.R.font.manrope_semi_bold))
                } else {
                    it.textSpeciality.setBackground(AppCompatResources.getDrawable(it.root.getContext(), R.drawable.bg_filter_unselected))
                    it.textSpeciality.setTextColor(it.root.getContext().getColor(com.qualetro.atomdesign.theme.R.color.color_grey_700))
                    it.textSpeciality.setTypeface(ResourcesCompat.getFont(it.root.getContext(), com.qualetro.atomdesign.theme.R.font.manrope_medium))
                }

            }
        }
    }

    inner class FilterTherapeuticViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcFilterSpecialityAdapterBinding?

        init {
            binding = DataBindingUtil.bind(view)
        }

        fun bindView(viewModel: DcSpecialityAdapterPVM, data: Any) {
            viewModel.analyticsInfo(analyticsInfo)
            viewModel.initData(data)
            // The redirect flag is set before registerListener and binding, so the view model has
            // it before the layout observes it.
            viewModel.onlyRedirectItemClick(isRedirectClickOnly)
            viewModel.registerListener(object : OnFilterSpecialityClickListener {
                override fun onItemSelected(position: Int?, data: Any?) {
                    setFilterSelection(true)
                    listener?.onItemSelected(adapterPosition, data)
                }
            })
            binding?.viewModel = viewModel
            setFilterSelection(viewModel.isSelected ?: false)
            try {
                val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                val px: Int = ApplicationLifecycleManager.mActivity.getResources().getDimensionPixelOffset(src.dcapputils.R.dimen._7dp)
                // the last item also gets a trailing margin
                if (list != null) {
                    if (adapterPosition == (list?.size?.minus(1) ?: 0)) {
                        lp.setMargins(px, 0, px, 0)
                    } else {
                        lp.setMargins(px, 0, 0, 0)
                    }
                } else
                    lp.setMargins(px, 0, 0, 0)
                binding?.root?.layoutParams = lp
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        private fun setFilterSelection(isSelected: Boolean) {
            binding?.let {
                if (isSelected) {
                    it.textSpeciality.setBackground(AppCompatResources.getDrawable(it.root.getContext(), R.drawable.bg_filter_selected))
                    it.textSpeciality.setTextColor(it.root.getContext().getColor(R.color.white))
                    it.textSpeciality.setTypeface(ResourcesCompat.getFont(it.root.getContext(), com.qualetro.atomdesign.theme.R.font.manrope_semi_bold))
                } else {
                    it.textSpeciality.setBackground(AppCompatResources.getDrawable(it.root.getContext(), R.drawable.bg_filter_unselected))
                    it.textSpeciality.setTextColor(it.root.getContext().getColor(com.qualetro.atomdesign.theme.R.color.color_grey_700))
                    it.textSpeciality.setTypeface(ResourcesCompat.getFont(it.root.getContext(), com.qualetro.atomdesign.theme.R.font.manrope_medium))
                }

            }
        }
    }

    inner class FilterConnectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcFilterSpecialityAdapterBinding?

        init {
            binding = DataBindingUtil.bind(view)
        }

        fun bindView(viewModel: DcSpecialityAdapterPVM, data: Any) {
            viewModel.analyticsInfo(analyticsInfo)
            viewModel.initData(data)
            viewModel.registerListener(object : OnFilterSpecialityClickListener {
                override fun onItemSelected(position: Int?, data: Any?) {
                    // The analytics event is logged before the highlight and the forwarded click,
                    // using the binding root's context, which is null if binding failed.
                    analyticsForConnectionFilter(binding?.root?.context)
                    setFilterSelection(true)
                    listener?.onItemSelected(adapterPosition, data)
                }
            })
            binding?.viewModel = viewModel
            setFilterSelection(viewModel.isSelected ?: false)
            try {
                val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                // Every connection chip gets only an end margin, with no special case for the last
                // item.
                lp.setMargins(0, 0, ApplicationLifecycleManager.mActivity.getResources().getDimensionPixelOffset(src.dcapputils.R.dimen._7dp), 0)
                binding?.root?.layoutParams = lp
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        fun setFilterSelection(isSelected: Boolean) {
            binding?.let {
                if (isSelected) {
                    it.textSpeciality.setBackground(AppCompatResources.getDrawable(it.root.getContext(), R.drawable.bg_filter_selected))
                    it.textSpeciality.setTextColor(it.root.getContext().getColor(R.color.white))
                    it.textSpeciality.setTypeface(ResourcesCompat.getFont(it.root.getContext(), com.qualetro.atomdesign.theme.R.font.manrope_semi_bold))
                } else {
                    it.textSpeciality.setBackground(AppCompatResources.getDrawable(it.root.getContext(), R.drawable.bg_filter_unselected))
                    it.textSpeciality.setTextColor(it.root.getContext().getColor(com.qualetro.atomdesign.theme.R.color.color_grey_700))
                    it.textSpeciality.setTypeface(ResourcesCompat.getFont(it.root.getContext(), com.qualetro.atomdesign.theme.R.font.manrope_medium))
                }

            }
        }
    }

    inner class FilterCmeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcFilterCmeAdapterV15Binding?

        init {
            binding = DataBindingUtil.bind(view)
        }

        /**
         * No layout params are set here; this row keeps those made when it was inflated against
         * the parent in onCreateViewHolder.
         */
        fun bindView(viewModel: DcSpecialityAdapterPVM, data: Any) {
            viewModel.analyticsInfo(analyticsInfo)
            viewModel.initData(data)
            viewModel.registerListener(object : OnFilterSpecialityClickListener {
                override fun onItemSelected(position: Int?, data: Any?) {
                    setFilterSelection(true)
                    listener?.onItemSelected(adapterPosition, data)
                }
            })
            // Assigning viewModel after registerListener means the layout is bound to a view model
            // whose click callback is already in place.
            binding?.viewModel = viewModel
            setFilterSelection(viewModel.isSelected ?: false)
        }

        private fun setFilterSelection(isSelected: Boolean) {
            binding?.let {
                if (isSelected) {
                    it.textSpeciality.setBackground(AppCompatResources.getDrawable(it.root.getContext(), R.drawable.bg_filter_selected))
                    it.textSpeciality.setTextColor(it.root.getContext().getColor(R.color.white))
                    it.textSpeciality.setTypeface(ResourcesCompat.getFont(it.root.getContext(), com.qualetro.atomdesign.theme.R.font.manrope_semi_bold))
                } else {
                    it.textSpeciality.setBackground(AppCompatResources.getDrawable(it.root.getContext(), R.drawable.bg_filter_unselected))
                    it.textSpeciality.setTextColor(it.root.getContext().getColor(com.qualetro.atomdesign.theme.R.color.color_grey_700))
                    it.textSpeciality.setTypeface(ResourcesCompat.getFont(it.root.getContext(), com.qualetro.atomdesign.theme.R.font.manrope_medium))
                }

            }
        }
    }
}
