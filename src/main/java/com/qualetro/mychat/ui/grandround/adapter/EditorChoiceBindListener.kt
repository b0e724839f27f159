/*
 * Applies DCEditorChoiceAdapterVM state to an editor-choice row's bookmark and view-all buttons.
 * updateBookmarkBtn sets the bookmark button's label and, when one is set, its drawable.
 * updateBookmarkButtonLayout resizes that button and may show view-all, then sets the same label.
 * Both use one label rule: emptyText when the view-all button is to show, and bookmarkText
 * otherwise.
 */
package com.qualetro.mychat.ui.grandround.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.qualetro.mychat.ui.editorchoice.listener.OnEditorChoiceItemListener
import com.qualetro.mychat.viewmodel.DCEditorChoiceAdapterVM

internal class EditorChoiceBindListener(
		private val vm: DCEditorChoiceAdapterVM,
		private val holder: DCGrandRoundAdapter.EditorChoiceViewHolder
) : OnEditorChoiceItemListener {

	override fun updateBookmarkBtn() {
		if (vm.isToShowViewAllBtn) holder.binding.btnBookmarkEditorChoice.text = vm.emptyText
		else holder.binding.btnBookmarkEditorChoice.text = vm.bookmarkText
		vm.bookmarkDrawable?.let {
			holder.binding.btnBookmarkEditorChoice.updateTextDrawableWithDrawableRes(it)
		}
	}
	override fun refreshDescriptionText() { /* no-op */ }
	override fun updateBookmarkButtonLayout() {
		val layoutParams = holder.binding.btnBookmarkEditorChoice.layoutParams as ConstraintLayout.LayoutParams
		// A single item takes the full width. isSingleItem is checked first, so in that case the
		// view-all visibility is left as it was, even if isToShowViewAllBtn is true.
		if (vm.isSingleItem) {
			layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
			layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
			holder.binding.btnBookmarkEditorChoice.layoutParams = layoutParams
		} else if (vm.isToShowViewAllBtn) {
			holder.binding.btnViewAll.visibility = View.VISIBLE
			layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
			layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
			holder.binding.btnBookmarkEditorChoice.layoutParams = layoutParams
		}
		if (vm.isToShowViewAllBtn) holder.binding.btnBookmarkEditorChoice.text = vm.emptyText
		else holder.binding.btnBookmarkEditorChoice.text = vm.bookmarkText
	}
}
