/*
 * Shows a bottom sheet listing the answers for one CME section, fetched by the CME code and
 * section code from its arguments. onViewCreated reads the arguments and sets the title and
 * recycler view. It subscribes to CmePreviewAnswersViewModel and only then asks it for the
 * answers, so loading, result and error states update the progress bar, list and toast. The list
 * mixes two row types through one CompositeAdapter, and onStart opens the sheet fully expanded at
 * a fixed share of the screen height.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.states.CmePreviewAnswersViewState
import com.qualetro.feature.composite.cme.view.adapters.questions.CmeCorrectlyAnsweredDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.questions.CmePreviewAnswersDelegateAdapter
import com.qualetro.feature.composite.cme.viewmodels.CmePreviewAnswersViewModel
import com.qualetro.feature.composite.databinding.FragmentCmePreviewAnswersBinding
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.util.core.coroutines.flow.flowOnMain
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

private const val ARG_CME_CODE = "cmeCode"
private const val ARG_SECTION_CODE = "sectionCode"

@AndroidEntryPoint
class CmePreviewAnswersBottomSheetFragment :
    Hilt_CmePreviewAnswersBottomSheetFragment<FragmentCmePreviewAnswersBinding>(
        FragmentCmePreviewAnswersBinding::inflate,
    ) {
    @Inject
    internal lateinit var localizationManager: Lazy<LocalizationManager>
    @Inject
    internal lateinit var cmePreviewAnswersDelegateAdapter: Lazy<CmePreviewAnswersDelegateAdapter>
    @Inject
    internal lateinit var cmeCorrectlyAnsweredDelegateAdapter: Lazy<CmeCorrectlyAnsweredDelegateAdapter>
    /**
     * Built on first access, after Hilt injection, so both delegates exist; each delegate draws
     * its own row type in the same list.
     */
    private val compositeAdapter by lazy {
        CompositeAdapter
            .Builder()
            .add(
                cmePreviewAnswersDelegateAdapter.get(),
            ).add(
                cmeCorrectlyAnsweredDelegateAdapter.get(),
            ).build()
    }
    /**
     * Scoped to this fragment, so the fetched answers live only as long as the sheet.
     */
    private val viewModel by viewModels<CmePreviewAnswersViewModel>()
    private var cmeCode: String = ""
    private var sectionCode: String = ""
    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    override fun onStart() {
        super.onStart()
        // Runs on every start, after the dialog window and its sheet view exist.
        setBottomSheetBehavior()
        dialog?.window?.setBackgroundDrawable(null)
    }

    private fun setBottomSheetBehavior() {
        // design_bottom_sheet is the Material container that holds the content; if it is not found
        // the sheet keeps its default size and state.
        val bottomSheet =
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let { view ->
            val behavior = BottomSheetBehavior.from(view)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Sheet takes 85% of the screen height
            val height = (Resources.getSystem().displayMetrics.heightPixels * 0.85).toInt()
            // The height uses the full display from Resources.getSystem(): a 2400 px tall screen
            // gives 2040 px.
            view.layoutParams.height = height
        }
    }

    companion object {
        fun newInstance(cmeCode: String, sectionCode: String): CmePreviewAnswersBottomSheetFragment {
            val fragment = CmePreviewAnswersBottomSheetFragment()
            val args = Bundle()
            args.putString("cmeCode", cmeCode)
            args.putString("sectionCode", sectionCode)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        getArgs()
        initViews()
        initObservers()
        setClickListeners()
        // Called after initObservers so the collector is already in place when the fetch starts.
        viewModel.getPreviewAnswers(
            code = cmeCode,
            sectionCode = sectionCode,
        )
    }

    private fun getArgs() {
        arguments?.let {
            // Missing codes become empty strings and are still sent to the fetch.
            cmeCode = it.getString("cmeCode") ?: ""
            sectionCode = it.getString("sectionCode") ?: ""
        }
    }

    private fun setClickListeners() {
        binding?.apply {
            ivCmeQuestionsBack.setOnClickListener {
                navigateBack()
            }
        }
    }

    /**
     * Back from the header closes the sheet itself.
     */
    private fun navigateBack() {
        dismiss()
    }

    private fun initViews() {
        binding?.apply {
            tvCmePreviewAnswersTitle.text = localizationManager.get().getString("M125")
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding?.rvCmePreviewAnswers?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = compositeAdapter
        }
    }

    private fun initObservers() {
        // Collected on the fragment's lifecycle, active from STARTED; each state either shows the
        // spinner, or hides it and then shows the list or an error toast.
        viewModel.uiStates
            .onEach { state ->
                when (state) {
                    is CmePreviewAnswersViewState.AnswersFetched -> {
                        binding?.pbCmePreviewAnswersLoading?.makeGone()
                        // Each fetch result replaces the list wholesale.
                        compositeAdapter.submitList(state.data)
                    }
                    is CmePreviewAnswersViewState.Loading -> {
                        binding?.pbCmePreviewAnswersLoading?.makeVisible()
                    }
                    is CmePreviewAnswersViewState.OnError -> {
                        binding?.pbCmePreviewAnswersLoading?.makeGone()
                        Toast.makeText(context, state.errorMessage, Toast.LENGTH_LONG).show()
                    }
                }
            }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .flowOnMain()
            .launchIn(lifecycleScope)
    }
}
