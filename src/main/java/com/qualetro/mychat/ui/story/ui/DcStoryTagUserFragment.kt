/*
 * Runs a dialog where the user picks up to five people to tag in a story by typing '@' and a
 * search term, or by tapping suggestions, and builds an editable text of white-colored '@name'
 * lines. Two lists hold the state: tempTaggedUserList is the working set that every add and delete
 * changes, and taggedUsers is what initData supplied and what Done hands to the listener. initData
 * must run before the view is created so the existing tags are drawn again in onViewCreated.
 * Typing feeds a delayed search through StoryTagUserVM, whose userListResponse flow fills the
 * horizontal suggestion list, and scrolling near its end asks for more.
 */
package com.qualetro.mychat.ui.story.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.Button
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.CreateStoryTagUserFragmentBinding
import com.qualetro.mychat.ui.story.data.models.TagUser
import com.qualetro.mychat.ui.story.data.repository.DCStoryDetailRepository
import com.qualetro.mychat.ui.story.listeners.StoryTagAndMessageListener
import com.qualetro.mychat.ui.story.ui.adapter.TagUserAdapter
import com.qualetro.mychat.ui.story.ui.models.UserList
import com.qualetro.mychat.ui.story.ui.viewmodel.StoryTagUserVM
import com.qualetro.mychat.ui.story.ui.viewmodel.StoryViewModelFactory
import com.qualetro.mychat.ui.story.utils.Resource
import com.qualetro.mychat.ui.story.utils.hide
import com.qualetro.mychat.ui.story.utils.show
import com.qualetro.service.DCLocale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import src.dcapputils.uicomponent.DCBaseDialogFragment
import src.dcapputils.utilities.DCColorPicker

/**
 * Closes itself on pause or dismiss, telling the listener each time.
 */
class DcStoryTagUserFragment: DCBaseDialogFragment() {
    private var TAG: String = "DcStoryTagUserFragment"
    /**
     * Marks the start of a mention, both in typed text and in the spans drawn for chosen users.
     */
    private val TRIGGER_CHAR = '@'
    /**
     * Checked only when a suggestion is tapped; users restored through initData are not counted
     * against it.
     */
    private val MAX_USER_TAG_LIMIT = 5
    var listener: StoryTagAndMessageListener? = null
    lateinit var binding: CreateStoryTagUserFragmentBinding
    /**
     * Committed tags: set by initData and replaced from the working list only when Done is
     * pressed.
     */
    private val taggedUsers = mutableListOf<TagUser>()
    /**
     * Working tags: changed by suggestion taps, the delete key on a mention and the delete
     * control, and read back by Done.
     */
    private val tempTaggedUserList = mutableListOf<TagUser>()
    lateinit var viewModel: StoryTagUserVM
    private lateinit var delayedTextWatcher : TextWatcher

    /**
     * Main-thread scope, separate from lifecycleScope, that collects the suggestion results.
     */
    private val fragmentScope = CoroutineScope(Job() + Dispatchers.Main)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The window is made transparent so that only the layout's own background is drawn.
        binding = DataBindingUtil.inflate<CreateStoryTagUserFragmentBinding>(inflater, R.layout.create_story_tag_user_fragment, container, false).apply {

            dialog?.requestWindowFeature(STYLE_NO_TITLE)
            dialog?.window?.setGravity(Gravity.CENTER)
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val repository = DCStoryDetailRepository()
        val factory = StoryViewModelFactory(repository)
        // The view model is scoped to this fragment, so a new picker gets a fresh one.
        viewModel = ViewModelProvider(this, factory).get(StoryTagUserVM::class.java)

        if(tempTaggedUserList.size == 0){
            isToShowDelete(false)
        }
        with(binding) {
            tvDelete.text   = DCLocale.getInstance().getK270()
            doneBtn.text    = DCLocale.getInstance().getK1894()
            heading.text = DCLocale.getInstance().getK1899()
            tvNoConnection.text = DCLocale.getInstance().getK890()
            context?.let { setTagUserEditText(etTagged, it) }
            adapter = TagUserAdapter(ApplicationLifecycleManager.mActivity, mutableListOf())
            rvTaggedUser.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }

            // A tapped suggestion is added as a mention at the cursor, unless five tags are
            // already held, in which case a localized message is shown.
            adapter.setOnTaggedUserClickListener { user ->
                if(tempTaggedUserList.size < MAX_USER_TAG_LIMIT){
                    val editable = binding.etTagged.editableText
                    // Starts a new mention when the text is empty or ends with the newline left
                    // after the last tag; if the user has already typed "@jo", nothing is appended
                    // and that '@' is reused.
                    editable.let {
                        // Initially empty? start with @
                        if (it.isEmpty()) {
                            it.append(TRIGGER_CHAR)
                        } else if (it.last() != TRIGGER_CHAR && it.last() == '\n') {
                            it.append(TRIGGER_CHAR)
                        }
                    }
                    val lastTriggerIndex = getLastTriggerIndex(binding.etTagged)

                    // With no '@' before the cursor there is nowhere to put the name, so the tap
                    // is ignored.
                    if (lastTriggerIndex != -1) {
                        addTaggedUserInEditTextview(editable,lastTriggerIndex, user,binding.etTagged,true,binding.doneBtn)
                    }
                }else{
                    Toast.makeText(ApplicationLifecycleManager.mActivity,DCLocale.getInstance().getK1969(),Toast.LENGTH_SHORT).show()
                }

            }
            // Draws again the users passed to initData; isToAdd is false because they are already
            // in the working list.
            if (tempTaggedUserList.size > 0) {
                tempTaggedUserList.forEachIndexed { _, user ->
                    val editable = binding.etTagged.editableText
                    editable.let {
                        // Initially empty? start with @
                        if (it.isEmpty()) {
                            it.append(TRIGGER_CHAR)
                        } else if (it.last() != TRIGGER_CHAR && it.last() == '\n') {
                            it.append(TRIGGER_CHAR)
                        }
                    }
                    val lastTriggerIndex = getLastTriggerIndex(binding.etTagged)

                    addTaggedUserInEditTextview(editable,lastTriggerIndex, user,binding.etTagged,false,binding.doneBtn)
                }
            }

            doneBtn.isToEnableDoneBtn(tempTaggedUserList)

            // Only here does the working list become the committed list; a cancel leaves
            // taggedUsers as initData set it. Dismissing then runs the dismiss listener below, so
            // onCloseClick follows onDoneClickTags.
            doneBtn.setOnClickListener { v ->
                taggedUsers.clear()
                taggedUsers.addAll(tempTaggedUserList)
                listener?.onDoneClickTags(taggedUsers)
                hideKeyboard(binding.mainLayout)
                dialog?.dismiss()
            }
            ivCancel.setOnClickListener { v ->
                listener?.onCloseClick()
                hideKeyboard(binding.mainLayout)
                dialog?.dismiss()
            }

            // Setting this listener replaces DialogFragment's own, so it passes the dismissal on
            // to onDismiss, which removes the fragment.
            dialog?.setOnDismissListener {
                binding.etTagged.removeTextChangedListener(delayedTextWatcher)
                lifecycleScope.cancel()
                listener?.onCloseClick()
                hideKeyboard(binding.mainLayout)
                onDismiss(it)
            }

            // Clears the text and both lists, which also hides the delete controls again.
            ivDelete.setOnClickListener { v -> resetTaggedUsers(etTagged,doneBtn)  }
            ivCross.setOnClickListener { listener?.onCloseSuggestionList()
                hideSuggestionsBox()
            }
            rvTaggedUser.adapter = adapter
            // The watcher is kept so it can be removed on dismiss and pause. Each new search sets
            // offset back to 1, which the collector below reads to tell a fresh result from a
            // later page.
            delayedTextWatcher =  etTagged.setDelayedTextChangeListener(500,lifecycleScope){
                viewModel.offset = 1
                viewModel.getUserList(getSearchString())
            }
            binding.rvTaggedUser.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val visibleItemCount: Int = layoutManager.getChildCount()
                    val totalItemCount: Int = layoutManager.getItemCount()
                    val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()

                    // Asks for more once the last shown item is within two of the end; for example
                    // 5 visible items starting at position 8 of 15 gives 13 >= 13. No request is
                    // made while the search text is empty.
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount - 2 && getSearchString().isNotEmpty()) {
                        viewModel.getUserList(getSearchString())
                    }
                }
            })

            fragmentScope.launch {
                // collectLatest drops the handling of an older result when a newer one arrives.
                viewModel.userListResponse.collectLatest { response ->
                    when (response) {
                        is Resource.Success -> {
                            val userList = response.data?.list
                            if (userList != null && userList.isNotEmpty()) {
                                val list = (response.data as UserList).list
                                // A successful result seen while offset is 2 replaces the
                                // suggestions; any other offset appends them.
                                if(viewModel.offset == 2){
                                    adapter.clearList()
                                }
                                adapter.addItemInList(list)
                                showHeader(true)
                            }else{
                                // An empty result with offset at 1 swaps the list for the
                                // no-connection layout; empty later pages leave the shown list as
                                // it is.
                                if(viewModel.offset == 1){
                                    showHeader(false)
                                }
                            }
                        }
                        is Resource.Error -> {
                        }
                        is Resource.Loading -> {

                        }
                        is Resource.NoData -> Unit
                    }
                }
            }

            etTagged.requestFocus()
            // showSoftInput has no effect until the view's window has focus; the delay gives the
            // dialog time to get it. A picker closed by then has no context and shows none.
            Handler(Looper.getMainLooper()).postDelayed({
                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.showSoftInput(binding.etTagged, InputMethodManager.SHOW_IMPLICIT)
            }, 500)
        }
    }

    /**
     * The hint gets the hint text style and a gray color over its whole length, and the cursor
     * moves to the end before the keyboard is requested.
     */
    private fun setTagUserEditText(edTagged: EditText, requireContext: Context) {

        val hintText = SpannableString(DCLocale.getInstance().getK1974())
        hintText.setSpan(TextAppearanceSpan(requireContext, R.style.EditTextHintStyle), 0, hintText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val colorCode = Color.parseColor(DCColorPicker.GRAY_50)
        hintText.setSpan(ForegroundColorSpan(colorCode), 0, hintText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        edTagged.hint = hintText

        edTagged.setSelection(edTagged.text.length)
        edTagged.requestFocus()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(edTagged, InputMethodManager.SHOW_IMPLICIT)
    }


    /**
     * Despite its name it leaves the button alone and only shows the delete controls when the
     * given list has users.
     */
    private fun Button.isToEnableDoneBtn(taggedUsers: List<TagUser>) {
        if (taggedUsers.size == 0) {
            isToShowDelete(false)
        } else {
            isToShowDelete(true)
        }
    }

    private fun isToShowDelete(toShow: Boolean) {
        if (toShow) {
            binding.tvDelete.visibility = View.VISIBLE
            binding.ivDelete.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the layout from shifting when the controls come and
            // go.
            binding.tvDelete.visibility = View.INVISIBLE
            binding.ivDelete.visibility = View.INVISIBLE
        }
    }

    /**
     * The delete controls are updated from taggedUsers, which resetTagUserList has just emptied,
     * so they end up hidden.
     */
    private fun resetTaggedUsers(edTagged: EditText, doneBtn: Button) {
        edTagged.setText("")
        resetTagUserList()
        doneBtn.isToEnableDoneBtn(taggedUsers)
    }

    private fun resetTagUserList() {
        taggedUsers.clear()
        tempTaggedUserList.clear()
    }

    /**
     * Returns the text after the last '@' before the cursor, up to the end of the whole text. For
     * "hello\n@jo" with the cursor at the end, the '@' is at 6 and the result is "jo"; with no '@'
     * it is empty.
     */
    private fun getSearchString(): String {
        val lastTriggerIndex = getLastTriggerIndex(binding.etTagged)
        val editableLength = binding.etTagged.length()
        val editable = binding.etTagged.text
        return if (lastTriggerIndex > -1) {
            editable?.subSequence(lastTriggerIndex + 1, editableLength).toString()
        } else ""
    }

    // Convert @ to @user
    private fun addTaggedUserInEditTextview(
        editable: Editable,
        lastTriggerIndex: Int,
        it: TagUser,
        edTagged: EditText,
        isToAdd: Boolean,
        doneBtn: Button
    ) {
        // Duplicates are found with the list's equality check on TagUser, and a duplicate shows a
        // toast without changing the text.
        if (isToAdd) {
            if (!tempTaggedUserList.contains(it)) {
                tempTaggedUserList.add(it)
                addSelectedUserInTextView(editable,it, lastTriggerIndex, edTagged,doneBtn)
            } else {
                Toast.makeText(ApplicationLifecycleManager.mActivity,"user already tagged",Toast.LENGTH_SHORT).show()
            }
        }else{
            addSelectedUserInTextView(editable,it, lastTriggerIndex, edTagged,doneBtn)
        }

    }

    // Add current selected User
    private fun addSelectedUserInTextView(editable: Editable, it: TagUser, lastTriggerIndex: Int, edTagged: EditText, doneBtn: Button) {
        val spannable = SpannableStringBuilder(editable)
        val fullName = it.fullName
        val start = lastTriggerIndex + 1
        val end = spannable.length
        if (start <= end) {
            // Replace the text after @ with the full name
            spannable.replace(start, end, fullName)
            spannable.setSpan(
                ForegroundColorSpan(Color.WHITE),
                lastTriggerIndex,
                lastTriggerIndex + 1 + fullName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.append("\n") // add new line after the tagged text
            // Runs again on every add, so the key listener always holds the builder made here.
            tagUserDeleteTextHandling(spannable, edTagged, doneBtn, tempTaggedUserList)

            edTagged.setText(spannable)
            edTagged.setSelection(spannable.length)
            //check tag user list empty or not
            doneBtn.isToEnableDoneBtn(tempTaggedUserList)
        }
    }


    /**
     * Makes one press of the delete key remove a whole mention instead of one character. The check
     * goes against the builder captured when the last user was added, not against the live text.
     */
    private fun tagUserDeleteTextHandling(
        spannable: SpannableStringBuilder,edTagged: EditText,doneBtn: Button,
        taggedUsers: List<TagUser>
    ) {
        edTagged.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                val cursorPosition = edTagged.selectionStart

                // Check if the cursor is at the end of a span
                val spans = spannable.getSpans(
                    cursorPosition - 1,
                    cursorPosition,
                    android.text.style.ForegroundColorSpan::class.java
                )

                // When no colored span touches the character before the cursor, false lets the key
                // act as normal.
                if (spans.isNotEmpty()) {
                    // Delete the span (mention) as a whole
                    val span = spans[0]
                    val start = spannable.getSpanStart(span)
                    val end = spannable.getSpanEnd(span)

                    // The user is looked up before the delete, while the span's text still reads
                    // '@' plus the full name.
                    val taggedUser = getTaggedUser(start,spannable, taggedUsers)
                    spannable.delete(start, end)
                    taggedUser?.let {
                        tempTaggedUserList.remove(it)
                    }
                    edTagged.setText(spannable)
                    edTagged.setSelection(start) // set the cursor to the start of the deleted span
                    // Leading and trailing whitespace left by the removed mention, such as its
                    // newline, is cut, and the cursor moves to the end.
                    val trimmedSpannable = spannable.trim()
                    if (trimmedSpannable != spannable) {
                        spannable.replace(0, spannable.length, trimmedSpannable)
                        edTagged.setText(spannable)
                        edTagged.setSelection(spannable.length)
                    }
                    doneBtn.isToEnableDoneBtn(taggedUsers)
                    return@setOnKeyListener true // consume the event to prevent default behavior
                }
            }
            false
        }
    }


    /**
     * Returns the first user, in list order, whose '@' plus full name is exactly the text of a
     * colored span covering the position; null when none matches, so two users with the same full
     * name both resolve to the first.
     */
    private fun getTaggedUser(position: Int, spannableStringBuilder: SpannableStringBuilder, taggedUsers: List<TagUser>): TagUser? {
        for (user in taggedUsers) {
            val mention = TRIGGER_CHAR.toString() + user.fullName
            val spans = spannableStringBuilder.getSpans<ForegroundColorSpan>(0, spannableStringBuilder.length, ForegroundColorSpan::class.java)
            for (span in spans) {
                val spanStart = spannableStringBuilder.getSpanStart(span)
                val spanEnd = spannableStringBuilder.getSpanEnd(span)
                if (spanStart <= position && position < spanEnd && spannableStringBuilder.subSequence(spanStart, spanEnd).toString() == mention) {
                    return user
                }
            }
        }
        return null
    }

    /**
     * Looks only at the text before the cursor, so an '@' after it is not found; -1 when there is
     * no selection or no '@'.
     */
    private fun getLastTriggerIndex(editText: EditText): Int {
        val text = editText.text.toString()
        val selectionIndex = editText.selectionStart

        return if (selectionIndex >= 0) {
            val subString = text.substring(0, selectionIndex)
            subString.lastIndexOf(TRIGGER_CHAR)
        } else -1
    }


    /**
     * Makes the dialog fill the screen each time it resumes; any exception from the window is
     * ignored.
     */
    override fun onResume() {
        super.onResume()
        try {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog?.window?.setGravity(Gravity.CENTER)
        }catch (e:Exception){
            // ignored
        }

    }

    private fun hideKeyboard(dialogRootLayout: View) {
        // Uses the tracked activity's input service, not the dialog's context, and the root
        // layout's window token.
        val imm = ApplicationLifecycleManager.mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(dialogRootLayout.windowToken, 0)
    }

    /**
     * Hides the heading, close icon, no-connection layout and suggestion list together.
     */
    private fun hideSuggestionsBox(){
        binding.heading.hide()
        binding.ivCross.hide()
        binding.noConnectionLayout.hide()
        binding.rvTaggedUser.hide()
    }

    /**
     * Heading and close icon are always shown; show picks the suggestion list or the no-connection
     * layout.
     */
    fun showHeader(show:Boolean){
        binding.heading.show()
        binding.ivCross.show()
        if(show){
            binding.rvTaggedUser.show()
            binding.noConnectionLayout.hide()
        }else{
            binding.rvTaggedUser.hide()
            binding.noConnectionLayout.show()
        }

    }
    /**
     * Leaving the screen closes the picker: the search watcher is removed, the lifecycle scope
     * cancelled, the listener told and the dialog dismissed.
     */
    override fun onPause() {
        super.onPause()
        with(binding){
            etTagged.removeTextChangedListener(delayedTextWatcher)
            lifecycleScope.cancel()
            listener?.onCloseClick()
            hideKeyboard(mainLayout)
        }
        dismiss()

    }

    /**
     * Both lists get a copy of the given users, so later edits do not change the caller's list.
     */
    fun initData(
        taggedUserList: List<TagUser>,
        listener: StoryTagAndMessageListener
    ) {
        taggedUsers.clear()
        taggedUsers.addAll(taggedUserList)
        tempTaggedUserList.clear()
        tempTaggedUserList.addAll(taggedUserList)
        this.listener = listener
    }

    /**
     * Assigned in onViewCreated before any of its listeners can run.
     */
    lateinit var adapter:TagUserAdapter
}
