/*
 * Shows a course's questions one screen at a time and, on request, a preview list of the answers.
 * The fragment builds a fragment-scoped view model, passes it the course data from newInstance,
 * and gives it a callback object whose methods update the bound views for timer ticks, progress,
 * the next-button state, question refreshes and switching between question mode and preview mode.
 * A state observer puts the root layout into whatever view state the view model emits. Lifecycle
 * calls are forwarded to the view model, and the shared network listener is cleared when the
 * fragment detaches.
 */
package com.qualetro.mychat.ui.cme.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcCmeQuestionFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCCmeQuestionPVM
import com.qualetro.mychat.ui.cme.adapter.DcQuestionPreviewAdapter
import com.qualetro.mychat.ui.cme.listener.OnCmeQuestionListener
import com.qualetro.mychat.ui.cme.listener.OnPreviewItemClickListener
import com.qualetro.mychat.ui.cme.viewmodel.DCCmeQuestionVM
import com.qualetro.util.DCGlobalBindable
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.ToastD
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation

class DcCmeQuestionFragment : DCFragment() {
    private val TAG = "DcCmeQuestionFragment"
    private var binding: DcCmeQuestionFragmentBinding? = null
    private var viewModel: DCCmeQuestionPVM? = null
    // The course whose questions this instance shows, set by newInstance
    private var data: Any? = null

    companion object {
        /**
         * Companion-level, so it is shared by every instance: each newInstance call overwrites the
         * value seen by fragments created earlier.
         */
        var identifier: String? = ""

        /**
         * The data stays with this instance, so a later call does not change what an earlier
         * fragment shows; the identifier is kept in the companion field.
         */
        fun newInstance(identifier: String?, data: Any?): DcCmeQuestionFragment {
            val fragment = DcCmeQuestionFragment()
            fragment.data = data
            this.identifier = identifier
            return fragment
        }
    }

    /**
     * Returns the same flag that chose the branch. When back is not allowed, the view model gets
     * the press and false is reported to the caller.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel?.isBackPressAllowed == false) {
            viewModel?.onBackPressed()
        }
        return viewModel?.isBackPressAllowed!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_cme_question_fragment, container, false)
        // The view model is scoped to this fragment and survives configuration changes, but
        // initData runs on every onCreateView with a fresh callback object.
        viewModel = ViewModelProviders.of(this).get(DCCmeQuestionVM::class.java)
        viewModel?.initData(data, object : OnCmeQuestionListener {
            override fun timerState(state: Int, progress: Long, formattedTime: String) {
                // State 1 shows the formatted time, state 2 clears the text, and any other state
                // leaves the text unchanged.
                when (state) {
                    1 -> {
                        binding?.textTimer?.text = formattedTime
                    }
                    2 -> {
                        binding?.textTimer?.text = ""
                    }
                }
            }

            // Returns the screen to question mode, mirroring showPreview. The detail icon follows
            // isToShowOpenDetail, and the progress bar comes back while the preview list and
            // separator hide.
            override fun closePreview() {
                if (!viewModel!!.isToShowOpenDetail!!) {
                    binding?.imgCmeDetails?.visibility = View.GONE
                } else {
                    binding?.imgCmeDetails?.visibility = View.VISIBLE
                }
                binding?.recyclerPreview?.visibility = View.GONE
                binding?.toolbarSeprator?.visibility = View.GONE
                binding?.progressBar?.visibility = View.VISIBLE
                binding?.imgCrossLeft?.setImageResource(R.drawable.ic_close_v1_5)
                binding?.textTitle?.text = viewModel?.textScreenTitle
                // Detaching the layout manager and adapter drops the preview rows, so the next
                // showPreview starts from a new adapter.
                binding?.recyclerPreview?.layoutManager = null
                binding?.recyclerPreview?.adapter = null
                binding?.btnNext?.text = viewModel?.textBottomNextButton
            }

            override fun enableNextButton(isEnabled: Boolean) {
                if (isEnabled) {
                    binding?.btnNext?.setEnabledBg(true)
                } else {
                    binding?.btnNext?.setEnabledBg(false)
                }
            }

            // Switches to preview mode: the progress bar and detail icon hide, the list and
            // separator show, and the left icon becomes a back arrow. A null list stays null
            // through the cast.
            override fun showPreview(listData: List<Any>?) {
                hideSoftKeyboard(activity!!)
                binding?.imgCmeDetails?.visibility = View.GONE
                binding?.progressBar?.visibility = View.GONE
                binding?.recyclerPreview?.visibility = View.VISIBLE
                binding?.toolbarSeprator?.visibility = View.VISIBLE
                binding?.imgCrossLeft?.setImageResource(R.drawable.ic_arrow_back_v1_5)
                binding?.textTitle?.text = viewModel?.textScreenTitle
                binding?.btnNext?.text = viewModel?.textBottomNextButton
                val adapter = DcQuestionPreviewAdapter(this@DcCmeQuestionFragment.context, listData as MutableList<Any>?)
                adapter.registerListener(object : OnPreviewItemClickListener {
                    // The question view is restored before editAnswer runs, so the edit happens in
                    // question mode.
                    override fun onEdit(position: Int?, data: Any?) {
                        closePreview()
                        viewModel?.editAnswer(position, data)
                    }
                })
                binding?.recyclerPreview?.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                binding?.recyclerPreview?.adapter = adapter
            }

            override fun showMessageForFinalSubmit(message: String?) {
                ToastD.displayToastATcenterString(activity, message)
            }

            override fun updateProgress(progress: Int?) {
                binding?.progressBar?.progress = progress!!
            }

            // Scrolls to the top before rebinding, so each new question starts at its beginning,
            // then refreshes the button text and the detail icon.
            override fun updateData() {
                hideSoftKeyboard(activity!!)
                binding?.nestedScrollView?.scrollTo(0, 0)
                DCGlobalBindable.bindCmeQuestion(activity, binding, viewModel)
                binding?.btnNext?.text = viewModel?.textBottomNextButton
                if (!viewModel!!.isToShowOpenDetail!!) {
                    binding?.imgCmeDetails?.visibility = View.GONE
                } else {
                    binding?.imgCmeDetails?.visibility = View.VISIBLE
                }
            }

            override fun showBackButton(isEnabled: Boolean) {
                if (isEnabled) {
                    binding?.btnPrevious?.visibility = View.VISIBLE
                } else {
                    binding?.btnPrevious?.visibility = View.GONE
                }
            }
        }
        )

        // Observing with viewLifecycleOwner ties the observation to the view, so it stops when the
        // view is destroyed. The layout's root must be a DcStateManagerConstraintLayout for the
        // cast to succeed.
        viewModel?.getState()?.observe(viewLifecycleOwner, Observer { stateAnnotation: DCEnumAnnotation? ->
            (binding?.root as DcStateManagerConstraintLayout).setViewState(
                stateAnnotation?.state,
                viewModel!!
            )
        })
        return binding?.root
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the listener held by the shared SingleInstace object, so it no longer points at
        // this detached fragment.
        SingleInstace.getInstace().setOnNetworkConnectedPlayerListener(null)
    }

    override fun onPause() {
        super.onPause()
        viewModel?.onPause()
    }

    /**
     * The view model is resumed before the keyboard is hidden; this needs the fragment to be
     * attached, because activity is forced non-null.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
        hideSoftKeyboard(activity!!)
    }
}
