/*
 * Renders a free-text question row in a RecyclerView and reports each user edit as a
 * CmeQuestionsViewState.OnInputAdded event on uiStates. The adapter inflates the row layout and
 * passes binding to its inner ViewHolder. The ViewHolder fills the hint, error text and character
 * counter from the model, restores the model's text into the EditText, and then attaches a fresh
 * TextWatcher. The isSettingText flag is raised around that programmatic setText so restoring a
 * recycled row's text emits nothing. Edit events are emitted from coroutines launched in
 * delegateScope and reach whoever collects uiStates.
 */
package com.qualetro.feature.composite.cme.view.adapters.questions

import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.TextView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.model.CmeQuestionTypeInputFieldUiModel
import com.qualetro.feature.composite.cme.states.CmeQuestionsViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CmeQuestionTypeInputFieldDelegateAdapter @Inject constructor() : DelegateAdapter<CmeQuestionTypeInputFieldUiModel,CmeQuestionTypeInputFieldDelegateAdapter.ViewHolder>(CmeQuestionTypeInputFieldUiModel::class.java) {
    /**
     * With the default settings there is no replay, so an event reaches only collectors subscribed
     * at the moment it is emitted.
     */
    private val _uiStates = MutableSharedFlow<CmeQuestionsViewState>()
    val uiStates: SharedFlow<CmeQuestionsViewState> = _uiStates.asSharedFlow()
    /**
     * Every ViewHolder is inner and writes this in bind, so with several rows on screen it holds
     * only the model bound most recently.
     */
    var uiModel: CmeQuestionTypeInputFieldUiModel? = null

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.cme_question_type_input_field_delegate_adapter, parent, false)
        return ViewHolder(v)
    }

    override fun bindViewHolder(
        model: CmeQuestionTypeInputFieldUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    private fun updateCount(s: Editable) {}

    inner class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        
        /**
         * Kept so the next bind can detach this watcher before adding a new one; otherwise a
         * recycled EditText would report each edit under both the old and the new question code.
         */
        private var textWatcher: android.text.TextWatcher? = null
        private var boundModel: CmeQuestionTypeInputFieldUiModel? = null


        /**
         * True only while bind calls setText, and afterTextChanged returns early while it is set.
         */
        var isSettingText = false
        private var lastCursorPosition: Int = -1


        private fun createTextWatcher(
            questionCode: String,
            etInputFieldCmeQuestion: EditText,
            tvInputTextCount: TextView
        ): android.text.TextWatcher {
            return object : android.text.TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    
                }

                override fun afterTextChanged(s: Editable?) {
                    if(isSettingText) return
                    
                    // An empty field still emits an empty string for its question code, then hides
                    // the counter, turns the bottom line red and stops.
                    if (s.isNullOrEmpty()) {
                        delegateScope.launch {
                            _uiStates.emit(
                                CmeQuestionsViewState.OnInputAdded(
                                    questionCode = questionCode,
                                    text = ""
                                )
                            )
                        }
                        tvInputTextCount.makeGone()
                        setInputFieldBottomLineToRed()
                        return
                    }


                    setInputFieldBottomLineColorToGrey()

                    tvInputTextCount.visibility = View.VISIBLE
                    // For example, typing "abc" shows 3/500; the 500 is only displayed, and
                    // nothing in this watcher limits the input length.
                    tvInputTextCount.text = "${s.length}/500"
                    if (s.length >=1) {
                        delegateScope.launch {
                            _uiStates.emit(
                                CmeQuestionsViewState.OnInputAdded(
                                    questionCode = questionCode,
                                    text = s.toString()
                                )
                            )
                        }
                    }
                }
            }
        }
        fun setInputFieldBottomLineColorToGrey() {
            val bottomLineView = view.findViewById<View>(R.id.input_field_bottom_line)
            bottomLineView.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    com.qualetro.atomdesign.theme.R.color.color_grey_300
                )
            )
        }

        fun setInputFieldBottomLineToRed() {
            val bottomLineView = view.findViewById<View>(R.id.input_field_bottom_line)
            bottomLineView.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    com.qualetro.atomdesign.theme.R.color.color_secondary_error_red
                )
            )
        }

        private fun updateCount(s: Editable, tvInputTextCount: TextView?)
        {
            tvInputTextCount?: return
            tvInputTextCount.text = "${s.length}/500"
        }

        fun bind(model: CmeQuestionTypeInputFieldUiModel) {

            val inputFieldErrorMsg = view.findViewById<TextView>(R.id.input_field_error_msg)
            val etInputFieldCmeQuestion = view.findViewById<EditText>(R.id.input_field_cme_question)
            val tvInputTextCount = view.findViewById<TextView>(R.id.tv_input_text_count)


            // Detaching the previous watcher first keeps the setText below, and the old question
            // code, from producing events.
            textWatcher?.let { etInputFieldCmeQuestion.removeTextChangedListener(it) }
            boundModel = model
            uiModel = model
            inputFieldErrorMsg.text = model.emptyInputErrorTextUiModel.title
            etInputFieldCmeQuestion.hint = model.inputFieldHintTextUiModel.title
            val currentModelText = etInputFieldCmeQuestion.text.toString()
            // Skipping equal text avoids resetting the cursor when the field already matches the
            // model, such as after the user's own edit has been written back into the model.
            if (model.inputText != currentModelText) {
                isSettingText = true
                // The cursor is read before setText, because setText moves it.
                val cursorPosition = if (etInputFieldCmeQuestion.hasFocus()) {
                    etInputFieldCmeQuestion.selectionStart
                } else {
                    -1
                }
                etInputFieldCmeQuestion.setText(model.inputText)
                if (etInputFieldCmeQuestion.hasFocus() && cursorPosition >= 0) {
                    // Clamped to the new text length: a cursor at 10 with new text "abc" lands at
                    // 3.
                    val newPosition = cursorPosition.coerceIn(0, model.inputText.length)
                    etInputFieldCmeQuestion.setSelection(newPosition)
                } else if (model.inputText.isNotEmpty()) {
                    etInputFieldCmeQuestion.setSelection(model.inputText.length)
                }
                isSettingText = false
            }

            // Sets the counter to match the model directly, without emitting an event.
            if (model.inputText.isNotEmpty()) {
                tvInputTextCount.visibility = View.VISIBLE
                tvInputTextCount.text = "${model.inputText.length}/500"
            }
            else
            {
                tvInputTextCount.makeGone()
            }

            val questionCode = model.questionCode
            // The watcher captures this model's question code, so edits are tagged with whichever
            // question the row currently shows.
            textWatcher = createTextWatcher(questionCode,etInputFieldCmeQuestion, tvInputTextCount)
            etInputFieldCmeQuestion.addTextChangedListener(textWatcher)
        }

        /**
         * Reads the live EditText content, returning an empty string when the text is null.
         */
        fun getInputText(): String = view.findViewById<EditText>(R.id.input_field_cme_question).text?.toString() ?: ""

        /**
         * Marks the field as invalid by turning its bottom line red, the same colour
         * afterTextChanged uses for an empty field.
         */
        fun showErrorState() {
            val inputFieldErrorMsg = view.findViewById<TextView>(R.id.input_field_error_msg)
            setInputFieldBottomLineToRed()
        }
    }
}
