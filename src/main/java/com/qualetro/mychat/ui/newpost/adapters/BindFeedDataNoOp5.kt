/*
 * A private no-argument lambda that does nothing when invoked.
 */
package com.qualetro.mychat.ui.newpost.adapters

private val BindFeedDataNoOp5: () -> Unit = {}
