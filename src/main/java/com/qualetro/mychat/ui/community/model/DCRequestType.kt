/*
 * Plain Serializable class, not a data class, so equals compares identity.
 */
package com.qualetro.mychat.ui.community.model

import java.io.Serializable

class DCRequestType (var type:String,var response:String):Serializable{

}
