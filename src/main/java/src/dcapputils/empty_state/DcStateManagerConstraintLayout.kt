package src.dcapputils.empty_state

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import src.dcapputils.R
import src.dcapputils.databinding.DcEmptyStateConstraintlayoutBinding
import src.dcapputils.listener.OnOrientationChangeDCApp
import src.dcapputils.model.DCUIPlaceHolderItem
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.viewmodel.DCParentVM

/**
 * Screen container that lays the loading, empty and error states over its content. A screen
 * registers its view model, whose state LiveData then drives the layout (see the STATE_ values);
 * the texts and image of the empty and error screens come from the view model's noDataState and
 * errorState, and their two buttons call its firstButtonClick and secondButtonClick. The
 * background colours of the three states can be set with the ProgressActivity attributes.
 */
open class DcStateManagerConstraintLayout : ConstraintLayout {

    private var stateView: DcEmptyStateConstraintlayoutBinding? = null
    private var viewModel: DCParentVM? = null
    private var orientationListener: OnOrientationChangeDCApp? = null
    private var loadingBackground: Int? = null
    private var emptyBackground: Int? = null
    private var errorBackground: Int? = null

    /** The last state shown, STATE_CONTENT at first. */
    var currentState = STATE_CONTENT
        private set

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ProgressActivity, 0, 0)
        fun color(index: Int) = if (a.hasValue(index)) a.getColor(index, 0) else null
        loadingBackground = color(R.styleable.ProgressActivity_loadingBackgroundColor)
        emptyBackground = color(R.styleable.ProgressActivity_emptyBackgroundColor)
        errorBackground = color(R.styleable.ProgressActivity_errorBackgroundColor)
        a.recycle()
    }

    /** Shows each state the view model posts, for as long as this view's lifecycle owner lives. */
    fun registerViewModel(viewModel: DCParentVM) {
        this.viewModel = viewModel
        val owner = findViewTreeLifecycleOwner() ?: context as? LifecycleOwner ?: return
        viewModel.getState().observe(owner) { setViewState(it?.state, viewModel) }
    }

    fun setViewModel(viewModel: DCParentVM?) {
        this.viewModel = viewModel
    }

    /**
     * Shows a state; null and unknown states change nothing. isRefresh, isloadmore and isScrollable
     * are taken for the callers that pass them (the lists pass false or null, the clinical resources
     * screen names the first two); the state screens are laid over the content either way.
     */
    @JvmOverloads
    fun setViewState(
        state: Int?, viewModel: DCParentVM?, isRefresh: Boolean? = true, isloadmore: Boolean = false,
        isScrollable: Boolean = true
    ) {
        if (viewModel != null) this.viewModel = viewModel
        val vm = this.viewModel
        when (state) {
            STATE_LOADING -> showProgress(STATE_LOADING, loadingBackground)
            STATE_LOADING_TOP -> showProgress(STATE_LOADING_TOP, null)
            STATE_LOADING_BOTTOM -> showProgress(STATE_LOADING_BOTTOM, null)
            STATE_CONTENT, STATE_CONTENT_FILTERED -> removeTheView()
            STATE_ERROR -> showPlaceHolder(vm?.errorState ?: DCUIPlaceHolderItem(), errorBackground)
            STATE_EMPTY, STATE_EMPTY_FILTERED -> showPlaceHolder(vm?.noDataState ?: DCUIPlaceHolderItem(), emptyBackground)
            STATE_NO_INTERNET, STATE_OFFLINE_FAILURE -> showPlaceHolder(DCUIPlaceHolderItem().setData(
                DCGlobalDataHolder.globalTitleForNoInternet, DCGlobalDataHolder.globalMessageForNoInternet,
                DCGlobalDataHolder.globalRetryButton, "", R.drawable.ic_no_internet_v1, false, false), errorBackground)
            STATE_SERVER_ERROR -> showPlaceHolder(DCUIPlaceHolderItem().setData(
                DCGlobalDataHolder.globalTitleForError, DCGlobalDataHolder.globalMessageForError,
                DCGlobalDataHolder.globalRetryButton, "", 0, false, false), errorBackground)
            STATE_TOAST -> {
                val msg = vm?.errorToastState?.msg
                if (!msg.isNullOrBlank()) Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                return
            }
            else -> return
        }
        currentState = state
    }

    /** Lays the state screen (dc_empty_state_constraintlayout) over the content, if it is not there yet. */
    fun inflateView() {
        if (stateView != null) return
        val binding = DcEmptyStateConstraintlayoutBinding.inflate(LayoutInflater.from(context), this, false)
        binding.root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        }
        binding.okButton.setOnClickListener { viewModel?.firstButtonClick() }
        binding.cancelButton.setOnClickListener { viewModel?.secondButtonClick() }
        addView(binding.root)
        stateView = binding
    }

    /** Takes the state screen away, so the content shows alone. */
    fun removeTheView() {
        stateView?.let { removeView(it.root) }
        stateView = null
        currentState = STATE_CONTENT
    }

    /**
     * Fills the state screen from a placeholder: each text, button and the image show only when
     * set, and the three progress bars follow its flags.
     */
    fun configureData(model: DCUIPlaceHolderItem) {
        inflateView()
        val binding = stateView ?: return
        binding.layoutError.visibility = VISIBLE
        show(binding.textTitle, model.title) { binding.textTitle.text = it }
        show(binding.textDescription, model.msg) { binding.textDescription.text = it }
        show(binding.okButton, model.okButtonTitle) { binding.okButton.setText(it) }
        show(binding.cancelButton, model.cancelbuttonTitle) { binding.cancelButton.setText(it) }
        val res = model.image ?: 0
        if (res != 0) {
            binding.imageIcon.setImageResource(res)
            binding.imageIcon.visibility = VISIBLE
        } else {
            binding.imageIcon.visibility = GONE
        }
        binding.progressBar.visibility = if (model.progressBarMainVisible == true) VISIBLE else GONE
        binding.progressBarBottom.visibility = if (model.progressBarBottom == true) VISIBLE else GONE
        binding.progressBarTop.visibility = if (model.progrssBarTopVisible) VISIBLE else GONE
    }

    fun setLayoutErrorBackgroundColor(color: Int) {
        errorBackground = color
        stateView?.layoutError?.setBackgroundColor(color)
    }

    fun setOrientationChangeListner(listener: OnOrientationChangeDCApp?) {
        orientationListener = listener
    }

    /** A message with one button (okText, else "OK") that closes it and then runs onOk; a null or empty title shows none. */
    fun showOkDialog(title: String?, message: String?, okText: String?, context: Context, onOk: (() -> Unit)?) {
        val builder = android.app.AlertDialog.Builder(context).setMessage(message).setCancelable(false)
        if (!title.isNullOrEmpty()) builder.setTitle(title)
        builder.setPositiveButton(okText ?: context.getString(android.R.string.ok)) { dialog, _ ->
            dialog.dismiss()
            onOk?.invoke()
        }
        builder.show()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        newConfig?.let { orientationListener?.orientationChange(it.orientation) }
    }

    private fun showProgress(bar: Int, background: Int?) {
        inflateView()
        val binding = stateView ?: return
        binding.layoutError.visibility = GONE
        binding.progressBar.visibility = if (bar == STATE_LOADING) VISIBLE else GONE
        binding.progressBarTop.visibility = if (bar == STATE_LOADING_TOP) VISIBLE else GONE
        binding.progressBarBottom.visibility = if (bar == STATE_LOADING_BOTTOM) VISIBLE else GONE
        // Only the full-screen loader covers the content; the top and bottom ones sit over it
        binding.root.setBackgroundColor(if (bar == STATE_LOADING) background ?: CONTENT_COVER else 0)
        binding.root.isClickable = bar == STATE_LOADING
    }

    private fun showPlaceHolder(model: DCUIPlaceHolderItem, background: Int?) {
        configureData(model)
        stateView?.root?.setBackgroundColor(background ?: CONTENT_COVER)
        stateView?.root?.isClickable = true
    }

    /** Shows the view with the text, or hides it when the text is blank. */
    private fun show(view: View, text: String?, set: (String) -> Unit) {
        if (text.isNullOrBlank()) {
            view.visibility = GONE
        } else {
            set(text)
            view.visibility = VISIBLE
        }
    }

    companion object {
        /** Full-screen loader over the content. */
        const val STATE_LOADING = 1
        /** The error screen with the view model's errorState. */
        const val STATE_ERROR = 2
        /** The content alone. */
        const val STATE_CONTENT = 3
        /** The empty screen with the view model's noDataState. */
        const val STATE_EMPTY = 4
        /** A toast with the view model's errorToastState message; the layout stays as it is. */
        const val STATE_TOAST = 7
        /** A loader at the bottom of the content, while a next page loads. */
        const val STATE_LOADING_BOTTOM = 8
        /** The content alone, after a filter found something. */
        const val STATE_CONTENT_FILTERED = 9
        /** The empty screen, after a filter found nothing. */
        const val STATE_EMPTY_FILTERED = 10
        /** The no-internet screen. */
        const val STATE_NO_INTERNET = 11
        /** The error screen for a failed request while online. */
        const val STATE_SERVER_ERROR = 12
        /** The no-internet screen for a request that failed offline. */
        const val STATE_OFFLINE_FAILURE = 13
        /** A loader at the top of the content. */
        const val STATE_LOADING_TOP = 14

        private const val CONTENT_COVER = android.graphics.Color.WHITE
    }
}
