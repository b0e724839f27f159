/*
 * Handles the view-more tap on an editor-choice item by recording an analytics event and then
 * setting a global flag. The item given at construction must be a DcEditorChoiceBModel.
 */
package com.qualetro.mychat.ui.grandround.adapter

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnViewMoreClick
import com.qualetro.mychat.DcFragmentHoldActivity
import com.qualetro.mychat.ui.bookmark.DCBookmarkActivity
import com.qualetro.mychat.ui.editorchoice.model.DcEditorChoiceBModel
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.utilities.DCGlobalDataHolder

internal class EditorChoiceViewMoreListener(
		private val item: Any
) : OnViewMoreClick {

	/**
	 * Logs a view-more analytics event, naming the screen after the current activity type, and
	 * then sets the global isViewMoreClicked flag.
	 */
	override fun onClick(type: Any?, modelId: Any?) {
		val bModel = DcAnalyticsBModel()
		// The bookmark list and editor-choice list activities get their own screen names, and any
		// other activity, or none, falls back to the grand round name.
		bModel.screenName = when (ApplicationLifecycleManager.mActivity) {
			is DCBookmarkActivity -> R.string.analytic_screen_bookmark_list
			is DcFragmentHoldActivity -> R.string.analytic_screen_editor_choice_list
			else -> R.string.grand_round
		}
		bModel.eventName = R.string.analytic_event_feed_viewmore_click
		// The cast throws ClassCastException if item is any other type.
		bModel.productTypeId = (item as DcEditorChoiceBModel).product_type_id
		bModel.productType = GRProductType.EDITOR_CHOICE.id
		DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, bModel, true)
		DCGlobalDataHolder.isViewMoreClicked = true
	}
}
