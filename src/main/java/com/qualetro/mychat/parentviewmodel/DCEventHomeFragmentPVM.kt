/*
 * An empty toolbar view model base for the event home screen.
 */
package com.qualetro.mychat.parentviewmodel

import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DCEventHomeFragmentPVM: DCToolBarPVM()
