/*
 * Reports a verification permission as verified only for ALL or LIMITED; any other value gives
 * false.
 */
package com.qualetro.domain.extensions

import com.qualetro.data.composite.grandround.constants.GRUserVerifiedPermission

fun GRUserVerifiedPermission.isVerifiedUser() : Boolean{
return when(this){
    GRUserVerifiedPermission.ALL, GRUserVerifiedPermission.LIMITED-> true
    else -> false
}



}
