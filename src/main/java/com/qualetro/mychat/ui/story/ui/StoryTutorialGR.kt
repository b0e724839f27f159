/*
 * Shows a full-screen, non-cancelable dialog that introduces stories and sizes two views from a
 * StoryTutorialModel given through initData. The close icon, the learn link and any dismissal all
 * run the same cleanup: it clears the StoryUtils tutorial fields, stores 0 under the story
 * tutorial preference and calls the tutorial log update in DCBackgroundRepo. The learn link also
 * opens StoryTutorialActivity. initData has to be called before the dialog resumes, because the
 * view sizing reads the model through non-null assertions.
 */
package com.qualetro.mychat.ui.story.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcStoryTutorialGrBinding
import com.qualetro.mychat.ui.DCBackgroundRepo
import com.qualetro.mychat.ui.story.ui.models.StoryTutorialModel
import com.qualetro.mychat.ui.story.utils.StoryUtils
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import src.dcapputils.uicomponent.DCBaseDialogFragment
import src.dcapputils.utilities.DCSharedPrefUtils

class StoryTutorialGR : DCBaseDialogFragment() {

    var binding: DcStoryTutorialGrBinding? = null
    var model: StoryTutorialModel? = null
    var TAG = "StoryTutorialGR"

    /**
     * Runs from both click handlers and from the dismiss listener, so one close can run it more
     * than once. Each step only overwrites values or calls the log update.
     */
    private fun closeTutorialApi() {
        StoryUtils.showTutorialHelper = null
        StoryUtils.showTutorial = null
        DCSharedPrefUtils.getInstance().savePreferencesIntval("pref_is_story_tutorial_enabled", 0)
        DCBackgroundRepo().updateTutorialLogs("story_tutorial")
    }
    fun initData(model: StoryTutorialModel) {
        this.model = model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialogTheme)
    }



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let { MiscHelpers.setWindowBackgroundColor(it, 0) }
        // Back presses and outside taps do not close the dialog. Only the handlers set in
        // onCreateView dismiss it.
        dialog.setCancelable(false)
        return dialog
    }

    private fun getStatusBarHeight(context: Context): Int {
        var statusBarHeight = 0
        // Looks up the platform's status_bar_height dimension. getIdentifier returns 0 when the
        // dimension is absent, so the height falls back to 0.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
        }
        return statusBarHeight
    }

    private fun setText() {
        binding?.run {
            newTag.text = DCLocale.getInstance().k1573
            tvTitle.text = DCLocale.getInstance().k1918
            tvDescriptionText.text = DCLocale.getInstance().k1919
            tvLearnText.text = DCLocale.getInstance().k1351
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_story_tutorial_gr, container, false)
        // The window is made to fill the screen here and again in onResume.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setText()
        binding?.run {
            ivClose?.setOnClickListener {
                dismiss()
                // dismiss also fires the dialog's dismiss listener set below, which runs the
                // cleanup again.
                closeTutorialApi()
            }
            tvLearnText?.setOnClickListener {
                dismiss()
                closeTutorialApi()
                val intent = Intent(ApplicationLifecycleManager.mActivity, StoryTutorialActivity::class.java)
                startActivity(intent)
            }
        }
        dialog?.setOnDismissListener {
            closeTutorialApi()
            dismiss()
        }

        return binding?.root
    }

    override fun onResume() {
        super.onResume()

        // Any exception here, such as one from a null model or dialog, is swallowed. The two views
        // then keep their layout heights.
        try {
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog!!.window!!.setGravity(Gravity.CENTER)
            setView1()
            setView2()
        } catch (e: Exception) {

        }
    }

    private fun setView1() {
        val layoutParams = binding?.view1?.layoutParams
        // The height is the model's top offset minus the status bar height, plus 5dp converted by
        // DCGlobalUtil. With positionFromTop 400, a 60 px status bar and 5dp as 15 px, view1
        // becomes 355 px tall.
        layoutParams?.height = (model?.positionFromTop!! - getStatusBarHeight(ApplicationLifecycleManager.mActivity)) +
                DCGlobalUtil.convertDpToPixel(5f)
        binding?.view1?.layoutParams = layoutParams
    }

    private fun setView2() {
        val layoutParams = binding?.view2?.layoutParams
        // The height is the model height less 18dp. A height of 200 with 18dp as 54 px gives 146
        // px.
        layoutParams?.height = model?.height!! - DCGlobalUtil.convertDpToPixel(18f)
        binding?.view2?.layoutParams = layoutParams
    }
}
