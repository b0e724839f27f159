/*
 * Holds one integer, activiityType, which starts at zero.
 */
package com.qualetro.model

class DCToolBarModel {
  var activiityType: Int = 0
}
