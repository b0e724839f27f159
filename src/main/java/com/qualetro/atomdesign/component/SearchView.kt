/*
 * A rounded search field that passes typed text to collectors of textFlow only after typing pauses
 * for 500 ms. Every edit restarts a delayed coroutine. Only a coroutine that lasts the full delay
 * writes the text into a StateFlow. Focus changes swap between two prebuilt backgrounds that
 * differ only in fill color. The delete view clears the field, and that clear goes through the
 * same debounce.
 */
package com.qualetro.atomdesign.component

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.qualetro.atomdesign.component.databinding.SearchViewBinding
import com.qualetro.atomdesign.theme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: SearchViewBinding

    /**
     * Both backgrounds share a 1dp grey 300 stroke and 8-pixel corners; the focused one fills with
     * grey 100 instead of white.
     */
    private val focusedDrawable: GradientDrawable =
        GradientDrawable().apply {
            cornerRadius = 8f
            setStroke(
                context.resources.getDimensionPixelSize(R.dimen.dimen_1dp),
                ContextCompat.getColor(context, R.color.color_grey_300)
            )
            setColor(ContextCompat.getColor(context, R.color.color_grey_100))
        }

    private val unFocusedDrawable: GradientDrawable =
        GradientDrawable().apply {
            cornerRadius = 8f
            setStroke(
                context.resources.getDimensionPixelSize(R.dimen.dimen_1dp),
                ContextCompat.getColor(context, R.color.color_grey_300)
            )
            setColor(ContextCompat.getColor(context, R.color.color_primary_white))
        }

    /**
     * Holds the pending debounce coroutine so the next edit can cancel it before it emits.
     */
    private var textChangeJob: Job? = null
    /**
     * Starts at an empty string, so a new collector first receives "". As a StateFlow it skips a
     * value equal to the current one, so retyping the same text emits nothing new.
     */
    private val textChangeFlow = MutableStateFlow("")
    val textFlow: Flow<String>
        get() = textChangeFlow.asStateFlow()

    private var hint: CharSequence? = null

    fun setHint(hint: CharSequence) {
        this.hint = hint
        binding.searchViewInputEditText.hint = hint
    }

    init {
        binding = SearchViewBinding.inflate(LayoutInflater.from(context), this, true)

        binding.root.background = unFocusedDrawable

        // Returning true for the search action consumes it; every other action returns false and
        // gets default handling.
        binding.searchViewInputEditText.setOnEditorActionListener { _, actionId, _ ->
            actionId == EditorInfo.IME_ACTION_SEARCH
        }

        binding.searchViewDeleteTextView.setOnClickListener { clearText() }

        binding.searchViewInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No Implementation
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No Implementation
            }

            override fun afterTextChanged(s: Editable?) {
                // Debounce: only the last change within 500 ms is emitted
                textChangeJob?.cancel()
                // Example: typing "a" at 0 ms and "ab" at 300 ms cancels the first job, so only
                // "ab" is emitted, at 800 ms.
                textChangeJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(500)
                    textChangeFlow.emit(s.toString())
                }
            }

        })

        binding.searchViewInputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.root.background = focusedDrawable
            } else {
                binding.root.background = unFocusedDrawable
            }
        }
    }

    private fun clearText() {
        // Clearing fires afterTextChanged, so an empty string reaches textFlow 500 ms later unless
        // the flow already holds one.
        binding.searchViewInputEditText.text.clear()
    }
}
