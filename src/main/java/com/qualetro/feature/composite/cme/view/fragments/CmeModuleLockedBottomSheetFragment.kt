/*
 * Bottom sheet telling the user that a module is locked. When the view is created, it reads the
 * entity type from its arguments, then fills the title, description and button with localized
 * strings looked up by key. The button dismisses the sheet. The companion builds instances
 * carrying a CME code and an entity type in the arguments bundle.
 */
package com.qualetro.feature.composite.cme.view.fragments

import android.os.Bundle
import android.view.View
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.cme.constants.ModuleEntityType
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.FragmentCmeModuleLockedBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CmeModuleLockedBottomSheetFragment :
    Hilt_CmeModuleLockedBottomSheetFragment<FragmentCmeModuleLockedBottomSheetBinding>(
        FragmentCmeModuleLockedBottomSheetBinding::inflate
    ) {
    @Inject
    lateinit var localizationManager: dagger.Lazy<LocalizationManager>

    /**
     * Stays null until getArgs runs, and remains null when the fragment has no arguments.
     */
    private var entityType: ModuleEntityType? = null


    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getArgs()
        initViews()
    }

    private fun getArgs() {
        arguments?.let {
            // A missing entity type string is passed to from as empty text rather than null, and
            // the result is cast to a nullable type.
            entityType = ModuleEntityType.from(it.getString("entityType") ?: "") as ModuleEntityType?
        }
    }

    private fun initViews() {
        // The localization manager comes through dagger.Lazy, so it is created on the first get
        // call, not at injection.
        binding?.tvModuleLockedTitle?.text = localizationManager.get().getString("M38")
        binding?.tvModuleLockedDescription?.text = localizationManager.get().getString(
            "M39"
        )
        binding?.btnModuleLocked?.apply {
            setText(localizationManager.get().getString(
                "M40"
            ))
            setOnClickListener { dismiss() }
        }
    }

    companion object {
        fun newInstance(cmeCode: String, entityType: String) =
            CmeModuleLockedBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString("cmeCode", cmeCode)
                    putString("entityType", entityType)
                }
            }
    }
}
