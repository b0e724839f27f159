/*
 * Holds an association's id, name and picture URL-or-path string, mapped from snake_case JSON keys
 * by Gson.
 */
package com.qualetro.mychat.ui.post.model

import com.google.gson.annotations.SerializedName

class DCAssociationAppModel {
  @SerializedName("association_id")
  var associationId: String? = ""
  @SerializedName("association_name")
  var associationName: String? = ""
  @SerializedName("association_pic")
  var associationPic: String? = ""

}
