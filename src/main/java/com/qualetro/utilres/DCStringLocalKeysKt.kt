/*
 * Top-level mutable variables, reached from Java through DCStringLocalKeysKt; each holds a string
 * equal to its own name, and K1 holds an array of three.
 */
@file:JvmName("DCStringLocalKeysKt")

package com.qualetro.utilres

var K1 = arrayOf("K1","K2","K3")
var K4 = "K4"
var K5 = "K5"
var K6 = "K6"
var K7 = "K7"
var K8 = "K8"
var K9 = "K9"
var K10 = "K10"
var K11 = "K11"
var K12 = "K12"
var K13 = "K13"
var K14 = "K14"
var K15 = "K15"
var K16 = "K16"
var K17 = "K17"
