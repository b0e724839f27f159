/*
 * Shows the answers for a CME as a full fragment, with a progress bar and a list, and passes
 * correct and total counts on to the fetch. newInstance stores the CME code, the two counts and a
 * normal-flow flag. onViewCreated reads them, picks which close and back icons show, starts the
 * observer and then asks CmePreviewAnswersViewModel for the answers with those counts. Every icon
 * goes back through the activity, and the screen logs an entry event on each resume and an exit
 * event on each pause.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.cme.states.CmePreviewAnswersViewState
import com.qualetro.feature.composite.cme.view.adapters.questions.CmePreviewAnsProgressDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.questions.CmePreviewAnswersDelegateAdapter
import com.qualetro.feature.composite.cme.viewmodels.CmePreviewAnswersViewModel
import com.qualetro.feature.composite.databinding.FragmentCmePreviewAnswersBinding
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.obfuscated.EventBuilderFactory
import com.qualetro.obfuscated.EventEntityTypeHelper
import com.qualetro.util.core.coroutines.flow.flowOnMain
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

private const val ARG_CME_CODE = "cmeCode"
private const val ARG_SECTION_CODE = "sectionCode"
private const val ARG_TOTAL_QUESTION_COUNT = "totalQuestionCount"
private const val ARG_CORRECT_ANSWER_GIVEN = "correctAnswerGiven"
private const val ARG_IS_NORMAL = "is_normal"

@AndroidEntryPoint
class CmePreviewAnswersFragment :
    Hilt_CmePreviewAnswersFragment<FragmentCmePreviewAnswersBinding>(FragmentCmePreviewAnswersBinding::inflate) {
    @Inject
    lateinit var localizationManager: dagger.Lazy<LocalizationManager>
    @Inject
    internal lateinit var cmePreviewAnswersDelegateAdapter: dagger.Lazy<CmePreviewAnswersDelegateAdapter>
    @Inject
    internal lateinit var cmeCorrectlyAnsweredDelegateAdapter: dagger.Lazy<CmePreviewAnsProgressDelegateAdapter>
    private val viewModel by viewModels<CmePreviewAnswersViewModel>()
    /**
     * Both counts are passed through to the view model untouched.
     */
    private var totalQuestionCount:Int=0
    private var correctAnswerGiven:Int=0
    private var cmeCode: String = ""
    private var sectionCode: String = ""
    /**
     * Starts true; once arguments exist it takes their is_normal value, false when the key is
     * absent.
     */
    private var isNormalFlow: Boolean = true
    private val compositeAdapter: CompositeAdapter by lazy {
        CompositeAdapter.Builder()
            .add(cmePreviewAnswersDelegateAdapter.get())
            .add(cmeCorrectlyAnsweredDelegateAdapter.get())
            .build()
    }
    /**
     * Paired with landOnViewAnsAnalytics: same entity type, code and transaction type, with EXIT
     * instead of ENTRY and no source screen.
     */
    private fun ExitOnViewAnsAnalytics(){
        val eventConfig = AnalyticsEventConfig
            .Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                EventEntityTypeHelper.setEntityType(
                    GRProductType.CME,
                    EventBuilderFactory.createEventBuilder("EXIT", "VIEW_ANSWERS_SCREEN")
                ).entityCode(cmeCode).transactionType("RESPONSE_TYPE")
            )
            .debug(AnalyticsDebug(CmePreviewAnswersFragment::class.java.getName()))
            .build()
        AnalyticsManagerPurple.logEvent(eventConfig, context)
    }

    private fun getArgs() {
        arguments?.run {
            // orEmpty turns missing strings into empty ones; the counts default to 0.
            cmeCode = getString("cmeCode").orEmpty()
            sectionCode = getString("sectionCode").orEmpty()
            isNormalFlow = arguments?.getBoolean("is_normal")==true
            correctAnswerGiven = getInt("correctAnswerGiven")
            totalQuestionCount = getInt("totalQuestionCount")
        }
    }

    private fun initObservers() {
        // Collected on the view lifecycle, so the collector stops with the view and restarts when
        // a new view reaches STARTED.
        viewModel.uiStates.onEach { viewState ->
            when (viewState) {
                is CmePreviewAnswersViewState.AnswersFetched -> {
                    binding?.pbCmePreviewAnswersLoading?.makeGone()
                    compositeAdapter.submitList(viewState.data)
                }

                is CmePreviewAnswersViewState.Loading -> {
                    binding?.pbCmePreviewAnswersLoading?.makeVisible()
                }

                is CmePreviewAnswersViewState.OnError -> {
                    binding?.pbCmePreviewAnswersLoading?.makeGone()
                    Toast.makeText(context, viewState.errorMessage, Toast.LENGTH_LONG).show()
                }
            }
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).flowOnMain().launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initRecyclerView() {
        binding?.rvCmePreviewAnswers?.run {
            val layoutManager = LinearLayoutManager(context)
            this.layoutManager = layoutManager
            this.adapter = compositeAdapter
            val itemDecoration = CmePreviewAnswersItemDecoration(this)
            addItemDecoration(itemDecoration)
        }
    }

    private fun initViews() {
        binding?.run {
            // The title is a fixed English string, not a localization lookup.
            tvCmePreviewAnswersTitle.text = "View answers"
            // Normal flow shows both the cross and back icons and hides the second cross;
            // otherwise only the second cross shows.
            if(isNormalFlow==true){
                ivCmeQuestionsCross.makeVisible()
                ivCmeQuestionsBack.makeVisible()
                ivCmeQuestionsCross1.makeGone()

            }else{
                ivCmeQuestionsCross.makeGone()
                ivCmeQuestionsBack.makeGone()
                ivCmeQuestionsCross1.makeVisible()
            }
        }
        initRecyclerView()
    }

    /**
     * Also names STANDALONE_CME_DETAIL as the source screen, which the exit event omits.
     */
    private fun landOnViewAnsAnalytics(){
        val eventConfig = AnalyticsEventConfig
            .Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                EventEntityTypeHelper.setEntityType(
                    GRProductType.CME,
                    EventBuilderFactory.createEventBuilder("ENTRY", "VIEW_ANSWERS_SCREEN")
                ).entityCode(cmeCode).sourceScreenName("STANDALONE_CME_DETAIL").transactionType("RESPONSE_TYPE")
            )
            .debug(AnalyticsDebug(CmePreviewAnswersFragment::class.java.getName()))
            .build()
        AnalyticsManagerPurple.logEvent(eventConfig, context)
    }

    /**
     * Entry and exit events pair with resume and pause, so leaving and returning logs a new pair
     * each time.
     */
    override fun onResume() {
        super.onResume()
        landOnViewAnsAnalytics()
    }

    override fun onPause() {
        super.onPause()
        ExitOnViewAnsAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getArgs()
        initViews()
        initObservers()
        setClickListeners()
        // The counts go to the view model with the codes; it is called after the observer is
        // registered.
        viewModel.getPreviewAnswers(code = cmeCode, sectionCode = sectionCode,totalQuestionCount=totalQuestionCount,correctAnswerGiven=correctAnswerGiven)
    }

    private fun navigateBack() {
        // Every icon routes through the activity's back handling rather than popping this fragment
        // directly.
        activity?.onBackPressed()
    }

    /**
     * All three icons share one handler, so whichever is visible behaves the same.
     */
    private fun setClickListeners(){
        binding?.ivCmeQuestionsBack?.setOnClickListener { navigateBack() }
        binding?.ivCmeQuestionsCross?.setOnClickListener { navigateBack() }
        binding?.ivCmeQuestionsCross1?.setOnClickListener { navigateBack() }
    }

    companion object {
        /**
         * The counts default to 0 and isNormal to true; all four values go into the bundle under
         * the keys getArgs reads.
         */
        fun newInstance(cmeCode: String, correctAnswerGiven: Int=0, totalQuestionCount: Int=0, isNormal: Boolean = true) =
            CmePreviewAnswersFragment().apply {
                val bundle = Bundle()
                bundle.putString("cmeCode", cmeCode)
                bundle.putInt("correctAnswerGiven",correctAnswerGiven)
                bundle.putInt("totalQuestionCount",totalQuestionCount)
                bundle.putBoolean("is_normal", isNormal)
                arguments = bundle
            }
    }
}
