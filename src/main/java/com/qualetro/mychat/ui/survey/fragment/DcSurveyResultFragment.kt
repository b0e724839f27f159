/*
 * Shows a survey result screen. Call initData before the view is created, because onViewCreated
 * passes the stored data to the view model. onCreateView inflates the binding and gets the view
 * model. onViewCreated then sets up a vertical suggestion list and ties the view model's state
 * LiveData to the state layout. It hands the data to the view model with a listener that fills the
 * adapter, and loads the status image. The binding, view model and adapter are nullable fields
 * that stay null until these lifecycle calls run.
 */
package com.qualetro.mychat.ui.survey.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcSurveyResultFragmentBinding
import com.qualetro.mychat.parentviewmodel.DcSurveyResultPVM
import com.qualetro.mychat.ui.clinical_resources.adapter.DcTabItemAdapter
import com.qualetro.mychat.ui.webview.listener.OnSurveyResultListener
import com.qualetro.mychat.ui.webview.viewmodel.DcSurveyResultVM
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation

class DcSurveyResultFragment : DCFragment() {


    var binding: DcSurveyResultFragmentBinding?=null
    var viewModel: DcSurveyResultPVM?=null
    var adapter: DcTabItemAdapter?=null


    /**
     * Starts as a new bare Any instance rather than null, so if initData is never called, the view
     * model receives that object.
     */
    var data : Any?= Any()
    var deepLinkData : String?= ""
    var analyticsBModel: DcAnalyticsBModel = DcAnalyticsBModel()

    fun initData(data : Any? , deepLinkData : String?){
        this.data=data
        this.deepLinkData=deepLinkData
    }
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_survey_result_fragment, container, false);
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // is returned while the fragment lives. It is stored through the DcSurveyResultPVM type.
        viewModel = ViewModelProviders.of(this).get(DcSurveyResultVM::class.java)
        binding?.toolBar?.backAction?.setImageResource(R.drawable.ic_close_v1_5)
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val layoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity, LinearLayoutManager.VERTICAL, false)
        binding?.recyclerSuggestion?.layoutManager = layoutManager

        // The adapter starts with an empty list and is filled only later, through the
        // onSuggestionLoaded callback.
        adapter =   DcTabItemAdapter(getActivity()!!, 13, java.util.ArrayList<Any>(), null,null, null)
        binding?.recyclerSuggestion?.adapter = adapter
        // The view is the lifecycle owner, so updates stop once the view is destroyed.
        viewModel?.getState()?.observe(viewLifecycleOwner, Observer<DCEnumAnnotation> { annotation ->
            binding?.linearState?.registerViewModel(viewModel!!)
            // Each state emission registers the view model with the state layout again before the
            // new state is applied.
            binding?.linearState?.setViewState(annotation?.state, viewModel!!)
        })

        viewModel?.initData(data ,object : OnSurveyResultListener
        {
            override fun onSuggestionLoaded(list: MutableList<Any>)
            {
                adapter?.updateList(list as java.util.ArrayList<Any>)
                // This only sets visibility to GONE; a later non-empty list does not make the
                // header visible again in this code.
                if (list.isEmpty()) binding?.textSuggestionHeder?.visibility = View.GONE

            }

        })


        // Reads statusImageUrl right after initData, so it uses whatever value the view model
        // holds at that moment. R.drawable.ic_survey_result is passed as the default image.
        DCGlideHandler.display160ImgWithDefault(activity!!,viewModel?.statusImageUrl,binding?.imgView!!,R.drawable.ic_survey_result)

        // The binding variables are set last, after initData has run, so the layout's expressions
        // read a view model that already has its data.
        binding?.viewModel =  viewModel

        binding?.toolBar?.viewModel = viewModel
    }
}
