/*
 * Backs a profile info screen. initData takes a DCAppUserBModel, copies its fields and localized
 * texts into state held by the parent view model, and pushes the percentage, rewards, associations
 * and completion lists to an OnProfileInfoListner. processData then builds one flat list of
 * section headers, entries and separators. Each click handler first calls the parent's version. It
 * logs a CLICK analytics event through sendAnalyticsForClickEvent, then either navigates with
 * DCNavigateTo or opens DCProfileEditFragment as a dialog. initData must run before the click
 * handlers, because they cast profileBModel to DCAppUserBModel, and analyticsInfo should be set
 * first so that events carry a screen name.
 */
package com.qualetro.mychat.ui.profile.viewModel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnProfileEditFragmentListner
import com.qualetro.listener.OnProfileInfoListner
import com.qualetro.mychat.parentviewmodel.DCProfileInfoFragPVM
import com.qualetro.mychat.ui.network.chatq.model.DCHeaderModel
import com.qualetro.mychat.ui.profile.fragment.DCProfileEditFragment
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.mychat.ui.profile.model.DCOtherDetailsBModel
import com.qualetro.mychat.ui.profile.model.DCProfileCompletedChild
import com.qualetro.mychat.ui.profile.model.DCSepratorBModel
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.obfuscated.AnalyticsConfigUtil
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCProfileInfoFragVM: DCProfileInfoFragPVM() {
    /**
     * Supplies the screen name used in every analytics event and passed on to navigation and the
     * edit dialog. It stays null until analyticsInfo() is called; the events then fall back to an
     * empty screen name.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    init {
        // TAG is a field of the parent view model and is set here so that it names this class.
        TAG = "DCProfileInfoFragVM"
    }

    /**
     * The type is an intent key such as "intent_profile_education_edit". Analytics is sent only
     * for a non-null key, but navigation runs even when the key is null. For example,
     * "intent_profile_education_edit" logs EDIT_PROFILE_EDUCATION with an ICON CTA and navigates
     * with actionOn EDIT_PROFILE_EDUCATION. For interests the two differ: analytics uses ADD or
     * EDIT_PROFILE_INTEREST, while navigation uses ONBOARDING_SELECT_INTEREST for both keys.
     */
    override fun addEditOtherDetails(type: String?) {
        super.addEditOtherDetails(type)
        if (type != null) {
            sendAnalyticsForAddEditDetails(type)
        }

        // The current profile model and mCustomId go along with the intent key. Any key not listed
        // in the when gets an empty actionOn.
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            type,
            profileBModel,
            mCustomId,
            analyticsScreenName = analyticsInfo?.analyticsScreenName,
            actionOn = when (type) {
                "intent_profile_profession_add" -> "ADD_PROFILE_EXPERIENCE"
                "intent_profile_profession_edit" -> "EDIT_PROFILE_EXPERIENCE"
                "intent_profile_publication_add" -> "ADD_PROFILE_PUBLICATION"
                "intent_profile_publication_edit" -> "EDIT_PROFILE_PUBLICATION"
                "intent_profile_certification_add" -> "ADD_PROFILE_CERTIFICATION"
                "intent_profile_certification_edit" -> "EDIT_PROFILE_CERTIFICATION"
                "intent_profile_education_add" -> "ADD_PROFILE_EDUCATION"
                "intent_profile_education_edit" -> "EDIT_PROFILE_EDUCATION"
                "intent_profile_interest_add" -> "ONBOARDING_SELECT_INTEREST"
                "intent_profile_interest_edit" -> "ONBOARDING_SELECT_INTEREST"
                else -> ""
            }
        )
    }

    /**
     * profileBModel must already be a DCAppUserBModel, as stored by initData; otherwise the cast
     * on the next lines throws ClassCastException.
     */
    override fun profileEmailClick() {
        super.profileEmailClick()
        // A new dialog fragment is created on every click.
        val mProfileEditFragment: DCProfileEditFragment = DCProfileEditFragment()
        (profileBModel as DCAppUserBModel).focusOn = "focus_email"
        // The same profileBModel instance whose focusOn was just set to "focus_email" is handed to
        // the dialog. The flag must therefore be assigned before this call.
        mProfileEditFragment.initData(
            profileBModel,
            object : OnProfileEditFragmentListner {
                override fun onDismissCallback() {
                }
            }
        )
        mProfileEditFragment.analyticsInfo(
            AnalyticsUIInfo(analyticsScreenName = analyticsInfo?.analyticsScreenName)
        )
        // The cast throws if mActivity is a non-AppCompatActivity, and the !! throws if it is
        // null, so the current activity must be an AppCompatActivity.
        DCFlowOrganizer.openDialogFragment(
            mProfileEditFragment,
            DCProfileEditFragment.dialogTag,
            (ApplicationLifecycleManager.mActivity as AppCompatActivity?)!!.supportFragmentManager

        )
    }

    /**
     * Shared by addSummaryClick and editSummaryClick, which log their own analytics event first
     * and then call this method.
     */
    override fun profileBioClick() {
        super.profileBioClick()
        val mProfileEditFragment: DCProfileEditFragment = DCProfileEditFragment()
        (profileBModel as DCAppUserBModel).focusOn = "focus_bio"
        mProfileEditFragment.initData(
            profileBModel,
            object : OnProfileEditFragmentListner {
                override fun onDismissCallback() {
                }
            }
        )
        mProfileEditFragment.analyticsInfo(
            AnalyticsUIInfo(analyticsScreenName = analyticsInfo?.analyticsScreenName)
        )
        // Unlike the email and image handlers, this uses a safe cast, so a null or
        // non-AppCompatActivity activity passes a null fragment manager instead of throwing.
        DCFlowOrganizer.openDialogFragment(
            mProfileEditFragment,
            DCProfileEditFragment.dialogTag,
            (ApplicationLifecycleManager.mActivity as? AppCompatActivity)?.supportFragmentManager
        )
    }

    /**
     * Follows the same steps as the email handler, with the focus key "focus_profile_image".
     */
    override fun profileImageClick() {
        super.profileImageClick()
        val mProfileEditFragment: DCProfileEditFragment = DCProfileEditFragment()
        (profileBModel as DCAppUserBModel).focusOn = "focus_profile_image"
        mProfileEditFragment.initData(
            profileBModel,
            object : OnProfileEditFragmentListner {
                override fun onDismissCallback() {
                }
            }
        )
        mProfileEditFragment.analyticsInfo(
            AnalyticsUIInfo(analyticsScreenName = analyticsInfo?.analyticsScreenName)
        )
        DCFlowOrganizer.openDialogFragment(
            mProfileEditFragment,
            DCProfileEditFragment.dialogTag,
            (ApplicationLifecycleManager.mActivity as AppCompatActivity?)!!.supportFragmentManager
        )
    }

    /**
     * Exposes the parent's progress LiveData unchanged.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Data that is not a DCAppUserBModel is ignored entirely: no state changes and no listener
     * calls. When data matches, listner must be an OnProfileInfoListner or the cast below throws.
     */
    override fun initData(data: Any?, listner: Any?) {
        if (data is DCAppUserBModel) {
            profileBModel = data
            mAssociationHeaderText = DCLocale.getInstance().k356
            mAssociationHeaderExtraText = DCLocale.getInstance().k357
            lAddButtonText = DCLocale.getInstance().k367
            // replace removes every "+" from the localized text, not only the first one.
            lAddInviteCodeButtonText = DCLocale.getInstance().k1550.replace("+", "")
            mSummaryHeaderText = DCLocale.getInstance().k358
            mSummary = data.bio
            // isNullOrBlank is true for null, empty and whitespace-only bios, so "  " counts as
            // empty.
            mSummaryEmpty = data.bio.isNullOrBlank() == true
            noSummaryText = DCLocale.getInstance().k476
            mCustomId = data.mCustomId
            mRewardHeaderText = DCLocale.getInstance().k360
            // A percentage of 80 becomes "80%"; a null profileCompleted or percentage gives "".
            mProfilePercentageText = data.profileCompleted?.percentage?.let { it.toString() + "%" } ?: ""
            mProfilePercentage = data.profileCompleted?.percentage
            // Only exactly 100 selects the k840 description. The header text is the same in both
            // branches.
            if(data.profileCompleted?.percentage == 100){
                mProfileCompletedHeaderText = DCLocale.getInstance().k354
                mProfileCompletedDescText = DCLocale.getInstance().k840
            }else {
                mProfileCompletedHeaderText = DCLocale.getInstance().k354
                mProfileCompletedDescText = DCLocale.getInstance().k355
            }
            mOtherDetailsHeaderText = DCLocale.getInstance().k361
            val profileInfoListener = listner as OnProfileInfoListner
            callBackListener = profileInfoListener
            // The safe cast yields null if the list is missing or is not an ArrayList.
            profileCompletedArray = data.profileCompleted?.profileCompleted as? ArrayList<Any>
            // A null association list passes as null, but a non-null list that is not an ArrayList
            // throws.
            associationArrayList = data.userAssociationList as ArrayList<Any>?
            rewardArrayList = data.rewards as ArrayList<Any>
            isMyProfile = (data.mCustomId == DCGlobalDataHolder.myCustomId)
            // The completion checklist is shown only on the user's own profile and only when the
            // list exists.
            isShowProfileCompletedArray = isMyProfile && (data.profileCompleted?.profileCompleted != null)
            // The percentage is pushed only when it is present; the reward, association and
            // completion lists are pushed even when they are null.
            if (mProfilePercentage != null) {
                profileInfoListener.updateProfilePercentage(mProfilePercentage!!)
            }
            profileInfoListener.updateRewardList(rewardArrayList)
            profileInfoListener.updateAssociationList(associationArrayList )
            profileInfoListener.updateProfileCompletedList(profileCompletedArray)
            // processData runs last because it reads callBackListener, which is assigned above.
            processData()
        }
    }

    /**
     * Sections are built in a fixed order: education, profession, publication, certificate and
     * interest (from speciality). For each header, edit shows on the user's own profile with at
     * least one entry, and add shows on the own profile. No-data shows only on another user's
     * profile whose list is null or empty. For example, another user with null publications gets a
     * header with add and edit hidden, no-data shown, and no entries. A fresh list is built on
     * each call, so repeated calls replace the old list instead of appending to it.
     */
    override fun processData() {
        if (profileBModel is DCAppUserBModel) {
            val localArray: ArrayList<Any> = ArrayList()
            mOtherDetailsAndInteretArray = ArrayList()
            val userModel = profileBModel as DCAppUserBModel
            // This recomputes ownership locally from the stored model, so processData also works
            // when called without initData having set the isMyProfile field.
            val isMyProfile = userModel.mCustomId == DCGlobalDataHolder.myCustomId
            val headerModelEducation = DCHeaderModel()
            headerModelEducation.text = DCLocale.getInstance().k362
            headerModelEducation.key = "education_header"
            headerModelEducation.isEditVisible = isMyProfile && (userModel.education?.size ?: 0) > 0
            headerModelEducation.isAddVisible = isMyProfile
            headerModelEducation.isShowNoData = !isMyProfile && (userModel.education?.size ?: 0) == 0
            localArray.add(DCOtherDetailsBModel(headerModelEducation))
            userModel.education?.forEach {
                localArray.add(DCOtherDetailsBModel(it))
            }
            val separrator1ModelEducation = DCSepratorBModel()
            // Separator mode 1 follows the education, profession and publication sections; mode 4
            // follows the certificate and interest sections.
            separrator1ModelEducation.sepratorMode = 1
            localArray.add(DCOtherDetailsBModel(separrator1ModelEducation))
            val headerModelProfession = DCHeaderModel()
            headerModelProfession.text = DCLocale.getInstance().k363
            headerModelProfession.key = "profession_header"
            headerModelProfession.isEditVisible = isMyProfile && (userModel.profession?.size ?: 0) > 0
            headerModelProfession.isAddVisible = isMyProfile
            headerModelProfession.isShowNoData = !isMyProfile && (userModel.profession?.size ?: 0) == 0
            localArray.add(DCOtherDetailsBModel(headerModelProfession))
            userModel.profession?.forEach {
                localArray.add(DCOtherDetailsBModel(it))
            }
            val separrator2ModelProfession = DCSepratorBModel()
            separrator2ModelProfession.sepratorMode = 1
            localArray.add(DCOtherDetailsBModel(separrator2ModelProfession))
            val headerModelPublication= DCHeaderModel()
            headerModelPublication.text = DCLocale.getInstance().k364
            headerModelPublication.key = "publication_header"
            headerModelPublication.isAddVisible = isMyProfile
            headerModelPublication.isEditVisible = isMyProfile && (userModel.publications?.size ?: 0) > 0
            headerModelPublication.isShowNoData = !isMyProfile && (userModel.publications?.size ?: 0) == 0
            localArray.add(DCOtherDetailsBModel(headerModelPublication))
            userModel.publications?.forEach {
                localArray.add(DCOtherDetailsBModel(it))
            }
            val separrator3ModelPublication = DCSepratorBModel()
            separrator3ModelPublication.sepratorMode = 1
            localArray.add(DCOtherDetailsBModel(separrator3ModelPublication))
            val headerModelCertificate= DCHeaderModel()
            headerModelCertificate.text = DCLocale.getInstance().k365
            headerModelCertificate.key = "certificate_header"
            headerModelCertificate.isEditVisible = isMyProfile && (userModel.certificates?.size ?: 0) > 0
            headerModelCertificate.isShowNoData = !isMyProfile && (userModel.certificates?.size ?: 0) == 0
            headerModelCertificate.isAddVisible = isMyProfile
            localArray.add(DCOtherDetailsBModel(headerModelCertificate))
            userModel.certificates?.forEach {
                localArray.add(DCOtherDetailsBModel(it))
            }
            val separrator4ModelCertificate = DCSepratorBModel()
            separrator4ModelCertificate.sepratorMode = 4
            localArray.add(DCOtherDetailsBModel(separrator4ModelCertificate))
            val headerModelInterest= DCHeaderModel()
            headerModelInterest.text = DCLocale.getInstance().k366
            headerModelInterest.key = "interest_header"
            headerModelInterest.isEditVisible = isMyProfile && (userModel.speciality?.size ?: 0) > 0
            headerModelInterest.isShowNoData = !isMyProfile && (userModel.speciality?.size ?: 0) == 0
            headerModelInterest.isAddVisible = isMyProfile
            localArray.add(DCOtherDetailsBModel(headerModelInterest))
            userModel.speciality?.forEach {
                localArray.add(DCOtherDetailsBModel(it))
            }
            // On the user's own profile exactly one of the two summary buttons is true, chosen by
            // whether the bio is blank; on another user's profile both are false.
            showAddSummaryButton = isMyProfile && userModel.bio.isNullOrBlank()
            showEditSummaryButton = isMyProfile && !userModel.bio.isNullOrBlank()
            val separrator5ModelCertificate = DCSepratorBModel()
            separrator5ModelCertificate.sepratorMode = 4
            localArray.add(DCOtherDetailsBModel(separrator5ModelCertificate))
            // The list is reassigned at the top of this method, so addAll fills an empty list.
            mOtherDetailsAndInteretArray?.addAll(localArray)
            (callBackListener as OnProfileInfoListner).updateOtherNInterestList(mOtherDetailsAndInteretArray)
        }
    }

    /**
     * Any open tooltip is dismissed before navigating. The event uses entity type 14 with the
     * signed-in user's id as its entity code, not the viewed profile's mCustomId.
     */
    override fun addAssociationClick() {
        super.addAssociationClick()
        tooltipOne?.dismiss()
        sendAnalyticsForClickEvent(
            AnalyticsConfigUtil.buildEvent("CLICK").screenName(analyticsInfo?.analyticsScreenName ?: "").
            entityType(14).entityCode("${DCGlobalDataHolder.myCustomId}").
            actionType("CLICK").actionOn("ADD_ASSOCIATION").
            ctaType("BUTTON"))

        // The "for_result" intent key is passed without a profile model or custom id.
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_select_association_for_result",
            analyticsScreenName = analyticsInfo?.analyticsScreenName,
            actionOn = "ADD_ASSOCIATION"
        )
    }

    /**
     * Logs ENTER_INVITE_CODE with the same entity fields as the add-association event, then
     * navigates by target key instead of by screen intent.
     */
    override fun addAssociationInviteCodeClick() {
        super.addAssociationInviteCodeClick()
        sendAnalyticsForClickEvent(
            AnalyticsConfigUtil.buildEvent("CLICK").screenName(analyticsInfo?.analyticsScreenName ?: "").
            entityType(14).entityCode("${DCGlobalDataHolder.myCustomId}").
            actionType("CLICK").actionOn("ENTER_INVITE_CODE").
            ctaType("BUTTON"))
        DCNavigateTo.targetScreen(
            ApplicationLifecycleManager.mActivity,
            "invite_code_redirection"
        )
    }

    /**
     * "bio" maps to ADD_PROFILE_BIO with a BUTTON CTA in sendAnalyticsForAddEditDetails.
     */
    override fun addSummaryClick() {
        super.addSummaryClick()
        sendAnalyticsForAddEditDetails("bio")
        profileBioClick()
    }

    /**
     * This key maps to EDIT_PROFILE_BIO with an ICON CTA before the same bio dialog opens.
     */
    override fun editSummaryClick() {
        super.editSummaryClick()
        sendAnalyticsForAddEditDetails("intent_profile_completed_bio_edit")
        profileBioClick()
    }

    /**
     * Add keys keep the default BUTTON CTA and edit keys switch to ICON. For example,
     * "intent_profile_certification_edit" gives EDIT_PROFILE_CERTIFICATION with ICON. An
     * unrecognized key still sends an event, with an empty actionOn and an empty CTA.
     */
    private fun sendAnalyticsForAddEditDetails(type: String){
        var ctaType = "BUTTON"
        var actionOn= ""
        when(type){
            "intent_profile_interest_add" -> {
                actionOn = "ADD_PROFILE_INTEREST"
            }
            "intent_profile_interest_edit" -> {
                actionOn = "EDIT_PROFILE_INTEREST"
                ctaType = "ICON"
            }
            "intent_profile_certification_add" -> {
                actionOn = "ADD_PROFILE_CERTIFICATION"
            }
            "intent_profile_certification_edit" -> {
                actionOn = "EDIT_PROFILE_CERTIFICATION"
                ctaType = "ICON"
            }
            "intent_profile_education_add" -> {
                actionOn = "ADD_PROFILE_EDUCATION"
            }
            "intent_profile_education_edit" -> {
                actionOn = "EDIT_PROFILE_EDUCATION"
                ctaType = "ICON"
            }
            "intent_profile_publication_add" -> {
                actionOn = "ADD_PROFILE_PUBLICATION"
            }
            "intent_profile_publication_edit" -> {
                actionOn = "EDIT_PROFILE_PUBLICATION"
                ctaType = "ICON"
            }
            "intent_profile_profession_add" -> {
                actionOn = "ADD_PROFILE_EXPERIENCE"
            }
            "intent_profile_profession_edit" -> {
                actionOn = "EDIT_PROFILE_EXPERIENCE"
                ctaType = "ICON"
            }

            "bio"-> {
                actionOn = "ADD_PROFILE_BIO"
            }

            "intent_profile_completed_bio_edit" -> {
                actionOn = "EDIT_PROFILE_BIO"
                ctaType = "ICON"
            }

            else -> {
                // Only the CTA needs resetting here, since actionOn already defaults to "".
                ctaType = ""
            }
        }
        // Adds entity code, action type, action target and CTA type to the click event
        sendAnalyticsForClickEvent(
            MiscHelpers2.withEntityAndAction(
                AnalyticsConfigUtil.buildEvent("CLICK").screenName(analyticsInfo?.analyticsScreenName ?: "").
                entityType(14),
                mCustomId ?: "", actionOn, "CLICK", ctaType))
    }

    /**
     * Every click event in this class goes through here. It is wrapped as an EVENT-type config
     * marked for sending to the server, tagged with this class name for debugging, and logged
     * against the current activity.
     */
    private fun sendAnalyticsForClickEvent(event: EventPurple.Builder) {
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).
        sendToServer(true).setPropertiesPurple(event).
        debug(
            AnalyticsDebug(DCProfileInfoFragVM::class.java.name)
        ).build()
        AnalyticsManagerPurple.logEvent(config, ApplicationLifecycleManager.mActivity)
    }

    /**
     * Only the five add keys set an event name. If eventName is still 0 after the when block, the
     * method returns without logging, so edit keys and unknown keys post nothing.
     */
    private fun postAnalyticEvent(type: String?){
        val localBuilder = DcAnalyticsBModel()
        when (type) {
            "intent_profile_interest_add" -> {
                localBuilder.eventName = R.string.analytic_add_interest_click
            }
            "intent_profile_certification_add" -> {
                localBuilder.eventName = R.string.analytic_add_certification_click

            }
            "intent_profile_education_add" -> {
                localBuilder.eventName = R.string.analytic_add_education_click
            }
            "intent_profile_publication_add" -> {
                localBuilder.eventName = R.string.analytic_add_publication_click
            }
            "intent_profile_profession_add" -> {
                localBuilder.eventName = R.string.analytic_add_experience_click
            }
            else  -> {}
        }
        if(localBuilder.eventName == 0){
            return
        }
        // Every event posted here uses the user-profile screen, the USER product type and a
        // product type id of 0.
        localBuilder.screenName = R.string.analytic_screen_user_profile
        localBuilder.productType = GRProductType.USER.id
        localBuilder.productTypeId = 0
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, localBuilder, true)
    }

    /**
     * Should be called before any click handler so that their events and the edit dialogs receive
     * the screen name.
     */
    fun analyticsInfo(value: AnalyticsUIInfo?) {
        this.analyticsInfo = value
    }
}
