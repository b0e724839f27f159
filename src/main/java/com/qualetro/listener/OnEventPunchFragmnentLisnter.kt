/*
 * Declares no members, so implementing it obliges a class to nothing.
 */
package com.qualetro.listener

interface OnEventPunchFragmnentLisnter {
}
