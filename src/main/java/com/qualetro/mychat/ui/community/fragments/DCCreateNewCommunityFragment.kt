/*
 * Drives a screen for creating or editing a community. It inflates a data-bound layout and wires
 * its fields, global selection listeners and banner buttons to a fragment-scoped view model and an
 * activity-scoped shared view model, and it logs analytics on entry, exit and clicks. Instances
 * come from newInstance, which writes the type, prefilled data and model into companion fields
 * rather than the instance, so the latest newInstance call decides those values for every live
 * instance. onViewCreated does all wiring in a fixed order: view models, privacy default, hint
 * text, edit-mode fetch, listeners, then button handlers. Field edits funnel into updater, which
 * toggles the create button; the button passes the shared state to createCommunity and then clears
 * the shared editing data.
 */
package com.qualetro.mychat.ui.community.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcCommunityCreateNewFragmentBinding
import com.qualetro.mychat.ui.community.DCCommunityActivity
import com.qualetro.mychat.ui.community.model.CommunitySharedEvent
import com.qualetro.mychat.ui.community.model.DCCommunityAddRemoveMemberModel
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.parentViewModel.DCCreateNewCommunityFragmentPVM2
import com.qualetro.mychat.ui.community.viewmodel.CommunitySharedViewModel
import com.qualetro.mychat.ui.community.viewmodel.DCCreateNewCommunityFragmentVM
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.EventBuilderHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.PermissionDialog
import com.qualetro.util.core.isNullOrZero

import java.util.Calendar

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import src.dcapputils.listener.OnCommunityAdvanceSettingsListener
import src.dcapputils.listener.OnCommunitySelectedListener
import src.dcapputils.listener.OnGlobalDataUpdatedLisnter
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCCreateNewCommunityFragment : DCFragment() {
    var detail: Any? = null
    /**
     * Null until onCreateView inflates it; every access goes through a safe call, so anything
     * touching the views before then does nothing.
     */
    internal var binding: DcCommunityCreateNewFragmentBinding? = null
    internal var sharedViewModel: CommunitySharedViewModel? = null

    /**
     * Declared as the parent type, but onViewCreated always assigns a
     * DCCreateNewCommunityFragmentVM, and many lines cast it back to that type; assigning another
     * subtype would make those casts throw ClassCastException.
     */
    var viewModel: DCCreateNewCommunityFragmentPVM2? = null

    var toolBarTitle: String? = ""

    /**
     * Set through analyticsInfo(...) from newInstance. analyticsEntry replaces it with a copy
     * carrying the start time returned by logEvent, which analyticsExit then sends; if it starts
     * as null it stays null, because the copy is made through a safe call.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null
    var startTime: Long

    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    /**
     * Reads the companion field, so it reports the type from the most recent newInstance call, not
     * one kept per instance.
     */
    fun getFragmentType(): String {
        return fragType
    }

    /**
     * Records the construction time in milliseconds since the epoch; later resumes do not update
     * it.
     */
    init {
        startTime = Calendar.getInstance().timeInMillis
    }

    fun initData(toolBarTitle: String?) {
        this.toolBarTitle = toolBarTitle
    }

    /**
     * The superclass runs first, then the view model gets the same request code, result code and
     * data and decides which requests it handles.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel?.onActivityResult(requestCode, resultCode, data)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.dc_community_create_new_fragment,
                container,
                false
            )

        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        // Pairs with analyticsEntry in onResume, so each resume/pause cycle logs one entry and one
        // exit event.
        analyticsExit()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only delegates to the superclass; results of the gallery permission request arrive
        // through the launcher registered in onViewCreated instead.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()

        analyticsEntry()
        // Launched in lifecycleScope, so the delayed toolbar work is cancelled if the fragment is
        // destroyed within the 300 ms. The as? casts make both calls no-ops when the host is not a
        // DCCommunityActivity.
        lifecycleScope.launch {
            delay(300)
            (activity as? DCCommunityActivity)?.toolBarWork(deepLink = deepLink)
            (activity as? DCCommunityActivity)?.hideSearchBar()
        }
    }

    /**
     * Logs the DONE click after a speciality selection comes back. The entity code is dAid when
     * isNullOrZero is false for it, otherwise filledData's productTypeId, otherwise an empty
     * string. For example, when the first branch is taken in create mode (filledData null), the
     * entity code is "".
     */
    private fun analyticsDoneClickSpeciality() {

        // dataModel is a companion field; the safe cast gives null whenever newInstance received
        // some other type, such as the default Any().
        val model = dataModel as? DCCommunityAddRemoveMemberModel
        val pId: Any
        if (model?.dAid.isNullOrZero) pId = filledData?.productTypeId ?: ""
        else pId = model?.dAid ?: 0

        val builder = UtilityDispatcher.buildEventWithEntity(
            47, "CLICK", "COMMUNITY_ADD_SPECIALITY"
        )
            .entityCode("$pId")
            .actionType("CLICK")
            .actionOn("DONE")
            .ctaType("BUTTON")
        val res = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(builder)
            .debug(AnalyticsDebug(DCCreateNewCommunityFragment::class.java.name))
            .build()
        // context is null once the fragment is detached; logEvent receives it as is.
        AnalyticsManagerPurple.logEvent(res, context)
    }

    private fun analyticsEntry() {


        val model = dataModel as? DCCommunityAddRemoveMemberModel
        val pId: Any
        if (model?.dAid.isNullOrZero) pId = filledData?.productTypeId ?: ""
        else pId = model?.dAid ?: 0

        // Uses the same entity-code choice as analyticsDoneClickSpeciality; the source screen
        // falls back to an empty string when no analyticsInfo was passed in.
        val builder =
            UtilityDispatcher.buildEvent("ENTRY").sourceScreenName(analyticsInfo?.sourceScreenName ?: "").screenName("COMMUNITY_CREATION").entityType(
                47).entityCode("$pId")

        val res = CallbackHelper.buildConfig(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT),
            AnalyticsDebug(DCCreateNewCommunityFragment::class.java.name), true, builder
        )

        val response = AnalyticsManagerPurple.logEvent(res, context)
        // Keeps the start time from logEvent's response so the matching exit event can report it.
        analyticsInfo = analyticsInfo?.copy(startTime = response?.startTime)
    }

    /**
     * Sends the start time saved by the last analyticsEntry, or "" if there was none.
     */
    private fun analyticsExit() {

        val model = dataModel as? DCCommunityAddRemoveMemberModel
        val pId: Any
        if (model?.dAid.isNullOrZero) pId = filledData?.productTypeId ?: ""
        else pId = model?.dAid ?: 0


        // Built with the same entity code rule as the entry event, so an entry/exit pair shares
        // one entity code as long as dataModel and filledData are not changed in between.
        val builder =
            UtilityDispatcher.buildEventWithEntity(
                47, "EXIT", "COMMUNITY_CREATION"
            ).startTime(analyticsInfo?.startTime?: "").entityCode("$pId")

        val res = CallbackHelper.buildConfig(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT),
            AnalyticsDebug(DCCreateNewCommunityFragment::class.java.name), true, builder
        )

        AnalyticsManagerPurple.logEvent(res, context)

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val strokeWidth = 5
        val centerRadius = 30
        val stroke = 2f
        val circularProgressDrawable = CircularProgressDrawable(ApplicationLifecycleManager.mActivity)
        circularProgressDrawable.strokeWidth = strokeWidth.toFloat()
        circularProgressDrawable.centerRadius = centerRadius.toFloat()
        circularProgressDrawable.progressRotation =stroke
        // The selected-doctor list lives in a global holder, so clearing it here makes each new
        // view start with an empty selection.
        DCGlobalDataHolder.communityDoctorSelectedList.clear()
        // viewModel is scoped to this fragment. sharedViewModel is scoped to the activity, so it
        // is shared across DCCommunityActivity's fragments and outlives this one.
        viewModel = ViewModelProvider(this).get(DCCreateNewCommunityFragmentVM::class.java)
        // get shared view model
        sharedViewModel = ViewModelProvider(requireActivity()).get(CommunitySharedViewModel::class.java)
        // The community view stays hidden until either the edit-screen fetch below runs
        // (filledData present) or create mode turns it back on at the else branch.
        viewModel?.isToShowCommunityView?.value = false
        // Takes the button label from textCreateCommunity's current value at this moment; later
        // changes to that LiveData are not observed here.
        binding?.layoutBtn?.setText((viewModel as DCCreateNewCommunityFragmentVM).textCreateCommunity.value)
        binding?.layoutBtn?.setTextSizeV2(16f)
        // The view model gets the companion dataModel and a listener wrapping this fragment, so it
        // can call back into the fragment.
        viewModel?.initData(dataModel, DCCreateNewCommunityListener(this))



        binding?.btnAddBanner?.setText(DCLocale.getInstance().getK1664())
        // Null in create mode; in edit mode it holds the data that newInstance received.
        viewModel?.mDataCommunityInfo = filledData
        // Observed with viewLifecycleOwner, so the observer is dropped when the view is destroyed,
        // not when the fragment is.
        viewModel?.getState()?.observe(viewLifecycleOwner) { annotation ->
            binding?.layoutState?.setViewState(annotation?.state, viewModel!!)
        }

        // The privacy preference is read only when isFromUpdateUi is false; otherwise the view
        // model keeps its current privacy. A stored "private" gives 2, while "public", any other
        // value or no stored value gives 1.
        if (!viewModel?.isFromUpdateUi!!) {
            viewModel?.apply {
                // 1 = public, 2 = private
                privacy = when (DCSharedPrefUtils.getInstance().getFromPreferences("community_privacy")) {
                    "public" -> 1
                    "private" -> 2
                    else -> 1
                }
            }
        }

        // postValue delivers on the main thread later, and LiveData hands its latest value to the
        // observer registered just below. Privacy 1 and 2 pick their own strings; any other value,
        // such as 0, uses the third.
        viewModel?.textCommunityHintPrivacy?.let { hintTextObserver ->
            hintTextObserver.postValue(
                when (viewModel?.privacy) {
                    1 -> DCLocale.getInstance().getK1718()
                    2 -> DCLocale.getInstance().getK1719()
                    else -> DCLocale.getInstance().getK1717()
                }
            )
        }


        // Writing the hint into edCommunityPrivacy fires its TextWatcher, which reruns updater, so
        // every privacy hint change re-evaluates the create button.
        viewModel?.textCommunityHintPrivacy?.observe(viewLifecycleOwner) { s ->
            binding?.edCommunityPrivacy?.setText(s)
            binding?.edCommunityPrivacy?.setTextColor(ContextCompat.getColor(requireContext(), com.quarero.resourcelib.R.color.color_primary_black))
            binding?.viewModel = viewModel
        }
        // Edit mode loads the existing community details; create mode only reveals the view hidden
        // earlier.
        if (filledData != null)
            viewModel?.makeCommunityDetailApiForEditScreen(filledData!!)
        else
            viewModel?.isToShowCommunityView?.value = true
        // The listener is stored in a global holder and captures this fragment, so a later
        // registration from another screen replaces it.
        DCGlobalDataHolder.setOnCommunitySpecialitySelectionListener(object :
            OnGlobalDataUpdatedLisnter {
            override fun onDataUpdated(data: Any?) {
                // Anything other than a list is ignored, and no analytics event is logged for it.
                if (data !is MutableList<*>) return
                analyticsDoneClickSpeciality()
                val count = data.size
                // With three items the K1786 text gets "3" substituted by replaceXString.
                binding?.tvSelectCommunitySpeciality?.setText(
                    DCGlobalUtil.replaceXString(
                        DCLocale.getInstance().getK1786(),
                        count.toString() + ""
                    )
                )
                // The cast is unchecked, so elements of another type are only caught when one is
                // later read as DCSpecialtyNewBModel.
                viewModel?.specialityList = data as MutableList<DCSpecialtyNewBModel>
                // With an empty list the label falls back to the hint, the shared state receives
                // an empty id list, and the add icon replaces the edit text. A non-empty list only
                // swaps the two views.
                if (count == 0) {
                    binding?.tvSelectCommunitySpeciality?.setText(viewModel!!.textCommunityHintSpeciality)
                    viewModel?.specialityList = data as MutableList<DCSpecialtyNewBModel>
                    sharedViewModel?.let { model ->
                        val ids = (data as List<DCSpecialtyNewBModel>).mapNotNull { it.specialityId }
                        model.onEvent(CommunitySharedEvent.SpecialityEdit(ids))
                    }
                    binding?.editTvCommunitySpeciality?.setVisibility(View.GONE)
                    binding?.ivCommunitySpeciality?.setVisibility(View.VISIBLE)

                } else {
                    binding?.editTvCommunitySpeciality?.setVisibility(View.VISIBLE)
                    binding?.ivCommunitySpeciality?.setVisibility(View.GONE)

                }
            }
        })

        DCGlobalDataHolder.setOnCommunityDoctorSelectionListener(object :
            OnCommunitySelectedListener {
            override fun onDataUpdated(
                data: Any?,
                selectedCount: Int,
                productTypeId: Int,
                mData: Any?,
            ) {
                // Null or non-list data returns before the map or the labels are touched.
                if (data == null) return
                if (data !is MutableList<*>) return
                // The holder map is cleared first, so after this callback it holds at most one
                // entry. selectedDoctors is one more than the count shown; for example,
                // selectedCount 4 gives selectedDoctors 5 and a label showing 4.
                if (data.size > 0) {
                    DCGlobalDataHolder.saveCommunityIdWithCount.clear()
                    (viewModel as DCCreateNewCommunityFragmentVM).selectedDoctors = selectedCount + 1
                    val count = selectedCount
                    binding?.tvSelectCommunityDoctors?.setText(
                        DCGlobalUtil.replaceXString(
                            viewModel?.textSelected.toString(),
                            count.toString() + ""
                        )
                    )
                    // Only the first element's type is checked; inviteDoctors is replaced only
                    // when it is a DCAppUserBModel.
                    val first = data[0]
                    if (first is DCAppUserBModel) {
                        viewModel?.inviteDoctors = (data as MutableList<DCAppUserBModel>?)!!
                    }
                    binding?.editTvCommunityDoctors?.setVisibility(View.VISIBLE)
                    binding?.ivCommunityDoctors?.setVisibility(View.GONE)
                    // An empty communityId, as in create mode if the view model leaves it empty,
                    // records nothing in the map.
                    if (viewModel is DCCreateNewCommunityFragmentVM) {
                        if ((viewModel as DCCreateNewCommunityFragmentVM).communityId.length > 0) {
                            DCGlobalDataHolder.saveCommunityIdWithCount.put((viewModel as DCCreateNewCommunityFragmentVM).communityId, selectedCount)
                        }
                    }
                } else {
                    // Setting the label to the hint fires its TextWatcher, which copies the hint
                    // into communityDoctors, and updater then disables the create button.
                    DCGlobalDataHolder.saveCommunityIdWithCount.clear()
                    (viewModel as DCCreateNewCommunityFragmentVM).selectedDoctors = 1
                    binding?.tvSelectCommunityDoctors?.setText(viewModel?.textCommunityHintDoctors)
                    binding?.editTvCommunityDoctors?.setVisibility(View.VISIBLE)
                    binding?.ivCommunityDoctors?.setVisibility(View.GONE)
                    if (viewModel is DCCreateNewCommunityFragmentVM) {
                        if ((viewModel as DCCreateNewCommunityFragmentVM).communityId.length > 0) {
                            DCGlobalDataHolder.saveCommunityIdWithCount.put((viewModel as DCCreateNewCommunityFragmentVM).communityId, 0)
                        }
                    }

                }
            }
        })

        DCGlobalDataHolder.setOnCommunityAdvanceSettingsListener(object :
            OnCommunityAdvanceSettingsListener {
            // The shared state receives the raw int, while the view model stores 1 as "approval"
            // and every other value, including 0 or 2, as "automatic".
            override fun onDataUpdated(data: Int) {
                sharedViewModel?.onEvent(CommunitySharedEvent.JoinRequestEdit(data))

                viewModel?.joinType = when (data) {
                    1 -> "approval"
                    else -> "automatic"
                }
            }
        })

        binding?.edCommunityName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every edit is sent to the shared view model. The floating label hides only when the
            // field is empty and unfocused, and the title stored on the view model feeds updater.
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let { text ->
                    sharedViewModel?.onEvent(CommunitySharedEvent.NameEdit(text))
                    if (text.length == 0) {
                        val hasFocus = binding?.edCommunityName?.hasFocus()!!
                        if (!hasFocus) {
                            binding?.tvCommunityName?.setVisibility(View.GONE)
                        }
                    } else {
                        binding?.tvCommunityName?.setVisibility(View.VISIBLE)
                    }
                }

                (viewModel as DCCreateNewCommunityFragmentVM).communityTitle = s.toString()
                updater()
            }
        })
        // The description is sent to the shared state and the view model, but updater is not
        // called, so the description never affects the create button.
        binding?.edCommunityDescription?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let { text ->
                    sharedViewModel?.onEvent(CommunitySharedEvent.DescriptionEdit(text))
                    if (text.length == 0) {
                        val hasFocus = binding?.edCommunityDescription?.hasFocus()!!
                        if (!hasFocus) {
                            binding?.tvCommunityDescription?.setVisibility(View.GONE)
                        }
                    } else {
                        binding?.tvCommunityDescription?.setVisibility(View.VISIBLE)
                    }
                }
                (viewModel as DCCreateNewCommunityFragmentVM).communityDescription = s.toString()
            }
        })
        // Losing focus with empty text hides the label. Both branches copy the current text into
        // communityTitle and rerun updater.
        binding?.edCommunityName?.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus: Boolean ->
                if (hasFocus) {
                    binding?.edCommunityName?.setHint(DCLocale.getInstance().getK1663())
                    binding?.tvCommunityName?.setVisibility(View.VISIBLE)
                } else {
                    binding?.edCommunityName?.setHint(DCLocale.getInstance().getK1662())
                    if (binding?.edCommunityName?.getText()?.length == 0) {
                        binding?.tvCommunityName?.setVisibility(View.GONE)
                    }
                }
                (viewModel as DCCreateNewCommunityFragmentVM).communityTitle =
                    binding?.edCommunityName?.getText().toString()
                updater()

            }

        // Only the hint and label visibility change here; the description is stored by the
        // TextWatcher above.
        binding?.edCommunityDescription?.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus: Boolean ->
                if (hasFocus) {
                    binding?.edCommunityDescription
                        ?.setHint(DCLocale.getInstance().getK1671())
                    binding?.tvCommunityDescription?.setVisibility(View.VISIBLE)
                } else {
                    binding?.edCommunityDescription
                        ?.setHint(DCLocale.getInstance().getK1671())
                    if (binding?.edCommunityDescription?.getText()?.length == 0) {
                        binding?.tvCommunityDescription?.setVisibility(View.GONE)
                    }
                }
            }
        // communityDoctors mirrors the label text, which updater compares against the doctors hint
        // to tell a real selection from the placeholder.
        binding?.tvSelectCommunityDoctors?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                (viewModel as DCCreateNewCommunityFragmentVM).communityDoctors = s.toString()
                updater()
            }
        })
        // Privacy text changes only trigger a recheck, because privacy itself is read from the
        // view model.
        binding?.edCommunityPrivacy?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updater()

            }
        })
        // Each view creation registers a new launcher, and its callback passes the grant map to
        // onGalleryPermissionResult.
        val permissionLauncher: ActivityResultLauncher<Array<String>> =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result: Map<String, Boolean> -> onGalleryPermissionResult(this, result) }


        // The text button and the image log different CTA types and pass different bannerClicked
        // flags, which decide the action once permissions are already held.
        binding?.btnAddBanner?.setOnClickListener{
            sendAnalyticsAddBannerClick("TEXT")
            askCameraAndGalleryPermissionForAndroid33(permissionLauncher,false)
        }

        binding?.bannerIv?.setOnClickListener {
            sendAnalyticsAddBannerClick("ICON")
            askCameraAndGalleryPermissionForAndroid33(permissionLauncher,true)
        }

        binding?.viewModel = viewModel
        // The shared state is passed to createCommunity before ClearEditingData is sent to the
        // shared view model.
        binding?.layoutBtn?.setOnClickListener {
            (viewModel as? DCCreateNewCommunityFragmentVM)?.createCommunity(sharedViewModel?.state)
            sharedViewModel?.onEvent(CommunitySharedEvent.ClearEditingData)
        }

        // Only "intent_community_create" gets the K1669 title; every other fragType, including the
        // default empty string, gets K1672.
        when (fragType) {
            "intent_community_create" ->
                binding?.tvCreateNewCommunity?.text = DCLocale.getInstance().getK1669()
            else ->
                binding?.tvCreateNewCommunity?.text = DCLocale.getInstance().getK1672()
        }
    }

    /**
     * doctorsSize counts one more than the number shown, matching selectedDoctors above. For
     * example, a size of 3 shows "2" in the K1786 text, while 0 or 1 shows the hint with the add
     * icon.
     */
    internal fun doctorsSetData(doctorsSize: Int, viewModel: DCCreateNewCommunityFragmentVM) {
        if (doctorsSize >= 2) {
            binding?.tvSelectCommunityDoctors?.setText(
                DCGlobalUtil.replaceXString(
                    DCLocale.getInstance().getK1786(), (doctorsSize - 1).toString() + ""
                )
            )
            binding?.ivCommunityDoctors?.setVisibility(View.GONE)
            binding?.editTvCommunityDoctors?.setVisibility(View.VISIBLE)
        } else {
            binding?.tvSelectCommunityDoctors?.setText(viewModel.textCommunityHintDoctors)
            binding?.ivCommunityDoctors?.setVisibility(View.VISIBLE)
            binding?.editTvCommunityDoctors?.setVisibility(View.GONE)
        }
    }

    /**
     * Only the branch depends on specialitySize; the number shown prefers the shared state's
     * speciality list size. For example, an argument of 2 with five specialities in the shared
     * state shows 5, and with no shared list it shows 2.
     */
    internal fun specialitySetData(viewModel: DCCreateNewCommunityFragmentVM, specialitySize: Int) {

        when {
            specialitySize > 0 -> {
                val size = sharedViewModel?.state?.speciality?.size ?: specialitySize
                binding?.tvSelectCommunitySpeciality?.setText(
                    DCGlobalUtil.replaceXString(DCLocale.getInstance().getK1786(), size.toString() + "")
                )
                binding?.ivCommunitySpeciality?.setVisibility(View.GONE)
                binding?.editTvCommunitySpeciality?.setVisibility(View.VISIBLE)
            }
            else -> {
                binding?.tvSelectCommunitySpeciality?.setText(viewModel.textCommunityHintSpeciality)
                binding?.ivCommunitySpeciality?.setVisibility(View.VISIBLE)
                binding?.editTvCommunitySpeciality?.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Same threshold and minus-one rule as doctorsSetData, but the count goes into the view
     * model's textSelected instead of the K1786 string.
     */
    internal fun updateDoctorsSetData(doctorsSize: Int, viewModel: DCCreateNewCommunityFragmentVM) {
        if (doctorsSize >= 2) {
            binding?.tvSelectCommunityDoctors?.setText(
                DCGlobalUtil.replaceXString(
                    viewModel.textSelected.toString(), (doctorsSize - 1).toString() + ""
                )
            )
            binding?.ivCommunityDoctors?.setVisibility(View.GONE)
            binding?.editTvCommunityDoctors?.setVisibility(View.VISIBLE)
        } else {
            binding?.tvSelectCommunityDoctors?.setText(viewModel.textCommunityHintDoctors)
            binding?.ivCommunityDoctors?.setVisibility(View.VISIBLE)
            binding?.editTvCommunityDoctors?.setVisibility(View.GONE)
        }
    }

    /**
     * Unlike specialitySetData, the count is shown exactly as passed, inside textSelected, with no
     * lookup of the shared state.
     */
    internal fun updateSpecialitySetData(specialitySize: Int, viewModel: DCCreateNewCommunityFragmentVM) {
        when {
            specialitySize > 0 -> {
                binding?.tvSelectCommunitySpeciality?.setText(
                    DCGlobalUtil.replaceXString(
                        viewModel.textSelected.toString(),
                        specialitySize.toString() + ""
                    )
                )
                binding?.ivCommunitySpeciality?.setVisibility(View.GONE)
                binding?.editTvCommunitySpeciality?.setVisibility(View.VISIBLE)
            }
            else -> {
                binding?.tvSelectCommunitySpeciality?.setText(viewModel.textCommunityHintSpeciality)
                binding?.ivCommunitySpeciality?.setVisibility(View.VISIBLE)
                binding?.editTvCommunitySpeciality?.setVisibility(View.GONE)
            }
        }

    }

    /**
     * Set by newInstance and read in onResume for the toolbar setup.
     */
    private var deepLink: String? = null

    /**
     * The button is enabled only when the title is non-empty, privacy is not 0, and the doctors
     * label is non-empty and differs from the hint. For example, title "A", privacy 1 and the hint
     * still in the doctors label gives false. The !! operators throw if the title or the doctors
     * text is null.
     */
    fun updater() {
        if ((viewModel?.communityTitle!!.isNotEmpty()) && (viewModel?.privacy != 0 && viewModel?.communityDoctors!!.isNotEmpty() && viewModel?.communityDoctors != viewModel?.textCommunityHintDoctors)) {
            enableCreateCommunity(true)
        } else {
            enableCreateCommunity(false)
        }

    }

    /**
     * From API 33 each missing permission is requested; once nothing is missing, bannerClicked
     * chooses between viewProfileImage and addBannerClick. Below API 33 no check is made. After a
     * request, onGalleryPermissionResult calls addBannerClick on a full grant, whichever button
     * started it.
     */
    private fun askCameraAndGalleryPermissionForAndroid33(permissionLauncher: ActivityResultLauncher<Array<String>>, bannerClicked: Boolean) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // When the fragment has no context the click does nothing.
            context?.applicationContext?.let {
                // Camera and READ_MEDIA_IMAGES are checked one by one, so a partial
                // earlier grant asks only for the rest.
                val permissionsToRequest = mutableListOf<String>()
                if (ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                    permissionsToRequest.add(Manifest.permission.CAMERA)
                }
                if (ContextCompat.checkSelfPermission(it, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED) {
                    permissionsToRequest.add(Manifest.permission.READ_MEDIA_IMAGES)
                }

                when {
                    permissionsToRequest.isNotEmpty() -> permissionLauncher.launch(permissionsToRequest.toTypedArray())
                    bannerClicked -> {
                        viewModel?.viewProfileImage()
                    }
                    else -> {
                        viewModel?.addBannerClick()
                    }
                }
            }
        } else {
            when {
                bannerClicked -> {
                    viewModel?.viewProfileImage()
                }
                else -> {
                    viewModel?.addBannerClick()
                }
            }
        }
    }

    private fun sendAnalyticsAddBannerClick(ctaType :String){
        val builder = UtilityDispatcher.buildEventWithEntity(
            47, "CLICK", "COMMUNITY_CREATION"
        )
        // The event is built from the view model's dAid and the given CTA type, "TEXT" or "ICON".
        val builder1 =
            EventBuilderHelper.configureEventBuilder(viewModel?.dAid, builder, "CLICK", "ADD_COMMUNITY_BANNER", ctaType)

        val res = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(builder1)
            .debug(AnalyticsDebug(DCCreateNewCommunityFragment::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(res, context)
    }

    /**
     * Both outcomes of updater end here, so the button state always follows the latest field
     * check.
     */
    private fun enableCreateCommunity(isEnable: Boolean) {
        binding?.layoutBtn?.setEnabledBg(isEnable)

    }

    companion object {
        /** The gallery permissions' result: a full grant adds the banner, a denial shows the permission dialog. */
        @JvmStatic
        fun onGalleryPermissionResult(frag: DCCreateNewCommunityFragment, result: Map<String, Boolean>): Unit = with(frag) {
                // All requested permissions must be granted; for example, camera granted but
                // READ_MEDIA_IMAGES denied takes the denied branch. An empty map passes, since
                // allMatch on an empty stream returns true.
                if (result.values.stream().allMatch { b: Boolean? -> b == true }) {
                    AnalyticsUtil.sendAnalyticsForRequestPermission(
                        context,
                        "APP_PERMISSION_POPUP",
                        "GALLERY",
                        "ALLOWED"
                    )
                    viewModel?.addBannerClick()
                } else {

                    AnalyticsUtil.sendAnalyticsForRequestPermission(context,
                        "APP_PERMISSION_POPUP", "GALLERY",
                        "DENIED")
                    PermissionDialog.createDialog(context)
                }
        }

        /**
         * These three fields belong to the class, so every instance reads whatever the last
         * newInstance call wrote.
         */
        var dataModel: Any = Any()
        var filledData: DCCommunityInfo? = null
        var fragType: String = ""
        val TAG: String = DCCreateNewCommunityFragment::class.java.simpleName

        /**
         * The companion fields are written before the fragment is constructed, while deepLink and
         * analyticsInfo are stored on the new instance itself.
         */
        fun newInstance(
            type: String,
            filledData: DCCommunityInfo? = null,
            model: Any = Any(),
            analyticsInfo: AnalyticsUIInfo?,
            deepLink: String?
        ): DCCreateNewCommunityFragment {
            dataModel = model
            DCCreateNewCommunityFragment.fragType = type
            DCCreateNewCommunityFragment.filledData = filledData
            val fragment = DCCreateNewCommunityFragment()
            fragment.deepLink = deepLink
            fragment.analyticsInfo(analyticsInfo)
            return fragment
        }
    }
}
