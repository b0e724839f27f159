/*
 * A bottom sheet that lets the user choose how people join a community, automatically or by
 * approval, through two checkboxes kept mutually exclusive. newInstance and initData keep the
 * community info, deep link and shared state in fields and as JSON in the arguments, and onCreate
 * rebuilds the fields from there. onViewCreated creates the view model, gives it the analytics
 * info and community data, binds it to the layout and preselects a join option. Each selection
 * reports a number to the view model. Resume logs an entry event whose start time is later sent
 * with the exit event logged on pause.
 */
package com.qualetro.mychat.ui.community.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.qualetro.atomdesign.theme.R
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.databinding.DcCommunityAdvanceSettingsBinding
import com.qualetro.mychat.ui.community.model.CommunitySharedState
import com.qualetro.mychat.ui.community.model.DCCommunityAddRemoveMemberModel
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityAdvanceSettingsPVM
import com.qualetro.mychat.ui.community.viewmodel.DcCommunityAdvanceSettingsVM
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.core.isNullOrZero

class DCCommunityAdvanceSettingsFragment : BottomSheetDialogFragment() {

    private var viewModel: DCCommunityAdvanceSettingsPVM? = null
    private lateinit var binding: DcCommunityAdvanceSettingsBinding
    private var filledData: DCCommunityInfo? = null
    private var deepLink: String? = null
    private var sharedState: CommunitySharedState? = null
    private var analyticsInfo: AnalyticsUIInfo? = null

    companion object {
        /**
         * Lives in the companion object, so it is one value for the class rather than per sheet.
         */
        val TAG                                                         = DCCommunityAdvanceSettingsFragment::class.java.simpleName
        /**
         * Shared by every instance of this sheet; getFragmentType returns it as it stands.
         */
        var fragType: String                                            = ""

        fun newInstance(filledData: DCCommunityInfo? = null,
                        deepLink: String?, sharedState: CommunitySharedState?) =
            DCCommunityAdvanceSettingsFragment().apply {
                initData(filledData = filledData, deepLink = deepLink, sharedState = sharedState)
            }
    }

    fun getFragmentType(): String {
        return fragType
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogThemeV2
    }

    fun initData(filledData: DCCommunityInfo? = null, deepLink: String?, sharedState: CommunitySharedState?) {
        this.filledData = filledData
        this.deepLink = deepLink
        this.sharedState = sharedState
        // Kept in the arguments too, which the system hands back to a sheet it recreates (screen
        // turned, process restored); onCreate reads them back.
        arguments = Bundle().apply {
            // Gson writes a null object as the JSON text "null", which fromJson in onCreate reads
            // back as null, so absent data stays absent.
            putString("filledData", Gson().toJson(filledData))
            putString("deepLink", deepLink)
            putString("sharedState", Gson().toJson(sharedState))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            filledData = Gson().fromJson(it.getString("filledData"), DCCommunityInfo::class.java)
            deepLink = it.getString("deepLink")
            sharedState = Gson().fromJson(it.getString("sharedState"), CommunitySharedState::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, com.qualetro.mychat.R.layout.dc_community_advance_settings, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        analyticsExit()
    }

    override fun onResume() {
        super.onResume()
        analyticsEntry()
    }

    private fun analyticsEntry() {
        // The dAid from the create-community screen's static dataModel wins when it is set and
        // non-zero; if dataModel is not a DCCommunityAddRemoveMemberModel, the safe cast gives
        // null and the community's productTypeId is used instead. For example, dAid 0 falls back
        // to filledData.productTypeId.
        val productTypeId = if ((DCCreateNewCommunityFragment.dataModel as? DCCommunityAddRemoveMemberModel)?.dAid.isNullOrZero) {
            filledData?.productTypeId ?: ""
        } else {
            (DCCreateNewCommunityFragment.dataModel as? DCCommunityAddRemoveMemberModel)?.dAid ?: ""
        }

        val aUIInfo = UtilityDispatcher.buildEvent("ENTRY")
            .sourceScreenName(analyticsInfo?.analyticsScreenName ?: "")
            .screenName("COMMUNITY_SETTINGS")
            .entityType(47)
            .entityCode(productTypeId.toString())

        val config = CallbackHelper.buildConfig(AnalyticsEventConfig.Builder(PurpleEventType.EVENT),
            AnalyticsDebug(DCCommunityAdvanceSettingsFragment::class.java.name), true, aUIInfo)
        val purpleResponse = AnalyticsManagerPurple.logEvent(config, context)
        // Keeps the start time returned for the entry event so analyticsExit can send it; if
        // analyticsInfo is still null, it stays null.
        analyticsInfo = analyticsInfo?.copy(startTime = purpleResponse?.startTime)
    }

    private fun analyticsExit() {
        val productTypeId = if ((DCCreateNewCommunityFragment.dataModel as? DCCommunityAddRemoveMemberModel)?.dAid.isNullOrZero) {
            filledData?.productTypeId ?: ""
        } else {
            (DCCreateNewCommunityFragment.dataModel as? DCCommunityAddRemoveMemberModel)?.dAid ?: ""
        }
        // Uses the screen name set in onViewCreated, which runs before the first onResume, so the
        // entry and exit events share a screen name.
        val aUIInfo = UtilityDispatcher.buildEvent("EXIT")
            .screenName(analyticsInfo?.analyticsScreenName ?: "")
            .entityType(47)
            .entityCode(productTypeId.toString())
            .startTime(analyticsInfo?.startTime ?: "")

        val config = CallbackHelper.buildConfig(AnalyticsEventConfig.Builder(PurpleEventType.EVENT),
            AnalyticsDebug(DCCommunityAdvanceSettingsFragment::class.java.name), true, aUIInfo)
        AnalyticsManagerPurple.logEvent(config, context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned when the sheet is
        // recreated after a configuration change; the casts below rely on it being
        // DcCommunityAdvanceSettingsVM.
        viewModel = ViewModelProvider(this).get(DcCommunityAdvanceSettingsVM::class.java)

        val productTypeId = if ((DCCreateNewCommunityFragment.dataModel as? DCCommunityAddRemoveMemberModel)?.dAid.isNullOrZero) {
            filledData?.productTypeId ?: ""
        } else {
            (DCCreateNewCommunityFragment.dataModel as? DCCommunityAddRemoveMemberModel)?.dAid ?: 0
        }
        analyticsInfo = AnalyticsUIInfo(analyticsScreenName = "COMMUNITY_SETTINGS",
            entityCode = productTypeId.toString())
        (viewModel as DcCommunityAdvanceSettingsVM).analyticsInfo(analyticsInfo)

        (viewModel as DcCommunityAdvanceSettingsVM).initData(filledData)

        binding.viewModel = viewModel

        // A join request in the shared state takes priority over the community's saved join type;
        // anything other than exactly "approval", null included, selects automatic.
        var joinType = sharedState?.joinRequest ?: filledData?.joinType
        if (joinType == "approval") {
            selectApproval()
        } else {
            selectAutomatic()
        }

        // Listeners are attached after the first selection, so setting the initial checkbox state
        // does not run them.
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.tvAutomatic.setOnClickListener {
            selectAutomatic()
        }

        // Keeps one option selected: unchecking the only checked box re-checks it
        binding.checkboxAutomatic.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectAutomatic()
            } else {
                if (binding.checkboxApproval.isChecked == false) {
                    binding.checkboxAutomatic.isChecked = true
                }
            }
        }

        binding.tvApproval.setOnClickListener {
            selectApproval()
        }

        // Mirrors the automatic checkbox: unchecking approval while automatic is unchecked puts
        // the check back.
        binding.checkboxApproval.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectApproval()
            } else {
                if (binding.checkboxAutomatic.isChecked == false) {
                    binding.checkboxApproval.isChecked = true
                }
            }
        }

        // Tapping this label closes the sheet.
        binding.tvPublicLabel.setOnClickListener {
            dismiss()
        }
    }

    private fun selectAutomatic() {
        // Automatic is checked before approval is cleared, so when approval's listener sees false
        // it finds automatic already checked and does not re-check approval. Setting a box to the
        // state it already has fires no listener.
        binding.checkboxAutomatic.isChecked = true
        binding.checkboxApproval.isChecked = false
        viewModel?.onJoinTypeSelected(2)
    }

    private fun selectApproval() {
        binding.checkboxAutomatic.isChecked = false
        binding.checkboxApproval.isChecked = true
        // Approval reports 1 to the view model, where automatic reports 2.
        viewModel?.onJoinTypeSelected(1)
    }
}
