/*
 * Provides a comment input bar that converts @-mentions between display text ("@name") and an API
 * form ("{customId:name}"), shows user suggestions while typing, and passes the converted text to
 * a DcCommentListener. The layout is inflated on construction, but initData must run before use.
 * initData picks the message or edit field by mode, builds the Mentions tracker and the
 * autocomplete, starts a debounced text collector and may open the tag-user tutorial. In normal
 * mode the send button converts the field text and calls sendBtnClick; in "editMode" that button
 * is hidden and each debounced change is converted and passed to sendBtnClick instead. Analytics
 * events are logged for sends, for suggestion popups and for suggestion picks.
 */
package com.qualetro.dcCustomViews.autocomplete.ui

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.annotation.CheckResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.dcCustomViews.autocomplete.listeners.AutocompleteCallback
import com.qualetro.dcCustomViews.autocomplete.listeners.DcCommentListener
import com.qualetro.dcCustomViews.autocomplete.models.Mention
import com.qualetro.dcCustomViews.autocomplete.utils.CharPolicy
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcCommentBoxBinding
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.obfuscated.ListenerHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.KeyboardUtils
import com.qualetro.utilres.DCValidation
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Custom view class that is used to take comment input from user and post to selected section.
 * This class provides following functions
 *
 * - To take comment inputs
 * - To provide 'Tagging' functionality (Tag User)
 * - To provide user's profile image
 */
class DcCommentBox : ConstraintLayout {

    var TAG: String = DcCommentBox::class.java.simpleName
    /**
     * Section type and entity id come from initData and stay null until then;
     * setupMentionsAutocomplete and the tutorial checks force them with !!, so initData must run
     * first.
     */
    private var pType: Int? =null
    private var pTypeId: Int? =null
    /**
     * Built only when initData gets isLiveComment false; otherwise it stays null, which makes
     * hideSuggestionPopup a no-op.
     */
    private var mentionsAutocomplete: Autocomplete<DCAppUserBModel>? = null
    /**
     * Holds editData after initData and then each debounced text value; the send button falls back
     * to it only while edit is unassigned.
     */
    private var msg = ""
    private var mListener: DcCommentListener? = null
    /**
     * Assigned in initData to either the editText or the messageEditText view; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var edit: EditText
    /**
     * Tracks inserted mentions. convertCommentInApiFormat forces its list size with !!, so it must
     * already be built before any conversion: in initData for normal mode, in
     * convertCommentDataInFormat for edit mode.
     */
    private var mentions: Mentions? = null
    var binding: DcCommentBoxBinding?=null
    /**
     * The default -1 makes analyticsSendBtnClick return without logging; initData overwrites it.
     */
    private var screenName: Int? = -1
    /**
     * "top" anchors the suggestion popup to the root view; any other value anchors it to
     * editSeparatorBottom.
     */
    private var popupPosition: String = "top"
    /**
     * Only the exact value "editMode" switches layout and behaviour; any other value means normal
     * mode.
     */
    private var mode: String = ""
    /**
     * Collects the text-change flow started in setupMentionsAutocomplete; cancelling it ends that
     * collection and, through awaitClose, removes the TextWatcher.
     */
    var scope: CoroutineScope = ListenerHelper.createSupervisorScope(null, 1, null, Dispatchers.Main)
    var currentScreenName: String = ""
    private var analyticsDreMeta: AnalyticsDreMeta? = null
    /**
     * When true, the send button still calls sendBtnClick but skips the COMMENT_POSTED event.
     */
    private var suppressPurpleCommentPostedOnSend: Boolean = false

    /**
     * Generates the one-, two- and three-argument overloads used when the view is inflated from
     * XML or created in code.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr)

    /**
     * Matches the View constructor that also takes a default style resource, which exists from API
     * 21.
     */
    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Kotlin runs this after the super call of either constructor, so the layout and the send
     * listener exist before any public method is called.
     */
    init {
        initView()
    }

    private fun initView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated layout becomes this view's content and all child
        // access goes through binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_comment_box, this, true)
        // binding!! throws if inflation produced no binding.
        DCGlobalUtil.loadMyImageView(binding?.imageMyProfile!!)
        btnEditTextChangeListener()
    }

    /**
     * Called when a suggestion is picked: registers "@" plus the user's name with the user's
     * custom id, which convertCommentInApiFormat later uses to build the API token.
     */
    private fun addTaggedUserInList(mObject: DCAppUserBModel){
        val mentionModel = Mention()
        mentionModel.mentionName = "@"+mObject.mName
        mentionModel.mentionCustomId = mObject.mCustomId
        mentions?.insertMention(mentionModel)
    }

    private fun analyticsSendBtnClick() {
        try {
            val screen = screenName
            // screenName stays -1 unless initData receives another value, so by default no
            // COMMENT_POSTED event is logged.
            if (screen != null && screen == -1 ) return
            // A pTypeId of -1 becomes "-1"; the empty string is used only while pTypeId is still
            // null.
            val entityCode = pTypeId?.toString() ?: ""
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(
                        EventPurple.Builder()
                            .eventName("COMMENT_POSTED")
                            .screenName(this.currentScreenName)
                            .entityType(this.pType ?: 0)
                            .entityCode(entityCode)
                            .actionOn("COMMENT_POSTED")
                            .actionType("CLICK")
                            .ctaType("BUTTON")
                            .dreMeta(analyticsDreMeta)
                    )
                    .debug(AnalyticsDebug(DcCommentBox::class.java.name))
                    .build(),
                context
            )
        } catch (e: Exception) {
            // Any failure while building or logging the event is swallowed, so it cannot propagate
            // out of the send click handler.
            e.toString()
        }
    }

    /**
     * Logs a SELECT_TAG_USER click; objectCode is the picked user's custom id, or an empty string
     * when that id is null.
     */
    private fun analyticsSuggestedItemClick(objectCode: String) {
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    UtilityDispatcher.buildEvent("CLICK_SUB")
                        .screenName(currentScreenName)
                        .entityType(pType ?: 0)
                        .entityCode(pTypeId?.toString() ?: "").actionType("CLICK").actionOn("SELECT_TAG_USER").ctaType("CARD")
                        .dreMeta(analyticsDreMeta)
                        .subEntityType(14)
                        .subEntityCode(objectCode)
                )
                .debug(AnalyticsDebug(DcCommentBox::class.java.name))
                .build(),
            binding?.root?.context
        )
    }

    /**
     * Logs the tag-user suggestion list each time the popup becomes visible.
     */
    private fun analyticsSuggestionListShow() {
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(
                    UtilityDispatcher.buildEvent("ITEM_TRIGGERED")
                        .screenName(currentScreenName)
                        .entityType(pType ?: 0)
                        .entityCode(pTypeId?.toString() ?: "")
                        .transactionType("TAG_USER_SUGGESTION")
                        .dreMeta(analyticsDreMeta)
                )
                .debug(AnalyticsDebug(DcCommentBox::class.java.name))
                .build(),
            binding?.root?.context
        )
    }

    private fun btnEditTextChangeListener(){
        binding?.btnSend?.setOnClickListener {
            // The current field text is read directly, with msg as the fallback until initData
            // has assigned edit.
            val current = if (::edit.isInitialized) edit.text.toString() else msg
            // Sends only when DCValidation does not judge the text purely empty; nothing happens
            // when no listener is set.
            if(!DCValidation.isInputPurelyEmpty(current)) {
                mListener?.apply{
                    // Mentions are rewritten to {customId:name} before the listener receives the
                    // text.
                    sendBtnClick(convertCommentInApiFormat(current))
                        if (!suppressPurpleCommentPostedOnSend) {
                            analyticsSendBtnClick()
                        }
                }
            }
        }
    }

    private fun convertCommentDataInFormat( userComment: String,txtViewComment: EditText?): SpannableString {
        // Non-greedy, so each brace pair matches on its own rather than the first { through the
        // last }.
        val pattern = "\\{.*?\\}"
        val regex = pattern.toRegex()
        val matches = regex.findAll(userComment)

        val stringBuilder = StringBuilder()
        var previousEnd = 0
        val taggedCustomIdsThisTag  = HashMap<String, String>()// for Getting custom id and name of that user
        val tempTaggedCustomIds  = HashMap<String,String>() // for Getting span and custom id
        val mentionTokenList = ArrayList<Mention>()
        // Trace for "Hi {u1:Ann} ok": the match spans 3..10 and "Hi " is copied. "@Ann" then
        // occupies 3..7, and previousEnd becomes 10 and then 11, so " ok" is appended after the
        // loop.
        matches.forEach { matchResult ->
            if(matchResult.value.contains(":")){
                // Strips the braces. The id is the text before the first colon and the name is
                // everything after it, both trimmed, so a name may itself contain colons.
                val resultStr = matchResult.value.substring(1,matchResult.value.length-1)
                val userCustomId  = resultStr.substringBefore(":").trim()
                val userName  = resultStr.substringAfter(":").trim()
                stringBuilder.append(userComment, previousEnd, matchResult.range.first)
                val start=stringBuilder.length
                stringBuilder.append("@$userName")
                previousEnd = matchResult.range.last
                val span  = "$start,${stringBuilder.length}"
                val mention = Mention()
                val mtnstr : String  = "@"+userName
                mention.mentionName = mtnstr
                mention.mentionLength= mention.mentionName.length
                mention.mentionOffset=start
                mention.mentionCustomId=userCustomId
                mentionTokenList.add(mention)
                // Keyed by "start,end", so two mentions of the same user each get a span;
                // taggedCustomIdsThisTag is keyed by id, so repeats collapse to one entry.
                tempTaggedCustomIds[span.toString()] = userCustomId
                taggedCustomIdsThisTag[userCustomId] = userName
            }else{
                // Copies the text before the group and the group itself, up to and including its
                // closing brace.
                stringBuilder.append(userComment, previousEnd, matchResult.range.last+1)
                previousEnd = matchResult.range.last
            }
            // Shared by both branches: moves previousEnd one past the closing brace so the brace
            // is not copied again.
            previousEnd++
        }
        stringBuilder.append(userComment, previousEnd, userComment.length)
        val spannableString = SpannableString(stringBuilder.toString())
        val tempCustomIdList: List<String> = tempTaggedCustomIds.keys.toList()
        val taggedCustomIdsList: List<String> = taggedCustomIdsThisTag.values.toList()
        for (i in 0 until tempCustomIdList.size) {
                // Recovers the offsets from the key; for the trace above, start is 3 and end is 7.
                val start = tempCustomIdList[i].split(",")[0].toInt()
                val end = tempCustomIdList[i].split(",")[1].toInt()
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                    }

                    override fun updateDrawState(textPaint: TextPaint) {
                        // The superclass applies link colouring and underline; the underline is
                        // then turned off.
                        super.updateDrawState(textPaint)
                        textPaint.isUnderlineText = false
                    }
                },
                start, end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        txtViewComment?.setText(spannableString)

        // Lets the clickable spans receive touches, though their onClick does nothing.
        txtViewComment?.movementMethod = LinkMovementMethod.getInstance()
        // Replaces any earlier Mentions instance, so only mentions parsed from this text are
        // tracked; unlike initData, no highlight colour is set here.
        mentions = Mentions.Builder(ApplicationLifecycleManager.mActivity, txtViewComment)
                .suggestionsListener { }
                .queryListener { }
                .build()
        if(mentionTokenList.isNotEmpty()){
            mentions?.addMentions(mentionTokenList)
        }
        return spannableString
    }

    private fun convertCommentInApiFormat(msg : String):String{
        var convertedMsg = msg
        val insertedMentions = mentions?.insertedMentions
        // Throws when mentions has not been built.
        val size = insertedMentions?.size!!
        for (i in 0 until size) {
            val getInsertedMentionModel = insertedMentions!![i]
            val getMentionString = insertedMentions[i].mentionName
            val userName = getMentionString.removePrefix("@")
            val strToSetForUser = "{"+ getInsertedMentionModel.mentionCustomId +":" +  userName + "}"
            // The user name is matched literally, not as a regular expression
            val pattern = Pattern.compile("@" + Pattern.quote(userName))
            val matcher = pattern.matcher(convertedMsg)
            if (matcher.find()) {
                convertedMsg = convertedMsg.replaceRange(matcher.start(),matcher.end(),strToSetForUser).toString()
            }
        }
        return convertedMsg
    }

    /**
     * Chooses the anchor view handed to the autocomplete builder; both branches throw if binding
     * is null.
     */
    private fun getPopupPosition(popupPosition: String): View {
        return if (popupPosition == "top") {
            binding?.root!!
        } else {
            binding?.editSeparatorBottom!!
        }
    }

    /**
     * Edit mode shows only the editText area and loads editData into edit; normal mode shows the
     * profile image, send button and message area. Requires edit to be assigned already.
     */
    private fun isToEnableEditMode(mode: String, editData: String) {


        if(mode == "editMode"){
            binding?.imageMyProfile?.visibility=GONE
            binding?.btnSend?.visibility=GONE
            binding?.separator?.visibility=GONE
            binding?.shadow?.visibility=GONE
            binding?.DCLinearLayout3?.visibility=GONE
            binding?.editText?.visibility=VISIBLE
            // INVISIBLE keeps the separator's space in the layout, unlike GONE, and the separator
            // is still the popup anchor when popupPosition is not "top".
            binding?.editSeparatorBottom?.visibility = INVISIBLE
            // Also builds mentions for edit mode from the parsed tokens.
            convertCommentDataInFormat(editData, edit)
            binding?.linearText?.visibility= VISIBLE
        }else{
            binding?.imageMyProfile?.visibility=VISIBLE
            binding?.btnSend?.visibility=VISIBLE
            binding?.separator?.visibility=VISIBLE
            binding?.shadow?.visibility=VISIBLE
            binding?.DCLinearLayout3?.visibility=VISIBLE
            binding?.editText?.visibility=GONE
            binding?.editSeparatorBottom?.visibility=GONE
            binding?.linearText?.visibility= GONE
        }
    }

    private fun openTagUserTutorial() {
        // Sets the preference to 1 before navigating, so the check in initData, which requires 0,
        // does not open the tutorial again.
        DCSharedPrefUtils.getInstance().savePreferencesIntval("pref_tag_user_tutorial", 1)
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "tutorialTagUser", productType = pType, productId = pTypeId, source = screenName.toString(), analyticsScreenName=currentScreenName)
    }

    /**
     * For non-live comments, attaches an '@'-triggered suggestion popup backed by UserList. In
     * every mode it then starts a debounced collector on edit that updates the send icon, records
     * msg and, in edit mode, reports the converted text.
     */
    private fun setupMentionsAutocomplete(isLiveComment:Boolean){
        if(!isLiveComment){
            val drawable = ColorDrawable(Color.WHITE)
            val callback: AutocompleteCallback<DCAppUserBModel> = object :AutocompleteCallback<DCAppUserBModel>{
                override fun onPopupItemClicked(editable: Editable, userBModel: DCAppUserBModel): Boolean {
                    // The picked user is logged first and then added to mentions, so a later send
                    // converts that name to its token.
                    analyticsSuggestedItemClick(userBModel.mCustomId ?: "")
                    addTaggedUserInList(userBModel)
                    return true
                }

                override fun onPopupVisibilityChanged(shown: Boolean) {
                    if (shown) {
                        analyticsSuggestionListShow()
                    }
                }
            }
            // pType and pTypeId are forced with !!; initData assigns them before calling here,
            // with -1 when not given.
            val customListPresenter  = UserList(ApplicationLifecycleManager.mActivity, pType!!,pTypeId!!)
            mentionsAutocomplete = Autocomplete.on<DCAppUserBModel>(edit)
                    .with(6F)
                    .with(drawable)
                    .with(CharPolicy('@'))
                    .with(customListPresenter)
                    .with(callback)
                    .with(getPopupPosition(popupPosition))
                    .build()
        }
        // debounce(300) emits only after 300 ms with no further change, so typing "abc" quickly
        // yields a single "abc". The first value is the text present when collection starts.
        edit.textChanges().filterNotNull().debounce(300)
                .onEach {
                    val isCommentTextEmpty = DCValidation.isInputPurelyEmpty(it.toString())
                    if (isCommentTextEmpty) {
                        binding?.btnSend?.setImageResource(R.drawable.ic_comment_btn_disable_v1_5)
                    } else {
                        binding?.btnSend?.setImageResource(R.drawable.ic_comment_btn_enable_v1_5)
                    }
                    msg = it.toString()
                    // Edit mode has no visible send button, so each settled change is pushed to
                    // the listener; clearing the field therefore reports an empty string as well.
                    if (mode == "editMode") {
                        mListener?.apply {
                            sendBtnClick(convertCommentInApiFormat(msg))
                        }
                    }
                }.launchIn(scope)
    }

    /**
     * Clear comment box
     */
    fun clearCommentBox(){
        // Clears whichever field the current mode uses; after the debounce, the text collector
        // then shows the disabled send icon.
        if(mode == "editMode"){
            binding?.editText?.setText("")
        }else{
            binding?.messageEditText?.setText("")
        }
    }

    /**
     * Hide suggestion popup
     */
    fun hideSuggestionPopup(){
        try {
            // Does nothing when no autocomplete was built; any exception from dismissing is
            // ignored.
            mentionsAutocomplete?.popup?.dismiss()
        } catch (e: Exception) {
        }
    }

    /**
     * To initialize the view and other required components
     *
     * @param productType  given section type
     * @param productTypeId  given entity type id
     * @param listener  send button click listener
     * @param popupPosition  position of the popup displayed for suggestion
     * @param editTextHint  hint of the editText for commenting
     * @param mode  mode of the view, which decides state as edit-mode/normal
     * @param editData data to edit
     * @param isLiveComment to check for Live comment
     * @param screenName screen id used for navigation and analytics
     * @param currentScreenName screen name sent with analytics events
     * @param analyticsDreMeta meta data sent with analytics events
     * @param suppressPurpleCommentPostedOnSend whether the send button skips the comment posted event
     */
    fun initData(productType: Int = -1, productTypeId: Int = -1, listener: DcCommentListener, popupPosition: String = "top",editTextHint : String, mode : String="", editData : String = "",isLiveComment:Boolean =false, screenName: Int = -1,
                 currentScreenName: String = "",
                 analyticsDreMeta: AnalyticsDreMeta? = null,
                 suppressPurpleCommentPostedOnSend: Boolean = false) {
        this.pType = productType
        this.pTypeId =productTypeId
        this.screenName= screenName
        this.mListener = listener
        this.popupPosition = popupPosition
        this.mode = mode
        msg=editData
        // Only messageEditText gets the hint, so the edit-mode field shows no hint from this
        // parameter.
        binding?.messageEditText?.hint=editTextHint
        // edit must be assigned here, before isToEnableEditMode and setupMentionsAutocomplete,
        // because both use it.
        edit =  if(mode == "editMode"){
            findViewById(R.id.editText)
        }else {
            findViewById(R.id.messageEditText)
        }
        // In edit mode, mentions is built later by convertCommentDataInFormat from editData.
        if(mode != "editMode") {
            mentions = Mentions.Builder(ApplicationLifecycleManager.mActivity, edit)
                    .highlightColor(com.qualetro.atomdesign.theme.R.color.color_secondary_blue)
                    .suggestionsListener { }
                    .queryListener { }
                    .build()
        }
        isToEnableEditMode(mode,editData)
        setupMentionsAutocomplete(isLiveComment)
        DCGlobalUtil.loadMyImageView(binding?.imageMyProfile!!)
        var tagUserTutorialFlag = DCSharedPrefUtils.getInstance().getFromPreferencesIntval("pref_tag_user_tutorial")
        val textToSpeechEnabledFlag = DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("pref_text_to_speech_enabled")
        val textToTagUserEnabledFlag = DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("pref_text_to_tag_user_enabled")
        val isAudioTutorialShown = DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("is_audio_tutorial_shown")
        // The tutorial opens only when its preference is still 0, pType is not 27, 24 or 36, and
        // the tag-user preference is true. For pType 3 it also needs either text-to-speech
        // disabled, or text-to-speech enabled with the audio tutorial already shown.
        if(this.pType!=3) {
            if (tagUserTutorialFlag == 0  && isTohHideTutorialS(this.pType!!) && textToTagUserEnabledFlag){
                openTagUserTutorial()
            }
        } else {
            if (tagUserTutorialFlag == 0 && isTohHideTutorialS(this.pType!!) && textToTagUserEnabledFlag && isAudioTutorialShown && textToSpeechEnabledFlag) {
                openTagUserTutorial()
            } else if (tagUserTutorialFlag == 0 && isTohHideTutorialS(this.pType!!) && textToTagUserEnabledFlag && !textToSpeechEnabledFlag) {
                openTagUserTutorial()
            }
        }
        // These three are assigned after the tutorial check and autocomplete setup. The analytics
        // methods read them when an event is logged, so later events use these values.
        this.currentScreenName = currentScreenName
        this.analyticsDreMeta = analyticsDreMeta
        this.suppressPurpleCommentPostedOnSend = suppressPurpleCommentPostedOnSend
    }

    fun setAnalyticsListenerOnEditText(config: AnalyticsEventConfig) {
        // Logs config each time messageEditText gains focus; this replaces any earlier focus
        // listener on that field, and the edit-mode field gets no such listener.
        binding?.messageEditText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                AnalyticsManagerPurple.logEvent(config, context)
            }
        }
    }

    /**
     * Set the visibility of the top separator
     *
     * @param visibility visibility to apply
     */
    fun setTopSeparatorVisibility(visibility: Int) {
        // Can make shadow and separator visible again after isToEnableEditMode has hidden them for
        // edit mode.
        binding?.shadow?.visibility = visibility
        binding?.separatorTop?.visibility = visibility
        binding?.separator?.visibility = visibility
    }

    /**
     * Show the keyboard
     *
     */
    fun showKeyboard() {
        // Focuses the field that matches the mode, since the other field may be GONE.
        if (mode == "editMode"){
            KeyboardUtils.showKeyboardWithEditFocus(binding?.editText, ApplicationLifecycleManager.mActivity)
            return
        }
        KeyboardUtils.showKeyboardWithEditFocus(binding?.messageEditText, ApplicationLifecycleManager.mActivity)
    }


    /**
     * Emits the current text first, then every change of it
     */
    @CheckResult
    @ExperimentalCoroutinesApi
    fun EditText.textChanges(): Flow<CharSequence?> {
        // Each collector gets its own TextWatcher. trySend does not suspend inside the callback,
        // and awaitClose removes the watcher when collection is cancelled.
        return callbackFlow<CharSequence?> {
            val listener =object :TextWatcher {override fun afterTextChanged(s: Editable?) {} override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { trySend(s) }
            }
            addTextChangedListener(listener)
            awaitClose { removeTextChangedListener(listener) }
        }.onStart { emit(text) }
    }

    /**
     * Returns true unless pType is 27, 24 or 36; a true result lets initData open the tag-user
     * tutorial.
     */
    private fun isTohHideTutorialS(pType:Int):Boolean{
        return pType != 27 && pType != 24 && pType != 36
    }
}
