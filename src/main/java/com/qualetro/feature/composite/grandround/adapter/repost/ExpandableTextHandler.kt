/*
 * Builds the callback an expandable description gets when its expand flag changes: true runs the
 * supplied state job, false redraws the collapsed text with links.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.atomdesign.component.TextView
import com.qualetro.feature.composite.grandround.model.ui.GRProductFeedUiModel
import com.qualetro.feature.core.extensions.updateExpandableTextWithPrefixAndMakeAutoSearchLink
import kotlinx.coroutines.Job

internal fun expandableTextHandler(
    state: () -> Job,
    description: TextView,
    model: GRProductFeedUiModel,
    holder: GRRepostFeedDelegateAdapter.ViewHolder
): (Boolean) -> Unit = {
    if (it) {
        // The Job returned by state is ignored here.
        state()
    } else {
        // The plain title is set first, then rewritten with the prefix, an expand trigger that
        // reruns state, and a URL handler reporting taps through the holder.
        description.setText(model.content.title)
        description.updateExpandableTextWithPrefixAndMakeAutoSearchLink(
            model.content.title,
            repostExpandTrigger(state),
            urlClickHandler(holder = holder, model = model)
        )
    }
}
