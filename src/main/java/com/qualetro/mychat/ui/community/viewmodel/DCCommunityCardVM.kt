/*
 * Drives one community card by copying a DCCommunityInfo into the inherited display fields and
 * pushing description, privacy and join-button state to the OnCommunityCardListener passed with
 * it. The button's label and mode come from the model's flags, joinType and requestType, and
 * onJoinBtnClick reads the same fields to pick an action, so setJoinButton and onJoinBtnClick must
 * stay in step. Join and withdraw calls go through joinCommunityApi, which on success rewrites the
 * model's request state and the label in place. A listener handed to DCGlobalDataHolder lets join
 * or exit events from other screens update this card when the product type id matches. Navigation,
 * sharing and analytics all use ApplicationLifecycleManager.mActivity and the screen name held in
 * analyticsInfo.
 */
package com.qualetro.mychat.ui.community.viewmodel

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.qualetro.atomdesign.component.TextView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.callbacks.OnDialogYesNoListenerV2
import com.qualetro.mychat.ui.community.DCCommunityActivity
import com.qualetro.mychat.ui.community.fragments.BottomSheetWithdrawJoinRequest
import com.qualetro.mychat.ui.community.listener.OnCommunityCardListener
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.model.DcJoinCommunityAction
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCardPVM
import com.qualetro.mychat.ui.community.repository.DCCommunityRepository
import com.qualetro.obfuscated.AnalyticsEventDecorator
import com.qualetro.obfuscated.AnalyticsEventFactory
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.listener.OnGlobalCallListener
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.jetbrains.annotations.Nullable
import src.dcapputils.listener.OnCommunityJoinListener
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCCommunityCardVM : DCCommunityCardPVM() {
    /**
     * Source of the screen name for navigation and analytics; it stays null until
     * analyticsInfo(...) is called, and then navigation passes a null screen name while the
     * analytics events send an empty string.
     */
    @Nullable
    private var analyticsInfo: AnalyticsUIInfo? = null

    /**
     * Must be called before the user interacts with the card, or events and navigation carry no
     * screen name.
     */
    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    /** Loads the tagged specialities into the given view in the background.
     *
     * @param view TextView
     */
    override fun addSpecialityTags(view: TextView) {
        // The null test is already covered by isNullOrEmpty; a null or empty list leaves the view
        // untouched.
        if (listSpeciality != null && !listSpeciality.isNullOrEmpty()) {
            val uiScheduler = AndroidSchedulers.mainThread();
            val background = Schedulers.io();
            // The callable runs on the io scheduler but only posts setTaggedSpeciality to the
            // current activity's UI thread, so the tagging itself runs on the main thread; the
            // Single just emits the Unit returned by runOnUiThread.
            Single.fromCallable {
                ApplicationLifecycleManager.mActivity.runOnUiThread {
                    DCGlobalUtil.setTaggedSpeciality(
                        ApplicationLifecycleManager.mActivity,
                        view,
                        listSpeciality,
                        id = productTypeId,
                        productType = GRProductType.COMMUNITY.id,
                        screenName = analyticsInfo?.analyticsScreenName)
                }
            }
                    .subscribeOn(background)
                    .observeOn(uiScheduler)
                    .subscribe(object : SingleObserver<Any> {
                        // The observer ignores everything: the disposable is not kept, the success
                        // value is unused and any error thrown inside the callable is swallowed
                        // here.
                        override fun onSubscribe(d: Disposable) {}
                        override fun onError(e: Throwable) {}
                        override fun onSuccess(obj: Any) {}
                    })
        }
    }

    /**
     * Acts only when data is a DCCommunityInfo; listener must then be an OnCommunityCardListener,
     * since the cast throws otherwise. callbackListener is set first because
     * setCommunityDescription, setJoinButton and setCommunityPrivacyIcon all cast and call it.
     */
    override fun initData(data: Any?, listener: Any?) {
        if(data is DCCommunityInfo){
            callbackListener=listener as OnCommunityCardListener
                bModel = data
                mHeader = bModel?.attributes?.text
                mTitle = bModel?.title
                // Holds the raw full name here; setCommunityCreatorName then replaces it with the
                // prefixed label text.
                mCommunityCreator = bModel?.createdBy?.full_name
                setCommunityCreatorName()
                setCommunityDescription(bModel?.description, bModel?.promotionalText)
                listSpeciality = bModel?.specialities
                // productTypeId is the key the global join listener below compares incoming events
                // against, and it is also what share and analytics send.
                productTypeId=bModel?.productTypeId
                setJoinButton()
                setCommunityPrivacyIcon()
                // Every event carries an entity id or a model, and the card reacts only when it
                // matches its own productTypeId, so an event for one community leaves other cards
                // unchanged.
                DCGlobalDataHolder.setOnJoinCommunityFromDetailCoomunityCardListener(
                        object : OnCommunityJoinListener {
                            override fun exitCommunity(entityId: Int) {
                                // Setting show_join_button to 1 moves setJoinButton out of the
                                // joined branch so it derives the label again from joinType and
                                // requestType; for an automatic community that gives k1731. With
                                // null flags the assignment is skipped, but setJoinButton still
                                // takes the not-joined branch.
                                if (productTypeId != null && entityId == productTypeId) {
                                    bModel?.flags?.show_join_button=1
                                    isToShowShareBtn=false
                                    setJoinButton()
                                }
                            }

                            // Replaces the model wholesale and recomputes only the button; for
                            // example a model with requestType type "join" and response "2" yields
                            // label k1754 and mode false. Header, title and description keep the
                            // values from initData.
                            override fun joinedApproval(model: Any) {
                                if (model is DCCommunityInfo && model.productTypeId == productTypeId) {
                                    bModel = model
                                    setJoinButton()
                                }
                            }

                            // Mirrors the joined branch of setJoinButton and forces
                            // show_join_button to 0, so a later button click opens the community
                            // detail instead of joining again.
                            override fun joinedAutomatic(model: Any) {
                                if (model is DCCommunityInfo && model.productTypeId == productTypeId) {
                                    bModel = model
                                    textJoinCommunityLabel = DCLocale.getInstance().k1834
                                    isToShowJoinCommunityBtn=true
                                    isToShowShareBtn=true
                                    bModel?.flags?.show_join_button=0
                                    updateJoinButtonMode(true)
                                }
                            }

                            // Intentionally empty; button updates from other screens arrive
                            // through the three callbacks above.
                            override fun updateJoinCommunityBtn(buttonType: DCEnumAnnotation, btnText: String) {

                            }

                        })
            }
        }


    /**
     * The profile target is createdBy.custom_id, so a model without a creator navigates with a
     * null id.
     */
    override fun openCommunityCreatorProfile() {
        super.openCommunityCreatorProfile()
        val context: Activity? = ApplicationLifecycleManager.mActivity
        // Inside DCCommunityActivity navigation stays within that activity. Any other activity
        // routes through DCNavigateTo.
        if (context is DCCommunityActivity) {
            (context as DCCommunityActivity?)?.let {
                it.navigateToScreen("profile", AnalyticsUIInfo(analyticsScreenName = analyticsInfo?.analyticsScreenName), bModel?.createdBy?.custom_id)
            }
        } else {
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "profile", bModel?.createdBy?.custom_id , analyticsScreenName = analyticsInfo?.analyticsScreenName)
        }
    }



    /**
     * Elvis binds tighter than ==, so a null joinType compares as "" and matches neither case,
     * making the click do nothing. Example: joinType "approval", type "join", response "2" opens
     * the withdraw sheet; the same with response "1" sends a join request with action "1";
     * joinType "automatic" logs a click and joins with action "1".
     */
    override fun onJoinBtnClick() {
        if(bModel?.flags != null && bModel?.flags?.show_join_button == 0) {
            openCommunityDetail()
        } else {
            when {
                bModel?.joinType ?: "" == "approval" -> {
                    when {
                        bModel?.requestType?.type == "join" -> {
                            // For approval communities requestType must be non-null, since the !!
                            // throws when it is missing.
                            when (bModel?.requestType!!.response) {
                                ("2"/*PENDING*/) -> {
                                    showWithdrawBotthomSheet()
                                }
                                else -> {
                                    callCommunityJoinApi(false)
                                }
                            }
                        }
                        else -> {
                            // A request of another type only acts on responses "3" or "0"; any
                            // other response makes the click a no-op, matching setJoinButton,
                            // which leaves the button untouched in that case.
                            when (bModel?.requestType!!.response) {
                                "3", "0" -> {
                                    sendAnalyticsCommunityRequestToJoinClick()
                                    callCommunityJoinApi(false)
                                }
                            }
                        }
                    }
                }
                bModel?.joinType?: "" == "automatic" -> {
                    sendAnalyticsCommunityJoinClick()
                    callCommunityJoinApi(false)
                }
            }
        }

    }

    /**
     * Needs a current activity and non-null specialities, because both the !! and the cast to a
     * non-null MutableList throw on null; 47 and productTypeId are passed through to shareWork as
     * they stand.
     */
    override fun onShareBtnClick() {
        super.onShareBtnClick()
        DCGlobalUtil.shareWork(ApplicationLifecycleManager.mActivity!!,
            47, productTypeId, bModel?.specialities as MutableList<Any>)
    }

    /**
     * Logs the card click before navigating. Inside DCCommunityActivity the whole model is handed
     * over, while elsewhere only its id goes to DCNavigateTo.targetScreen, and that cast throws
     * when bModel is null.
     */
    override fun openCommunityDetail() {
        super.openCommunityDetail()
        sendCommunityAnalytics()
        val mActivity = ApplicationLifecycleManager.mActivity
        if(mActivity is DCCommunityActivity)
            (mActivity as DCCommunityActivity?)?.let {
                it.navigateToScreen("community_detail", AnalyticsUIInfo(analyticsScreenName = analyticsInfo?.analyticsScreenName), bModel)
            }
        else
            DCNavigateTo.targetScreen(mActivity, "community_detail",null, (bModel as DCCommunityInfo).id, analyticsScreenName = analyticsInfo?.analyticsScreenName)

    }

    /**
     * Overwrites mCommunityCreator with the prefixed text, e.g. "Name" becomes k1645 + " " +
     * "Name"; calling it twice would prefix twice, so it only runs from initData after the raw
     * name is set.
     */
    private fun setCommunityCreatorName() {
        if (mCommunityCreator != null) {
            mCommunityCreator = (DCLocale.getInstance().k1645 + " " + mCommunityCreator)
            isToShowCommunityCreator = true
        } else {
            isToShowCommunityCreator = false
        }
    }

    /**
     * Promotional text wins whenever it is non-empty, so the first two branches behave the same;
     * the user description is shown only without promotional text and gets a k1835 + ": " prefix.
     * The flag sent to updateDescription is true for promotional text and false for the user
     * description, and it is not called when both are empty.
     */
    private fun setCommunityDescription( DescriptionByUser: String?,  PromotionalText: String?) {
        if (!DescriptionByUser.isNullOrEmpty()
            && !PromotionalText.isNullOrEmpty()) {
            isToShowDescription = true
            mDescription = PromotionalText
            (callbackListener as OnCommunityCardListener).updateDescription(true)
        } else if (!PromotionalText.isNullOrEmpty()) {
            isToShowDescription = true
            mDescription = PromotionalText
            (callbackListener as OnCommunityCardListener).updateDescription(true)
        } else if (!DescriptionByUser.isNullOrEmpty()) {
            isToShowDescription = true
            mDescription = (DCLocale.getInstance().k1835 + ": " + DescriptionByUser)
            (callbackListener as OnCommunityCardListener).updateDescription(false)
        } else {
            isToShowDescription = false

        }

    }

    private fun setCommunityPrivacyIcon() {
        // Only the exact string "private" gives true; null or any other privacy value gives false.
        if(bModel?.privacy =="private") (callbackListener as OnCommunityCardListener).updatePrivacyDrawable(true)
        else  (callbackListener as OnCommunityCardListener).updatePrivacyDrawable(false)

    }

    /**
     * show_join_button 0 marks a member: label k1834, share shown, mode true. Otherwise share is
     * hidden and the label follows joinType and the request state; a request of another type whose
     * response is neither "3" nor "0", or an unknown joinType, leaves the earlier label and
     * visibility as they were.
     */
    private fun setJoinButton() {
        when {
            bModel?.flags != null && bModel?.flags?.show_join_button == 0 -> {
                textJoinCommunityLabel = DCLocale.getInstance().k1834
                isToShowJoinCommunityBtn=true
                isToShowShareBtn=true
                updateJoinButtonMode(true)
            }
            else -> {
                isToShowShareBtn=false
                when {
                    bModel?.joinType ?: "" == "approval" -> {
                         when {
                            // Same precondition as onJoinBtnClick: requestType must be non-null
                            // here or the !! throws.
                            bModel?.requestType?.type == "join" -> when (bModel?.requestType!!.response) {
                                "2"/*PENDING*/ -> {
                                    textJoinCommunityLabel = DCLocale.getInstance().k1754
                                    isToShowJoinCommunityBtn=true
                                    updateJoinButtonMode(false)
                                }
                                else -> {
                                    textJoinCommunityLabel = DCLocale.getInstance().k1791
                                    isToShowJoinCommunityBtn=true
                                    updateJoinButtonMode(true)
                                }
                            }
                            else -> {
                                // Responses "3" and "0" show the same request label as an approval
                                // community without a pending request, so after a withdraw (which
                                // sets response "0") the button returns to this state.
                                when (bModel?.requestType!!.response) {
                                    "3", "0" -> {
                                        textJoinCommunityLabel = DCLocale.getInstance().k1791
                                        isToShowJoinCommunityBtn=true
                                        updateJoinButtonMode(true)
                                    }
                                }
                            }
                        }
                    }
                    bModel?.joinType?: "" == "automatic" -> {
                        textJoinCommunityLabel = DCLocale.getInstance().k1731
                        isToShowJoinCommunityBtn=true
                        updateJoinButtonMode(true)
                    }
                }
            }
        }
    }

    /**
     * Maps the boolean onto one of two DCEnumAnnotation values for the listener; in this class
     * false is passed only for a pending join request.
     */
    fun updateJoinButtonMode(buttonModeSecondary: Boolean) {
        if(buttonModeSecondary) (callbackListener as OnCommunityCardListener).updateJoinCommunityBtn(DCEnumAnnotation(2))
        else (callbackListener as OnCommunityCardListener).updateJoinCommunityBtn(DCEnumAnnotation(26))
    }
    
    /**
     * The sheet's No callback is the one that withdraws and logs the withdraw click, while Yes
     * does nothing. The current activity must be an AppCompatActivity, because the cast throws
     * otherwise.
     */
    private fun showWithdrawBotthomSheet() {
        val fragment = BottomSheetWithdrawJoinRequest.newInstance(DCLocale.getInstance().k1762, DCLocale.getInstance().k1763 , DCLocale.getInstance().k1764 , DCLocale.getInstance().k115 , object : OnDialogYesNoListenerV2 {
            override fun onYesClick(data: Any?) {

            }
            override fun onNoClick(data: Any?) {
                sendAnalyticsCommunityWithdrawJoinRequestClick()
                callCommunityJoinApi(true)
            }
        });
        val appCompatActivity: AppCompatActivity= ApplicationLifecycleManager.mActivity as AppCompatActivity
        fragment.show(appCompatActivity.supportFragmentManager, "WithdrawJoinRequestBottomSheet")
    }

    /**
     * Both branches differ only in the action string, "0" to withdraw and "1" to join or request,
     * and pass the same navigator. joinCommunityApi calls the navigator only after a successful
     * automatic join, so in the withdraw branch it never runs.
     */
    private fun callCommunityJoinApi(isRequestActionWithdraw: Boolean) {
        if(isRequestActionWithdraw){
            val communityJoinRequestAction = DcJoinCommunityAction()
            communityJoinRequestAction.action="0"
            joinCommunityApi(bModel, communityJoinRequestAction) {model: DCCommunityInfo, deepLink:String, analyticsScreenName:String? ->
                val context: Activity? = ApplicationLifecycleManager.mActivity
                if (context is DCCommunityActivity) {
                    (context as DCCommunityActivity?)?.let { c: DCCommunityActivity ->
                        c.navigateToScreen(
                                "intent_community_post_description",
                                AnalyticsUIInfo(analyticsScreenName = analyticsInfo?.analyticsScreenName),
                                model)
                    }
                } else {
                    DCNavigateTo.screen(context, "intent_community_post_description", model, analyticsScreenName = analyticsInfo?.analyticsScreenName)
                }
            }
        }else{
            val communityJoinRequestAction = DcJoinCommunityAction()
            communityJoinRequestAction.action="1"
            joinCommunityApi(bModel, communityJoinRequestAction){model: DCCommunityInfo, deepLink:String, analyticsScreenName:String? ->
                val context: Activity? = ApplicationLifecycleManager.mActivity
                if (context is DCCommunityActivity) {
                    (context as DCCommunityActivity?)?.let { c: DCCommunityActivity ->
                        c.navigateToScreen(
                                "intent_community_post_description",
                                AnalyticsUIInfo(analyticsScreenName = analyticsInfo?.analyticsScreenName),
                                model)
                    }
                } else {
                    DCNavigateTo.screen(context, "intent_community_post_description", model, analyticsScreenName = analyticsInfo?.analyticsScreenName)
                }
            }
        }
    }
    
    /**
     * Does nothing, with no message, when the id is null or blank; isNullOrBlank already covers
     * the isNullOrEmpty check. onSuccess mutates the data object passed in, which is bModel at
     * every call site, so the card state and the model stay in step.
     */
    private fun joinCommunityApi(data: DCCommunityInfo?, communityJoinRequestAction: DcJoinCommunityAction, communityNavigator: (DCCommunityInfo, deepLink:String, analyticsScreenName:String?) -> Unit) {
        if(!data?.id.isNullOrEmpty() && !data?.id.isNullOrBlank()) {
            DCCommunityRepository(null).joinCommunity(data!!.id,
                communityJoinRequestAction,
                object : OnGlobalCallListener {
                    override fun onSuccess(value: Any) {

                        // "0" withdraws a pending join request, "1" joins or asks to join
                        if (communityJoinRequestAction.action == "0") {
                            // After a withdraw, type "" and response "0" send the next click to
                            // the "3"/"0" branch of onJoinBtnClick, which requests to join again.
                            data.requestType?.type = ""
                            data.requestType?.response = "0"

                            textJoinCommunityLabel = DCLocale.getInstance().k1791
                            updateJoinButtonMode(true)
                        } else if (communityJoinRequestAction.action == "1") {

                            // An automatic join sets the member state the same way joinedAutomatic
                            // does and then navigates to the post description screen with the
                            // updated model; the lambdas ignore the deepLink string.
                            if (data.joinType == "automatic") {
                                textJoinCommunityLabel = DCLocale.getInstance().k1834
                                isToShowJoinCommunityBtn=true
                                isToShowShareBtn=true
                                bModel?.flags?.show_join_button=0
                                updateJoinButtonMode(true)
                                communityNavigator.invoke(data, "intent_community_post_description", analyticsInfo?.analyticsScreenName)
                            } else {
                                // Records a pending request so the next click opens the withdraw
                                // sheet and setJoinButton shows k1754 with mode false.
                                data.requestType?.type = "join"
                                data.requestType?.response = "2"

                                textJoinCommunityLabel = DCLocale.getInstance().k1754
                                updateJoinButtonMode(false)
                            }

                        }
                    }

                    override fun onError(error: Any) {
                        // Any error object is shown to the user through its toString text, and the
                        // card state is left unchanged.
                        DCGlobalUtil.displayToastOrSnackBar(error.toString())
                    }
                }, "community_detail_fragment")
        }
    }

    /**
     * Logs a click on the card itself with action "CLICK", target "COMMUNITY" and "CARD"; entity
     * type 47 and productTypeId are sent unchanged, and a missing screen name becomes "".
     */
    private fun sendCommunityAnalytics() {
        val builder = AnalyticsEventFactory.newEventBuilder("CLICK")
            .screenName(analyticsInfo?.analyticsScreenName?:"")
            .entityType(47)
        val properties = AnalyticsEventDecorator.withEntityAction(bModel?.productTypeId, builder,
            "CLICK", "COMMUNITY", "CARD")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(properties)
            .debug(AnalyticsDebug(DCCommunityCardVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
    }
    /**
     * Same event pattern, with target "JOIN_COMMUNITY" and "BUTTON", sent only for an automatic
     * join click.
     */
    private fun sendAnalyticsCommunityJoinClick() {
        val builder = AnalyticsEventFactory.newEventBuilder("CLICK")
            .screenName(analyticsInfo?.analyticsScreenName?:"")
            .entityType(47)
        val properties = AnalyticsEventDecorator.withEntityAction(bModel?.productTypeId, builder,
            "CLICK", "JOIN_COMMUNITY", "BUTTON")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(properties)
            .debug(AnalyticsDebug(DCCommunityCardVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
    }
    /**
     * Same event pattern for an approval request, with target "COMMUNITY_JOIN_REQUEST", sent only
     * from the response "3"/"0" branch of onJoinBtnClick.
     */
    private fun sendAnalyticsCommunityRequestToJoinClick() {
        val builder = AnalyticsEventFactory.newEventBuilder("CLICK")
            .screenName(analyticsInfo?.analyticsScreenName?:"")
            .entityType(47)
        val properties = AnalyticsEventDecorator.withEntityAction(bModel?.productTypeId, builder,
            "CLICK", "COMMUNITY_JOIN_REQUEST", "BUTTON")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(properties)
            .debug(AnalyticsDebug(DCCommunityCardVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
    }
    /**
     * Same event pattern with target "WITHDRAW_REQUEST", logged from the withdraw sheet before the
     * withdraw call starts, so it is sent even when that call later fails.
     */
    private fun sendAnalyticsCommunityWithdrawJoinRequestClick() {
        val builder = AnalyticsEventFactory.newEventBuilder("CLICK")
            .screenName(analyticsInfo?.analyticsScreenName?:"")
            .entityType(47)
        val properties = AnalyticsEventDecorator.withEntityAction(bModel?.productTypeId, builder,
            "CLICK", "WITHDRAW_REQUEST", "BUTTON")
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(properties)
            .debug(AnalyticsDebug(DCCommunityCardVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
    }
}
