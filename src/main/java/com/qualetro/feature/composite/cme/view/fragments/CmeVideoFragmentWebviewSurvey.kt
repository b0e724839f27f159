/*
 * Suspending extension on CmeVideoFragment that returns at once without doing anything.
 */
package com.qualetro.feature.composite.cme.view.fragments

internal suspend fun CmeVideoFragment.showWebviewSurvey(){
}
