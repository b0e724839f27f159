/*
 * Returns the same fragment it was built with on every invocation.
 */
package com.qualetro.feature.composite.dxfeed.listing

import androidx.fragment.app.Fragment

class DxListingFragmentViewModelsDefault1(private val fragment: Fragment) : Function0<Fragment> {
	override fun invoke(): Fragment = fragment
}
