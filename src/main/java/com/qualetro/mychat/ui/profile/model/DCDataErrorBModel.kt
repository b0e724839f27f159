/*
 * Holds an error message and an app form id, both empty strings by default.
 */
package com.qualetro.mychat.ui.profile.model

class DCDataErrorBModel {
    var msg: String? = ""
    var app_form_id: String? = ""
}
