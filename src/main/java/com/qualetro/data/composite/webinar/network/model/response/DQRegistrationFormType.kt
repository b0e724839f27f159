/*
 * A closed set of registration form field kinds, each a stateless singleton object, so a when over
 * DQRegistrationFormType can cover every case without an else branch.
 */
package com.qualetro.data.composite.webinar.network.model.response

sealed class DQRegistrationFormType {
    object Email : DQRegistrationFormType()
    object Number : DQRegistrationFormType()
    object Text : DQRegistrationFormType()
    object Textarea : DQRegistrationFormType()
    object Select : DQRegistrationFormType()
    object Radio : DQRegistrationFormType()
    object Blank : DQRegistrationFormType()
    object Multiselect : DQRegistrationFormType()
    object Consent : DQRegistrationFormType()
    object Checkbox : DQRegistrationFormType()
}
