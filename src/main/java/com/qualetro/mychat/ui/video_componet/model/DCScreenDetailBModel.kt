/*
 * Serializable holder for one nullable type string that starts empty.
 */
package com.qualetro.mychat.ui.video_componet.model

import java.io.Serializable

class DCScreenDetailBModel() : Serializable {


    var type: String? =""


}
