/*
 * Returns the receiving fragment itself, for use as the view-model owner.
 */
package com.qualetro.feature.composite.webinar.screens.home

import androidx.fragment.app.Fragment

internal val Fragment.ownerProducer: Fragment
    get() = this
