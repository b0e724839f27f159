/*
 * Shows one live poll's question, status and answer options, and passes option taps to a
 * presenter. getInstance keeps the full list and the index in companion fields shared by every
 * instance, and puts only the chosen item in the new fragment's arguments. onCreate restores the
 * screen name and product type from those arguments and hands the shared list to the presenter.
 * onViewCreated then reads the item back to fill the adapter and the view.
 */
package com.qualetro.mychat.ui.docktalk.livepoll.lpoll.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.qualetro.mychat.databinding.FragmentMainBinding
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.adapter.OptionListAdapter
import com.qualetro.mychat.ui.docktalk.livepoll.lpoll.presenter.LivePollPresenter
import com.qualetro.mychat.ui.docktalk.model.livepoll.LivePollBModel
import com.qualetro.mychat.ui.docktalk.model.livepoll.LivePollList
import com.qualetro.service.DCLocale
import java.io.Serializable

class LivePollFragment : Fragment(), OptionListAdapter.OnOptionClickListener {

    private var _binding: FragmentMainBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    private lateinit var presenter: LivePollPresenter
    private var analyticsScreenName: String? = null

    companion object {
        const val TAG = "LiveData"
        private const val ARG_SCREEN_NAME = "analyticsScreenName"
        private const val ARG_PRODUCT_TYPE_ID = "productTypeId"
        /**
         * Companion fields are shared by all instances. Each getInstance call overwrites them, so
         * the presenter gets the list from the latest call.
         */
        var position: Int = 0
        var livePollList: LivePollList = LivePollList()
    }

    private var productTypeId: Int? = 0

    /**
     * Only the item at pos goes into the arguments. list.list must be non-null and pos a valid
     * index. The screen name and product type are set on the instance and also kept in the bundle.
     */
    fun getInstance(
        list: LivePollList,
        pos: Int,
        analyticsScreenName: String?,
        productTypeId: Int?
    ): LivePollFragment {
        livePollList = list
        position = pos
        val fragment = LivePollFragment()
        fragment.analyticsScreenName = analyticsScreenName
        fragment.productTypeId = productTypeId
        val bundle = Bundle()
        val serializable : Serializable? = livePollList.list!!.get(pos)
        bundle.putSerializable(TAG, serializable)
        bundle.putString(ARG_SCREEN_NAME, analyticsScreenName)
        // Stored as a Serializable rather than an int, so a null product type survives the round
        // trip.
        bundle.putSerializable(ARG_PRODUCT_TYPE_ID, productTypeId)
        fragment.setArguments(bundle)
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            analyticsScreenName = it.getString(ARG_SCREEN_NAME, analyticsScreenName)
            if (it.containsKey(ARG_PRODUCT_TYPE_ID)) productTypeId = it.getSerializable(ARG_PRODUCT_TYPE_ID) as Int?
        }
        presenter = LivePollPresenter(activity)
        presenter.onCreate(livePollList)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionClick(poll: LivePollBModel) {
        presenter.onPollAnswered(poll)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val optionListAdapter = OptionListAdapter(this, analyticsScreenName, productTypeId)
        optionListAdapter.setHasStableIds(true)

        // The cast is to a non-null type, so the arguments must hold an item under TAG, as
        // getInstance sets.
        val serializedModel = arguments?.getSerializable(TAG) as LivePollBModel
        optionListAdapter.updateOptions(serializedModel)
        // Matching ignores case. "live" shows an empty status with the flag true, and "end" shows
        // the localized text with false. Any other or null state leaves the status as it is.
        serializedModel.state?.let {
            if(it.equals("live",true)) {
                binding.pollWithText.setStatusText("", true)
            }
            else if(it.equals("end",true)) {
                binding.pollWithText.setStatusText(DCLocale.instance.K1811,false)
            }
        }

        binding.pollWithText.setQuestionText(serializedModel.title!!)
        binding.pollWithText.setAdapter(optionListAdapter)
    }

}
