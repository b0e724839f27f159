/*
 * Takes the JSON string from a network response and spreads its fields into shared preferences,
 * repo calls, local broadcasts, dialogs, tooltips and a nudge flow. onSuccess walks the object one
 * section at a time, and most sections sit in their own try/catch, so a bad field costs only that
 * section. The state it shares with the rest of the app lives in DCSharedPrefUtils preferences,
 * the high-priority dialog slot in SingleInstace, the tooltip data in DCGlobalDataHolder and the
 * DCAppConstant deep-link flag. Nudge product parsing is handed off to an io thread, and the
 * result reaches listener through NudgeSingleObserver. onFailed and onException post the value 3
 * to repo.enumAnnotation and then report an error to listener.
 */
package com.qualetro.mychat.ui

import com.qualetro.listener.OnLocalValueSavedListener
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import com.quarero.samvaad.DCSamvaadManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.ui.app_maintenance.DCAppMaintenanceManager
import com.qualetro.mychat.ui.community.model.DCCommunityPrivacyFlags
import com.qualetro.mychat.ui.inapp.DCInAppDialog
import com.qualetro.mychat.ui.master.bModel_api.NewTagBModel
import com.qualetro.mychat.ui.model.DcNudgeBModel
import com.qualetro.mychat.ui.tooltips.DCFToolTipManager
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.LangUtil
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCAppConstant
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Callback for a request whose outcome is reported to listener along with offset. Each onError
 * call here unwraps offset with !!, so offset must be non-null whenever an error path runs.
 */
class NudgeDataCallback(private val repo: DCBackgroundRepo, private val offset: Int?, private val listener: OnGlobalCallWithOffsetListener) :
    DCNetworkRequest.IOnResponse {

    /**
     * data must be a String holding a JSON object. A non-String value or malformed JSON throws at
     * once, and the outer catch reports TEXT_MESSAGE_SOME_ISSUE_WITH_RESPOSNE to listener.
     */
    override fun onSuccess(statusCode: Int?, responseCode: String?, data: Any?, message: String?) {
        try {
            var jsonObject = JSONObject(data as String)

            // optString gives an empty string and optInt gives 0 for a missing or non-numeric
            // field. So an absent count is saved as 0 further down instead of keeping the previous
            // value.
            var appData = jsonObject.optString("app_initialize_text")
            var notificationCount = jsonObject.optInt("notification_count")
            var connectionCount = jsonObject.optInt("connection_count")
            var isCmeAdded = jsonObject.optInt("is_cme_added")
            // Both repo calls read the whole response before any other section. They run outside
            // an inner try, so a throw here aborts the rest of the method through the outer catch.
            repo.enablePipTutorial(jsonObject)
            repo.enablePipInApp(jsonObject)
            try {
                var profileObject = jsonObject.optJSONObject("profile")
                if(profileObject!=null) {
                    var uuid = profileObject.optString("uuid")
                    // optString returns an empty string rather than null when uuid is absent, so
                    // an empty value is skipped and any earlier one is kept.
                    if(!uuid.isNullOrEmpty()){
                        DCSharedPrefUtils.getInstance().savePreferences("PREF_UUID",uuid)
                    }
                }
            } catch (e: Exception) {
            }
            var newTagListJson = jsonObject.optJSONArray("new_tags")
            var newTagBModels :ArrayList<NewTagBModel> = ArrayList()
            // If parsing fails or an identifier is null, the catch skips the bottom-bar update.
            // identifierList keeps only the identifiers added before the failure. Neither preference
            // is written then, so earlier tag data is kept on failure.
            run {
                var identifierList = ArrayList<String>()
                try {
                    // The anonymous TypeToken subclass keeps the ArrayList<NewTagBModel> element
                    // type, which a plain class literal would lose to generic erasure.
                    var itemType = object : TypeToken<ArrayList<NewTagBModel>>() {}.type
                    newTagBModels = Gson().fromJson<ArrayList<NewTagBModel>>(newTagListJson.toString(),itemType)
                    for(model in newTagBModels){
                        var identifier = model.getIdentifier()
                        // The !! makes a tag without an identifier throw. The update at 77 then
                        // never runs, and the catch leaves the run block.
                        identifierList.add(identifier!!)
                    }

                    // Reached only after every tag has yielded an identifier, so the bottom bar is
                    // never updated from a list that is only partly valid.
                    repo.updateImageForBottomBar(newTagBModels)
                } catch (e: Exception) {
                    return@run
                }

                // Two views of the same tags are stored. Example: tags with identifiers "a" and
                // "b" give PREF_NEW_TAG_DATA = [a, b], and PREF_NEW_TAG_DATA_MODEL holds both full
                // models as one JSON array.
                DCSharedPrefUtils.getInstance().savePreferencesForArrayList("PREF_NEW_TAG_DATA", identifierList)
                var key: String = "PREF_NEW_TAG_DATA_MODEL"
                // This write goes through the default SharedPreferences of
                // ApplicationLifecycleManager.mActivity, not through DCSharedPrefUtils. commit
                // writes synchronously and its boolean result is ignored.
                var sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ApplicationLifecycleManager.mActivity)
                var editor = sharedPreferences.edit()
                editor.putString(key, Gson().toJson(newTagBModels))
                editor.commit()
            }

            // optString never returns null, so the !! passes. An absent app_initialize_text
            // reaches processInfoUpdates as an empty string.
            repo.processInfoUpdates(jsonObject, appData!!)
            // The counts and the CME flag are saved before the broadcasts below, so a receiver
            // that reads these preferences sees the new values.
            DCSharedPrefUtils.getInstance().savePreferencesIntval("pref_notification_count", notificationCount)
            DCSharedPrefUtils.getInstance().savePreferencesIntval("pref_connection_request_count", connectionCount)
            DCSharedPrefUtils.getInstance().savePreferencesForBoolean("pref_cme_dot", DCGlobalUtil.getBooleanValueFromInt(isCmeAdded))
            // send for update connections count, notification count, cme count
            DCLocalBroadcastManager.sendBroadcast("broadcastUpdateCount", 31)
            DCLocalBroadcastManager.sendBroadcast("broadcastUpdateCount", 32)
            DCLocalBroadcastManager.sendBroadcast("broadcastUpdateCount", 34)
            try {
                // Thanks to the has check, an absent app_icon_identifier keeps the saved value. A
                // present but non-numeric one is saved as 0 by optInt. If anything in the block
                // throws, both the api and local identifiers are reset to 1.
                if (jsonObject.has("app_icon_identifier")) {
                    var identifier = jsonObject.optInt("app_icon_identifier")
                    DCSharedPrefUtils.getInstance().savePreferencesIntval("api_app_icon_identifier", identifier)
                }
            } catch (e: Exception) {
                DCSharedPrefUtils.getInstance().savePreferencesIntval("api_app_icon_identifier", 1)
                DCSharedPrefUtils.getInstance().savePreferencesIntval("local_app_icon_identifier", 1)
            }

            // A one-shot flag. When it is set, it is cleared and the method returns here. That one
            // response then skips the in-app dialogs and every later section: language, tooltips,
            // nudge, community, tutorial flags, chat, story and the webinar span. The next
            // response is processed in full.
            if(DCAppConstant.BLOCK_DIALOG_AFTER_DEEPLINK_NOTIFICATION){
                DCAppConstant.BLOCK_DIALOG_AFTER_DEEPLINK_NOTIFICATION = false
                return
            }
            try {
                var highPriorityInAppObject =
                    jsonObject.optJSONObject("high_priority_in_app")
                // The dialog stored in SingleInstace acts as a guard. While it is non-null, the
                // tncupdate, forceupgrade and upgrade branches show nothing new.
                var highPriorityInAppDialog: AppCompatDialog? =
                    SingleInstace.getInstace().higPriorityInAppDialog
                if (highPriorityInAppObject != null) {
                    var gson1 = Gson()
                    var dcHighPriorityBModel =
                        gson1.fromJson(highPriorityInAppObject.toString(), DCHighPriorityBModel::class.java)

                    // Only android_upgrade, tncupdate, forceupgrade and upgrade are acted on. Any
                    // other inappType, or a null one, leaves the dialog slot untouched.
                    var InAppType = dcHighPriorityBModel.inappType
                    if(InAppType != null ){
                        when (InAppType) {

                            "android_upgrade" -> {
                                // android_upgrade calls inAppUpdate whether or not a high-priority
                                // dialog is already showing.
                                repo.inAppUpdate()
                            }
                            "tncupdate" -> {
                                if (highPriorityInAppDialog == null) {

                                    // The terms-update dialog is not stored in the SingleInstace
                                    // slot. It does not block a later forceupgrade or upgrade
                                    // dialog, and the else branch below cannot dismiss it.
                                    AlertDialogUtil.showTncUpdateDialog(ApplicationLifecycleManager.mActivity, NudgeDismissListener())
                                }
                            }

                            //open only if no high priority dialog is already shown
                            "forceupgrade" -> {
                                if (highPriorityInAppDialog == null) {
                                    // Storing the returned dialog fills the slot, so later
                                    // responses find it non-null and do not stack a second dialog.
                                    SingleInstace.getInstace().higPriorityInAppDialog = AlertDialogUtil.showHighPriorityInAppDialogNormal(ApplicationLifecycleManager.mActivity, dcHighPriorityBModel, NudgeYesNoListener1())
                                }
                            }

                            "upgrade" -> {
                                if (highPriorityInAppDialog == null) {
                                    // Same handling as forceupgrade, except that button presses go
                                    // to NudgeYesNoListener2.
                                    SingleInstace.getInstace().higPriorityInAppDialog = AlertDialogUtil.showHighPriorityInAppDialogNormal(ApplicationLifecycleManager.mActivity, dcHighPriorityBModel, NudgeYesNoListener2())
                                }
                            }
                        }
                    }


                } else {
                    // If the response has no high_priority_in_app, a dialog left over from an
                    // earlier response is dismissed and the slot is cleared. This is skipped while
                    // DCAppMaintenanceManager.isAppUpdateDialogActive is set.
                    if (!DCAppMaintenanceManager.isAppUpdateDialogActive.get() && highPriorityInAppDialog != null) {
                        highPriorityInAppDialog.dismiss()
                        SingleInstace.getInstace().higPriorityInAppDialog = null
                    }
                }
            } catch (e: Exception) {
            }
            try {
                var currentLang = DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.currentLang)
                var langList = jsonObject.optJSONArray("app_language")
                var langUpdate = false
                // The !! makes an absent app_language throw, and the silent catch skips the whole
                // language section. An empty array gives the empty range 0..-1 and changes
                // nothing. A getString on a missing key or value stops the loop, but saves made
                // for earlier entries remain.
                for (index in 0..langList!!.length() - 1) {
                    var langJson = langList.getJSONObject(index)
                    var key_LangName = langJson.getString("key")
                    var value_langPath = langJson.getString("value")
                    //check which file is Updated
                    when (key_LangName) {
                        "en" -> {
                            // Three steps per language. First, the re-download flag is set only
                            // when a path was saved before and differs, so the first path ever
                            // seen is not flagged. Second, the new path is always saved. Third,
                            // langUpdate is set only for the current language when its path is new
                            // or changed. Example: currentLang "en", englishPath "p1", server "p2"
                            // gives downloadStringResourceForEnglish = true, englishPath = "p2"
                            // and langUpdate = true.
                            var existingPath = DCSharedPrefUtils.getInstance().getFromPreferences("englishPath")
                            if (!existingPath.isNullOrBlank() && existingPath != value_langPath) {
                                DCSharedPrefUtils.getInstance().savePreferencesForBoolean("downloadStringResourceForEnglish", true)
                            }
                            // getString never returns null, so this !! always passes.
                            DCSharedPrefUtils.getInstance().savePreferences("englishPath", value_langPath!!)
                            if (currentLang == key_LangName && (existingPath.isNullOrBlank() || existingPath != value_langPath)) {
                                langUpdate = true
                            }
                        }
                        "in" -> {
                            // Same three steps as for en, under the bahasaPath and
                            // downloadStringResourceForBahasa keys. The ja, vi and zh branches
                            // below follow the same pattern with their own keys. Any other
                            // language key is ignored.
                            var existingPath = DCSharedPrefUtils.getInstance().getFromPreferences("bahasaPath")
                            if (!existingPath.isNullOrBlank() && existingPath != value_langPath) {
                                DCSharedPrefUtils.getInstance().savePreferencesForBoolean("downloadStringResourceForBahasa", true)
                            }
                            DCSharedPrefUtils.getInstance().savePreferences("bahasaPath", value_langPath!!)
                            if (currentLang == key_LangName && (existingPath.isNullOrBlank() || existingPath != value_langPath)) {
                                langUpdate = true
                            }
                        }
                        "ja" -> {
                            var existingPath = DCSharedPrefUtils.getInstance().getFromPreferences("japanesePath")
                            if (!existingPath.isNullOrBlank() && existingPath != value_langPath) {
                                DCSharedPrefUtils.getInstance().savePreferencesForBoolean("downloadStringResourceForJapanese", true)
                            }
                            DCSharedPrefUtils.getInstance().savePreferences("japanesePath", value_langPath!!)
                            if (currentLang == key_LangName && (existingPath.isNullOrBlank() || existingPath != value_langPath)) {
                                langUpdate = true
                            }

                        }
                        "vi" -> {
                            var existingPath = DCSharedPrefUtils.getInstance().getFromPreferences("vietnamesePath")
                            if (!existingPath.isNullOrBlank() && existingPath != value_langPath) {
                                DCSharedPrefUtils.getInstance().savePreferencesForBoolean("downloadStringResourceForVietnamese", true)
                            }
                            DCSharedPrefUtils.getInstance().savePreferences("vietnamesePath", value_langPath!!)
                            if (currentLang == key_LangName && (existingPath.isNullOrBlank() || existingPath != value_langPath)) {
                                langUpdate = true
                            }
                        }
                        "zh" -> {
                            var existingPath = DCSharedPrefUtils.getInstance().getFromPreferences("mandarinPath")
                            if (!existingPath.isNullOrBlank() && existingPath != value_langPath) {
                                DCSharedPrefUtils.getInstance().savePreferencesForBoolean("downloadStringResourceForMandarin", true)
                            }
                            DCSharedPrefUtils.getInstance().savePreferences("mandarinPath", value_langPath!!)
                            if (currentLang == key_LangName && (existingPath.isNullOrBlank() || existingPath != value_langPath)) {
                                langUpdate = true
                            }
                        }
                    }

                }
                // The listener is registered before initliliazeAppLang so it is in place for
                // whatever that call reports. Success emits true on repo.stringUpdatedSubject, and
                // failure is ignored.
                if (langUpdate) {
                    SingleInstace.getInstace().setOnLocalValueSavedListener(object : OnLocalValueSavedListener {
                        override fun onSuccess() {
                            repo.stringUpdatedSubject.onNext(true)
                        }

                        override fun onFailed() {}
                    })
                    LangUtil.initliliazeAppLang(ApplicationLifecycleManager.mActivity)
                }
            } catch (e: Exception) {
            }
            try {
                //check for tool tips
                var toolTipJsonArray = jsonObject.optJSONArray("tooltip_list")

                // The array may be null when tooltip_list is absent, and it is stored as is. The
                // manager's tooltips are then cleared and rebuilt, so none from a previous
                // response survive.
                DCGlobalDataHolder.toolTipsJsonArray = toolTipJsonArray
                DCFToolTipManager.clearAllToolTips()
                DCGlobalUtil.addToolTips()
                //update it on view if available in memory
                var grandRoundTooltipListener = DCGlobalDataHolder.grandRoundMainTooltipViewListener
                // Open views are refreshed only when their listener is currently held in
                // DCGlobalDataHolder. Otherwise the rebuilt list waits in DCFToolTipManager.
                grandRoundTooltipListener?.showToolTip(DCFToolTipManager.tooltips as MutableList<Any>)

                var grandRoundTooltipEventlistener = DCGlobalDataHolder.grandRoundListTooltipViewListener
                grandRoundTooltipEventlistener?.showToolTip(DCFToolTipManager.tooltips as MutableList<Any>)

                //nudge data
                var DcNudgeBModelJSONObject = jsonObject.optJSONObject("nudge_data")
                // The nudge shares one try block with the tooltips. A throw in the tooltip part
                // skips the nudge completely, and both failures are reported through onError at
                // 290.
                if(DcNudgeBModelJSONObject!=null){
                    var gsonBuilder = Gson()
                    var dcNudgeBModel =
                        gsonBuilder.fromJson(DcNudgeBModelJSONObject.toString(), DcNudgeBModel::class.java)
                    var mixlist = DcNudgeBModelJSONObject.optJSONArray("products")

                    // For any identifier other than profile_incompletion, products must be
                    // present. Parsing runs later on an io thread and NudgeSingleObserver gets the
                    // result on the main thread, after this method has returned and the settings
                    // below are saved. A missing products array fails inside the callable and
                    // reaches the subscriber as an error.
                    var TAG = dcNudgeBModel.identifier
                    //for profile nudge

                    if(TAG.equals("profile_incompletion")){
                        var profileList = dcNudgeBModel.profileKeys

                        // Without profile keys the dialog is skipped, and the community,
                        // tutorial, chat and story settings further down are still saved for
                        // this response.
                        if (profileList != null && profileList.size > 0) {
                            // mActivity must be an AppCompatActivity. Any other type throws
                            // ClassCastException here, which the catch at 288 reports to listener.
                            var fragmentManager = (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager
                            var rateInAppModelSheet = DCInAppDialog()
                            // The keys are checked to be non-empty just above, so the dialog never
                            // opens with an empty list.
                            rateInAppModelSheet.initData(dcNudgeBModel.profileKeys as ArrayList<Any>, 0)
                            DCFlowOrganizer.openDialogFragment(rateInAppModelSheet,DCInAppDialog.TAG,fragmentManager)
                        }

                    }else{
                        //default

                        Single.fromCallable { repo.parseMixList(dcNudgeBModel!!, mixlist!!) }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(NudgeSingleObserver(dcNudgeBModel,repo,listener,responseCode,offset, TAG, message))
                    }
                }
            }catch (e:Exception){
                // Unlike the silent sections around it, a failure here is reported to listener.
                // The remaining sections still run afterwards.
                e.printStackTrace()
                listener.onError(DCGlobalDataHolder.TEXT_MESSAGE_SOME_ISSUE_WITH_RESPOSNE, offset!!)
            }

            try{
                // Each of the three community fields is saved only when Gson gives a non-null
                // value, so an absent field keeps its stored setting.
                var communityObject = jsonObject.optJSONObject("community")
                if(communityObject!=null){
                    var model = Gson().fromJson(communityObject.toString(),DCCommunityPrivacyFlags::class.java)


                    //community privacy
                    if(model.default_privacy_type!=null){
                        DCSharedPrefUtils.getInstance().savePreferences("community_privacy",model.default_privacy_type)
                    }
                    if(model.activate_deactivate_access!=null){
                        DCSharedPrefUtils.getInstance().savePreferences("community_activate_deactivate_access",model.activate_deactivate_access)
                    }
                    if(model.community_max_invite!=null){
                        DCSharedPrefUtils.getInstance().savePreferences("community_max_member_invite_limit",model.community_max_invite)
                    }
                }

            }catch (e:java.lang.Exception){

            }

            //text to speech enabled or not
            try {
                // Only the exact strings "0" and "1" change the preference. Any other value,
                // including the empty string optString returns for an absent key, keeps the stored
                // boolean.
                var ttsServiceEnabled =
                    jsonObject.optString("is_text_to_speech_tutorial_enabled")
                if (ttsServiceEnabled == "0") {
                    DCSharedPrefUtils.getInstance().savePreferencesForBoolean(
                        "pref_text_to_speech_enabled", false)
                } else if (ttsServiceEnabled == "1") {
                    DCSharedPrefUtils.getInstance().savePreferencesForBoolean(
                        "pref_text_to_speech_enabled", true)
                }
            } catch (e: Exception) {
            }

            //tag enable or not
            try{
                // Same "0"/"1" rule as the text-to-speech flag, applied to user tagging.
                var text = jsonObject.optString("is_tag_user_tutorial_enabled")
                if(text =="0"){
                    DCSharedPrefUtils.getInstance().savePreferencesForBoolean("pref_text_to_tag_user_enabled",false)
                }else if(text=="1"){
                    DCSharedPrefUtils.getInstance().savePreferencesForBoolean("pref_text_to_tag_user_enabled",true)
                }
            }catch (e:Exception){
            }
            //repost enable or not


            try{
                // Same "0"/"1" rule, applied to reposting.
                var text = jsonObject.optString("is_repost_enabled")
                if(text=="0"){
                    DCSharedPrefUtils.getInstance().savePreferencesForBoolean("pref_repost_enabled",false)
                }else if(text=="1"){
                    DCSharedPrefUtils.getInstance().savePreferencesForBoolean("pref_repost_enabled",true)
                }
            }catch (e:Exception){
            }


            //repost tooltip enable or not
            try{
                // Same "0"/"1" rule, applied to the repost tutorial.
                var repotToolTip = jsonObject.optString("is_repost_tutorial_enabled")
                if(repotToolTip =="0"){
                    DCSharedPrefUtils.getInstance().savePreferencesForBoolean("pref_repost_tutorial_enabled",false)
                }else if(repotToolTip=="1"){
                    DCSharedPrefUtils.getInstance().savePreferencesForBoolean("pref_repost_tutorial_enabled",true)
                }
            }catch (e:Exception){
            }

            //enable or disable forward flow tood tip for article
            try{
                // Here the value is stored as an int, not a boolean. "2" saves 2. An absent key
                // gives an empty string, toInt throws NumberFormatException, and the silent catch
                // keeps the previous value.
                val toText = jsonObject.optString("is_ff_article_tutorial_enabled")
                DCSharedPrefUtils.getInstance().savePreferencesIntval("pref_article_forwardflow_tutorial",toText.toInt())
            }catch (e:Exception){
            }
            //enable or disable the profile deletion
            try{
                if(jsonObject.has("profile")){
                    var profileJson = jsonObject.optJSONObject("profile")
                    if(profileJson!=null){
                        if(profileJson.has("is_profile_deletion_enable")){
                            // Guarded by has, so an absent flag keeps its stored value. A present
                            // but non-numeric value is saved as 0 by optInt.
                            var is_profile_deletion = profileJson.optInt("is_profile_deletion_enable")
                            DCSharedPrefUtils.getInstance().savePreferencesIntval("pref_profile_deletion_enabled",is_profile_deletion)
                        }
                    }
                }

            }catch (e:Exception){
            }
            //disable chat, maintenance flag
            try{
                if(jsonObject.has("chat")){
                    var chatObject = jsonObject.optJSONObject("chat")
                    if(chatObject!=null){
                        if(chatObject.has("chat_enabled")){
                            // Only the string "1" enables chat. Any other value counts as
                            // disabled.
                            var isChatEnabled = chatObject.getString("chat_enabled")=="1"
                            var chatPrefFlag = DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("pref_key_chat_enabled")
                            // Acts only when the flag differs from the stored one. Disabling
                            // disconnects DCSamvaadManager, enabling calls connectToSamvaad, and
                            // then the new value is saved. Repeated responses with the same value
                            // therefore do not reconnect or disconnect again.
                            if(chatPrefFlag != isChatEnabled){
                                //updated data
                                if(isChatEnabled==false){
                                    DCSamvaadManager.getInstance().disconnect()
                                }else{
                                    //connect
                                    repo.connectToSamvaad()
                                }
                                DCSharedPrefUtils.getInstance().savePreferencesForBoolean("pref_key_chat_enabled",isChatEnabled)
                            }

                        }
                        if(chatObject.has("samvaad")){
                            // getJSONObject throws when samvaad is not an object. The catch then
                            // skips the maintenance check, but the chat_enabled handling above has
                            // already been applied.
                            var samvaadObject = chatObject.getJSONObject("samvaad")
                            if(samvaadObject.has("maintenance")){
                                var isMaintainMode = samvaadObject.getString("maintenance")=="1"
                                var existingMaintenanceFlag = DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("pref_key_samvaad_maintenance")
                                // A change to maintenance off triggers a reconnect. A change to
                                // maintenance on does nothing here. Unlike the chat flag, the
                                // value is saved on every response, whether it changed or not.
                                if(existingMaintenanceFlag != isMaintainMode){
                                    //updated data
                                    if(!isMaintainMode){
                                        //connect
                                        repo.connectToSamvaad()
                                    }
                                }
                                DCSharedPrefUtils.getInstance().savePreferencesForBoolean("pref_key_samvaad_maintenance",isMaintainMode)
                            }

                        }
                    }
                }
            }catch (e:Exception){
            }

            //case forward flow tutorial

            try {
                var text = jsonObject.optString("is_ff_case_tutorial_enabled")
                // Same int parsing as the article flag at 367. An empty or non-numeric value
                // throws inside the try and keeps the stored int.
                DCSharedPrefUtils.getInstance().savePreferencesIntval("pref_cases_forwardflow_tutorial",text.toInt())
            }catch (e:Exception){
            }

            //user story flags
            try{
                var userStoryJSONObject = jsonObject.optJSONObject("user_story")
                if(userStoryJSONObject!=null){
                    if(userStoryJSONObject!=null && userStoryJSONObject.has("is_story_tutorial_enabled")){
                        // Each of the six story flags is saved only when its key is present.
                        // optInt turns a non-numeric value into 0.
                        var is_story_tutorial_enabled = userStoryJSONObject.optInt("is_story_tutorial_enabled")
                        DCSharedPrefUtils.getInstance().savePreferencesIntval("pref_is_story_tutorial_enabled",is_story_tutorial_enabled)
                    }

                    if(userStoryJSONObject!=null && userStoryJSONObject.has("is_story_introduction_enabled")){
                        var is_story_introduction_enabled = userStoryJSONObject.optInt("is_story_introduction_enabled")
                        DCSharedPrefUtils.getInstance().savePreferencesIntval("pref_is_story_introduction_enabled",is_story_introduction_enabled)
                    }

                    if(userStoryJSONObject!=null && userStoryJSONObject.has("is_story_first_like_enabled")){
                        var is_story_first_like_enabled = userStoryJSONObject.optInt("is_story_first_like_enabled")
                        DCSharedPrefUtils.getInstance().savePreferencesIntval("pref_is_story_first_like_enabled",is_story_first_like_enabled)
                    }

                    if(userStoryJSONObject!=null && userStoryJSONObject.has("is_story_webinar_register_enabled")){
                        var is_story_webinar_register_enabled = userStoryJSONObject.optInt("is_story_webinar_register_enabled")
                        DCSharedPrefUtils.getInstance().savePreferencesIntval("pref_is_story_webinar_register_enabled",is_story_webinar_register_enabled)
                    }

                    if(userStoryJSONObject!=null && userStoryJSONObject.has("is_story_post_success_enabled")){
                        var is_story_post_success_enabled = userStoryJSONObject.optInt("is_story_post_success_enabled")
                        DCSharedPrefUtils.getInstance().savePreferencesIntval("pref_is_story_post_success_enabled",is_story_post_success_enabled)
                    }

                    if(userStoryJSONObject!=null && userStoryJSONObject.has("is_story_cme_certificate_share_enabled")){
                        var is_story_cme_certificate_share_enabled = userStoryJSONObject.optInt("is_story_cme_certificate_share_enabled")
                        DCSharedPrefUtils.getInstance().savePreferencesIntval("pref_is_story_cme_certificate_share_enabled",is_story_cme_certificate_share_enabled)
                    }
                }
            }catch(e:Exception){
            }

            //save the webinar continue watch span in shared preference
            repo.saveWebinarContinueWatchSpanInSharedPref(jsonObject)

        } catch (e: Exception) {
            // Catches throws from the steps that have no try of their own: parsing, the repo
            // calls, the count saves, the broadcasts and the webinar span. The error message is
            // reported with offset.
            e.printStackTrace()
            listener.onError(DCGlobalDataHolder.TEXT_MESSAGE_SOME_ISSUE_WITH_RESPOSNE, offset!!)
        }
    }



    override fun onFailed(responseCode: Int?, data: String?, errorBody: Any?, message: String?) {
        // The value 3 is posted to repo.enumAnnotation before listener hears of the failure.
        repo.enumAnnotation.postValue(DCEnumAnnotation(3))
        // data is unwrapped with !!, so the error text passed to listener comes from the failure
        // body and must be non-null.
        listener.onError(data!!, offset!!)
    }

    override fun onException(throwable: Throwable?) {

        // Posts the same value 3 as onFailed, through CallbackHelper, and then reports a fixed
        // message instead of any text taken from the throwable.
        CallbackHelper.postEnumValue(repo.enumAnnotation, 3)
        listener.onError(DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER, offset!!)
    }
}
