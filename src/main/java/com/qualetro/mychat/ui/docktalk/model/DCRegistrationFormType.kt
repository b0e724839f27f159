/*
 * A closed set of ten registration field kinds as singleton objects, so a when over
 * DCRegistrationFormType can be exhaustive without an else branch, and cases compare by identity.
 */
package com.qualetro.mychat.ui.docktalk.model

sealed class DCRegistrationFormType {
    object Number : DCRegistrationFormType()
    object Textarea : DCRegistrationFormType()
    object Email : DCRegistrationFormType()
    object Text : DCRegistrationFormType()
    object Multiselect : DCRegistrationFormType()
    object Select : DCRegistrationFormType()
    object Checkbox : DCRegistrationFormType()
    object Radio : DCRegistrationFormType()
    object Blank : DCRegistrationFormType()
    object Consent : DCRegistrationFormType()
}
