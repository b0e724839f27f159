/*
 * A stateless factory that builds a new WebinarSuggestedQuestionsSimpleAdapter on each call, so
 * callers never share an instance.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

import com.qualetro.feature.composite.webinar.adapters.WebinarSuggestedQuestionsSimpleAdapter

internal object SuggestedQuestionsAdapterProvider : () -> WebinarSuggestedQuestionsSimpleAdapter {
    override fun invoke() = WebinarSuggestedQuestionsSimpleAdapter()
}
