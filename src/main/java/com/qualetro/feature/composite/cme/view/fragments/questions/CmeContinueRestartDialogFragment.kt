/*
 * Shows a fixed-width, non-cancelable dialog, drawn with Compose, that nudges the user to continue
 * or to save and exit a CME at a given section and question. Its arguments carry the CME code,
 * section code and question position. onViewCreated reads them and then hosts
 * CmeSaveAndExitDialogScreen, which renders state from the activity-scoped
 * CmeQuestionsBottomSheetSharedViewModel and sends save-and-exit events back to it. The dialog
 * itself only dismisses; when the view model reports success or an error, the screen finishes the
 * whole host activity.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import com.qualetro.atomdesign.component.composable.AtomButton
import com.qualetro.atomdesign.component.composable.ButtonType
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.events.CmeSaveAndExitMainEvents
import com.qualetro.feature.composite.cme.states.CmeSaveAndExitDialogStates
import com.qualetro.feature.composite.cme.viewmodels.CmeQuestionsBottomSheetSharedViewModel
import com.qualetro.feature.composite.databinding.FragmentCmeContinueRestartDialogBinding
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.MultiHelper
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.theme.HeadingTextStyle
import ui.theme.ParagraphTextStyle
import ui.theme.colorGrey500
import ui.theme.colorPrimaryBlack

private const val ARG_CME_CODE = "cmeCode"
private const val ARG_SECTION_CODE = "sectionCode"
private const val ARG_QUESTION_POSITION = "position"
private const val ARG_PREVIEW_SCREEN = "previewScreen"

@AndroidEntryPoint
class CmeContinueRestartDialogFragment:Hilt_CmeContinueRestartDialogFragment() {
    /**
     * Assigned in onCreateView; touching it earlier throws an uninitialized-property exception.
     */
    private lateinit var  binding: FragmentCmeContinueRestartDialogBinding
    private var cmeCode:String = ""
    private var sectionCode:String = ""
    /**
     * Public and filled from the arguments; defaults to 0 when the bundle has no position.
     */
    var currentQuestionPosition = 0
    private var previewScreenVisible = false
    @Inject
    lateinit var localizationManager: Lazy<LocalizationManager>
    /**
     * Scoped to the host activity, so it is the same instance other fragments of that activity
     * see, and its state outlives this dialog.
     */
    val cmeQuestionsBottomSheetSharedViewModel: CmeQuestionsBottomSheetSharedViewModel by activityViewModels()
    companion object{
        fun newInstance(code: String,
                        sectionCode: String,
                        currentQuestionPosition: Int,
                        previewScreenVisible: Boolean = false): CmeContinueRestartDialogFragment {
            return CmeContinueRestartDialogFragment().apply {
                // The bundle keys are written as literals and must match those read back in
                // getArgs.
                arguments=MultiHelper.createBundle(
                    "cmeCode", code,
                    "sectionCode", sectionCode
                ).also {
                    it.putInt("position",currentQuestionPosition)
                    it.putBoolean("previewScreen",previewScreenVisible)
                }
            }
        }
    }

    private fun getArgs(){
        arguments?.let {
            cmeCode = it.getString("cmeCode")?:""
            sectionCode = it.getString("sectionCode")?:""
            // getInt and getBoolean fall back to 0 and false for missing keys.
            currentQuestionPosition = it.getInt("position")
            previewScreenVisible = it.getBoolean("previewScreen")
        }
    }

    private fun initViews(){
        // Screen state and events both go through the shared view model; this fragment only
        // forwards them.
        binding.composeView.setContent {
            CmeSaveAndExitDialogScreen(
                state=cmeQuestionsBottomSheetSharedViewModel.cmeSaveAndExitDialogStates,
                events = {
                    cmeQuestionsBottomSheetSharedViewModel.onSaveAndExitEvents(events = it)
                }
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        binding = FragmentCmeContinueRestartDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, after the dialog window exists, so the size and cancel flags are
        // reapplied each time.
        dialog?.let {
            val window = it.window
            val widthPixels = resources.displayMetrics.widthPixels
            // Width is 85 percent of the screen, truncated: a 1080 px wide display gives 918 px;
            // height wraps the content.
            val desiredWidth = (widthPixels * 0.85).toInt()
            window?.setLayout(desiredWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            window?.let {
                MiscHelpers.setWindowBackgroundColor(it, 0)
            }
            // Back presses and outside touches do not close the dialog; only the handlers that
            // call dismiss() or finish the activity do.
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The save-and-exit click reads cmeCode, sectionCode and currentQuestionPosition when
        // tapped, so they are filled here before any tap is possible.
        getArgs()
        initViews()
    }

    @Composable
    fun CmeSaveAndExitDialogScreen(state: CmeSaveAndExitDialogStates, events:(CmeSaveAndExitMainEvents)->Unit){
        val context = LocalContext.current
        // Keyed on the message text: the effect reruns only when the message changes, so the same
        // error twice in a row toasts once; a non-null message toasts and finishes the host
        // activity.
        LaunchedEffect(key1 = state.error?.message){
            state.error?.message?.let {
                Toast.makeText(context,it, Toast.LENGTH_SHORT).show()
                activity?.finish()
            }
        }
        // Reruns when apiSuccess changes; when it is true the whole activity finishes, not just
        // this dialog.
        LaunchedEffect(key1 = state.apiSuccess){
            if (state.apiSuccess){
                activity?.finish()
            }
        }
        // A Box lets the loading spinner sit centered on top of the column instead of below it.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ){
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The close icon is pushed to the end of the row and only dismisses the dialog.
                IconButton(
                    onClick={
                        dismiss()
                    },
                    modifier = Modifier.align(Alignment.End)
                ){
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null
                    )
                }
                Image(
                    painter = painterResource(id = R.drawable.ic_few_steos_away_nudge),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    alignment = Alignment.Center
                )
                // Title and body texts come from localization keys; the first two are trimmed, the
                // third is shown as returned.
                Text(
                    text = localizationManager.get().getString("M52").trim(),
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    style = HeadingTextStyle.Heading3,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = localizationManager.get().getString("M53").trim(),
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    style = ParagraphTextStyle.TextSmall,
                    color = colorGrey500,
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = localizationManager.get().getString("M54"),
                    modifier = Modifier
                        .padding(top = 0.dp)
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    style = ParagraphTextStyle.TextSmall,
                    color = colorGrey500,
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(24.dp))
                // The primary button only dismisses the dialog, leaving the user where they were.
                AtomButton(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    buttonType = ButtonType.PRIMARY,
                    onClick = {
                        dismiss()
                    },
                    text = localizationManager.get().getString("M55"),
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The secondary button sends SaveAndExitBtnClicked with the codes and position
                // from the arguments; the outcome returns through state.apiSuccess or state.error
                // above.
                AtomButton(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    buttonType = ButtonType.SECONDARY,
                    onClick = {
                        events(
                            CmeSaveAndExitMainEvents.SaveAndExitBtnClicked(
                                cmeCode = cmeCode,
                                sectionCode = sectionCode,
                                currentQuestionPosition = currentQuestionPosition
                            )
                        )
                    },
                    text = localizationManager.get().getString("M56")
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
            // Drawn last so it overlays the buttons while state.isLoading is true.
            if (state.isLoading){
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = colorPrimaryBlack)
            }
        }
    }
}
