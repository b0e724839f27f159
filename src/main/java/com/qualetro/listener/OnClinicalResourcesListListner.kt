/*
 * Callbacks for a selected speciality list and for bookmark, play, share and generic icon clicks,
 * each of which passes the clicked View.
 */
package com.qualetro.listener

import android.view.View

import java.util.ArrayList

interface OnClinicalResourcesListListner {
    fun selectedSpeciality(data:  ArrayList<Any>?)
    fun bookMarkButtonClick(view: View?)
    fun playButtonClickJournal(view: View?)
    fun shareButtonClick(view: View?)
    fun genericIconClick(view: View?)
}
