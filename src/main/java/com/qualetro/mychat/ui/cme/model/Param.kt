package com.qualetro.mychat.ui.cme.model

/**
 * One parameter of a submit response's action. The app reads only the action's type, so no field
 * of a parameter is read.
 */
class Param
