/*
 * Lets the result screen ask its host to show, discard, save or finish a survey, identified by its
 * URL, with optional titles.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

public interface CmeSurveyCallback {
    public fun onShowSurvey(surveyUrl: String, surveyTitle: String = "Survey")

    public fun onShowWebviewSurvey(surveyUrl: String, surveyTitle: String = "")
    public fun onSurveyDiscarded(surveyUrl: String)
    public fun onSurveySavedForLater(surveyUrl: String)

    public fun onSurveyCompleted(surveyUrl: String)
}
