package src.dcapputils.utilities

import android.app.Activity
import android.content.ContextWrapper
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import src.dcapputils.model.DCModelFlow

/**
 * Registry of the fragment frames of the host screens, each under the number of its screen type.
 * A host registers its frame when it starts (initParentFrameForActivity, or
 * initParentFrameForFragment for a frame inside a fragment); the fragments of the screen are then
 * added, replaced and popped through that number, in the frame of the host open on top: a second
 * host of one type, opened over a live one, registers its own frame, which is used while it is
 * open, and once it closes (finishing or destroyed) the frame of the one below is used again.
 */
object DCFragmentTransaction {

    /** Per type, the frames of its hosts, the latest on top (last). */
    private val frames = HashMap<Int, ArrayList<DCModelFlow>>()
    private var currentActivityType = 0

    private val DCModelFlow.host: Activity?
        get() {
            var context = container.context
            while (context !is Activity && context is ContextWrapper) context = context.baseContext
            return context as? Activity
        }

    private val DCModelFlow.isClosed: Boolean get() = host?.run { isFinishing || isDestroyed } ?: false

    /** The frame of the type's host open on top; the frames of closed hosts go first. */
    private fun top(type: Int): DCModelFlow? = frames[type]?.run { removeAll { it.isClosed }; lastOrNull() }

    fun initParentFrameForActivity(type: Int, modelFlow: DCModelFlow) {
        initParentFrameForFragment(type, modelFlow)
        currentActivityType = type
    }

    /** The frame goes on top of the type's frames, in place of one its host registered before. */
    fun initParentFrameForFragment(type: Int, modelFlow: DCModelFlow) {
        frames.getOrPut(type) { ArrayList() }.run {
            removeAll { it.host === modelFlow.host }
            add(modelFlow)
        }
    }

    /**
     * True when the type's frame on top is that of the screen in front (DCGlobalDataHolder.activityContext, which the
     * app's lifecycle callbacks set as a screen is created or resumed): a new host of the type finds none and
     * registers its own.
     */
    fun isParentInitalize(type: Int): Boolean {
        val host = (top(type) ?: return false).host
        return host == null || host === DCGlobalDataHolder.activityContext
    }

    /**
     * Drops the frames of the type's hosts that are closing (finishing or destroyed), which a host calls as it closes
     * (from finish, onDestroy or back, so more than once); the frame below is then on top. A live host's frame stays.
     */
    fun removeParentFrame(type: Int) {
        frames[type]?.removeAll { it.host == null || it.isClosed }
    }

    /** Type of the host screen that registered its frame last. */
    fun getCurrentActivityType(): Int = currentActivityType

    fun getFragmentManager(type: Int): FragmentManager? = top(type)?.fragmentManager

    /** The fragment shown on top in the frame, or null. */
    fun getCurrentFragment(type: Int): Fragment? {
        val frame = top(type) ?: return null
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
        val frame = top(type) ?: return
        val tag = fragment.javaClass.simpleName
        val transaction = frame.fragmentManager.beginTransaction()
        if (replace) transaction.replace(frame.container.id, fragment, tag) else transaction.add(frame.container.id, fragment, tag)
        if (isToAddBack) transaction.addToBackStack(tag)
        if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
    }
}
