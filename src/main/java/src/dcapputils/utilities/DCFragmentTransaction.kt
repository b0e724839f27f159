package src.dcapputils.utilities

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import src.dcapputils.model.DCModelFlow

/**
 * Registry of the fragment frames of the host screens, each under the number of its screen type.
 * A host registers its frame when it starts (initParentFrameForActivity, or
 * initParentFrameForFragment for a frame inside a fragment) and removes it when it ends; the
 * fragments of the screen are then added, replaced and popped through that number.
 */
object DCFragmentTransaction {

    private val frames = HashMap<Int, DCModelFlow>()
    private var currentActivityType = 0

    fun initParentFrameForActivity(type: Int, modelFlow: DCModelFlow) {
        frames[type] = modelFlow
        currentActivityType = type
    }

    fun initParentFrameForFragment(type: Int, modelFlow: DCModelFlow) {
        frames[type] = modelFlow
    }

    fun isParentInitalize(type: Int): Boolean = frames.containsKey(type)

    fun removeParentFrame(type: Int) {
        frames.remove(type)
    }

    /** Type of the host screen that registered its frame last. */
    fun getCurrentActivityType(): Int = currentActivityType

    fun getFragmentManager(type: Int): FragmentManager? = frames[type]?.fragmentManager

    /** The fragment shown on top in the frame, or null. */
    fun getCurrentFragment(type: Int): Fragment? {
        val frame = frames[type] ?: return null
        return frame.fragmentManager.findFragmentById(frame.container.id)
    }

    fun isCurrentFragment(type: Int, fragment: Fragment): Boolean = getCurrentFragment(type) === fragment

    /** True when the frame has no back stack entry left to pop (or no frame is registered). */
    fun hasNoMoreBacks(type: Int): Boolean = (getFragmentManager(type)?.backStackEntryCount ?: 0) == 0

    /** Pops up to count entries of the frame's back stack. */
    fun popUpBackTo(type: Int, count: Int) {
        val fm = getFragmentManager(type) ?: return
        repeat(minOf(count, fm.backStackEntryCount)) { fm.popBackStack() }
    }

    fun clearBackStack(type: Int) {
        getFragmentManager(type)?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /** Adds the fragment on top of the frame; bundle, when given, becomes its arguments. */
    fun add(type: Int, fragment: Fragment, isToAddBack: Boolean = false, bundle: Bundle? = null, isCommitAllowingStateLoss: Boolean = false) {
        if (bundle != null) fragment.arguments = bundle
        commit(type, fragment, isToAddBack, isCommitAllowingStateLoss, replace = false)
    }

    fun addWithoutBundleArgs(type: Int, fragment: Fragment, isToAddBack: Boolean = false) {
        commit(type, fragment, isToAddBack, false, replace = false)
    }

    /** Puts the fragment in place of what the frame shows; bundle, when given, becomes its arguments. */
    fun replace(type: Int, fragment: Fragment, isToAddBack: Boolean = false, bundle: Bundle? = null, isCommitAllowingStateLoss: Boolean = false) {
        if (bundle != null) fragment.arguments = bundle
        commit(type, fragment, isToAddBack, isCommitAllowingStateLoss, replace = true)
    }

    fun replaceWithoutBundleArgs(type: Int, fragment: Fragment, isToAddBack: Boolean = false) {
        commit(type, fragment, isToAddBack, false, replace = true)
    }

    fun removeFragment(type: Int, fragment: Fragment) {
        getFragmentManager(type)?.beginTransaction()?.remove(fragment)?.commitAllowingStateLoss()
    }

    private fun commit(type: Int, fragment: Fragment, isToAddBack: Boolean, allowStateLoss: Boolean, replace: Boolean) {
        val frame = frames[type] ?: return
        val tag = fragment.javaClass.simpleName
        val transaction = frame.fragmentManager.beginTransaction()
        if (replace) transaction.replace(frame.container.id, fragment, tag) else transaction.add(frame.container.id, fragment, tag)
        if (isToAddBack) transaction.addToBackStack(tag)
        if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
    }
}
