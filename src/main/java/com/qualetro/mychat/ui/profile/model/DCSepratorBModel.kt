/*
 * Holds one integer mode; DCOtherDetailsBModel wraps it as view type 21.
 */
package com.qualetro.mychat.ui.profile.model

class DCSepratorBModel {
    // seprator mode
    var sepratorMode:Int=-1
}
