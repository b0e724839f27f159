/*
 * Empty open base class with no members, which other models can extend.
 */
package com.qualetro.mychat.ui.model

open class DCParentBModel
