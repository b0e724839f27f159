/*
 * Shows a two-column grid of story templates for the code passed to initData, updating a progress
 * indicator while loading. Setup runs only on the first view creation. Later, onCreateView returns
 * the same root and sets a flag so that onViewCreated skips setup. This keeps the existing adapter
 * and collector. On first setup the template list is requested, and each success emitted by the
 * view model's templates flow goes to the adapter.
 */
package com.qualetro.mychat.ui.story.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.databinding.FragmentSelectTemplateBinding
import com.qualetro.mychat.ui.story.data.repository.DCStoryDetailRepository
import com.qualetro.mychat.ui.story.ui.adapter.TemplateAdapter
import com.qualetro.mychat.ui.story.ui.models.TemplateList
import com.qualetro.mychat.ui.story.ui.viewmodel.StoryTemplateFragmentVM
import com.qualetro.mychat.ui.story.ui.viewmodel.StoryViewModelFactory
import com.qualetro.mychat.ui.story.utils.Resource
import com.qualetro.obfuscated.ListenerHelper
import com.qualetro.service.DCLocale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import src.dcapputils.uicomponent.DCFragment

class StoryTemplateListingFragment : DCFragment() {
    /**
     * Holds the binding from the first inflation; every access uses a safe call, so view updates
     * are skipped while it is null.
     */
    var _binding: FragmentSelectTemplateBinding? = null
    private lateinit var viewModel: StoryTemplateFragmentVM
    var title: String? = ""
    var appDeepLink: String? = ""
    private lateinit var adapter: TemplateAdapter
    private var isDataNeedToReset = false
    private var isFragmentInitialized = false
    private var templateCode: String? = ""
    /**
     * Runs on Dispatchers.Main, so collected values can update views directly.
     */
    private val fragmentScope: CoroutineScope = ListenerHelper.createSupervisorScope(null, 1, null, Dispatchers.Main)

    companion object {
        // Static so it can be referenced without an instance; the view argument is ignored and the
        // back press goes to ApplicationLifecycleManager.mActivity.
        @JvmStatic
        fun onBackClick(view: View) {
            ApplicationLifecycleManager.mActivity.onBackPressed()
        }
    }

    /**
     * Does nothing when the success has no data or a null list; otherwise hands the list to the
     * adapter.
     */
    fun setDataInTemplateAdapter(resTemplate: Resource.Success<TemplateList>) {
        val data = resTemplate.data
        if (data != null) {
            val list = data.list
            if (list != null) {
                adapter.addItemInList(list)
            }
        }

    }

    private fun setTemplateAdapter() {
        // Starts empty with the current template code, so initData must run before the first
        // onViewCreated for the code to reach the adapter.
        adapter = TemplateAdapter(arrayListOf(), templateCode.toString())
        _binding?.rvTemplate?.setLayoutManager(GridLayoutManager(requireContext(), 2))
        _binding?.rvTemplate?.setAdapter(adapter)
    }


    private fun setToolbar() {
        _binding?.toolBar?.apply {
            backAction.setOnClickListener { onBackClick(it) }
            mainToolbarTitle.text = DCLocale.getInstance().k1897
        }
    }

    /**
     * Only stores the code; it is used when onViewCreated first runs.
     */
    fun initData(templateCode: String) {
        this.templateCode = templateCode
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Any call after the first keeps the old binding and marks the view as reused.
        if (isFragmentInitialized.not()) {
            _binding = FragmentSelectTemplateBinding.inflate(inflater, container, false)
            isFragmentInitialized = true
        } else {
            isDataNeedToReset = true
        }
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a reused view, isDataNeedToReset is true, so no second request or collector is
        // started.
        if (isFragmentInitialized && isDataNeedToReset.not()) {
            val dcStoryDetailRepository = DCStoryDetailRepository()
            val myViewModelFactory = StoryViewModelFactory(dcStoryDetailRepository)
            viewModel = ViewModelProvider(this, myViewModelFactory).get(StoryTemplateFragmentVM::class.java)
            templateCode?.let { viewModel.getStoryTemplateList(it) }
            setToolbar()
            setTemplateAdapter()
            // Launched after setTemplateAdapter because a success reads the lateinit adapter.
            fragmentScope.launch {
                // collectLatest cancels handling of the previous value when a newer one arrives.
                viewModel.templates.collectLatest { resTemplate ->
                    when (resTemplate) {
                        is Resource.Success -> {
                            _binding?.progress?.visibility = View.GONE
                            setDataInTemplateAdapter(resTemplate)
                        }
                        is Resource.Error -> {
                            _binding?.progress?.visibility = View.GONE
                        }
                        is Resource.Loading -> {
                            // Loading shows the indicator; Success and Error both hide it, and
                            // Error leaves the grid unchanged.
                            _binding?.progress?.visibility = View.VISIBLE
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
