/*
 * Callback for a choice made in a share sheet.
 */
package com.qualetro.mychat.ui.share.listener

interface OnShareSheetListener {
  fun onOptionSelected()
}
