/*
 * Plain holder for an email title, an email body and other share text.
 */
package com.qualetro.mychat.parentviewmodel

class DCParentShareModel {
    var email_title: String = ""
    var email_content: String = ""
    var other_content: String = ""

}
