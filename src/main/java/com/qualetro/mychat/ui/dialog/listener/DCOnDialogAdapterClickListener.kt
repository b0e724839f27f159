/*
 * Declares a marker interface with no members.
 */
package com.qualetro.mychat.ui.dialog.listener

interface DCOnDialogAdapterClickListener
