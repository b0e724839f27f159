/*
 * Names the numeric response code 1005 as RESTRICTED, read through code.
 */
package com.qualetro.data.network.constants

enum class ResponseCodeType(val code: Int){
    RESTRICTED(1005)
}
