/*
 * Stand-in for the camera module's result (com.renvotro.renvotroCamera): the captured or picked file's path and its
 * mime type.
 */
package com.renvotro.renvotroCamera.internal.manager

data class CameraOutputModel(val path: String, val type: String?)
