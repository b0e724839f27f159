/*
 * Mutable user language, authorization and auth-key strings, nullable but starting empty.
 */
package com.quarero.kotlinmpform.shared.model

class DCKNUserInfo
{
     var lang: String? = ""
     var authorization: String? = ""
     var userAuthKey: String? = ""
}
