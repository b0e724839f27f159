package com.qualetro.mychat.ui.grandround.adapter

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * A SingleObserver that ignores all events.
 */
internal class NoOpSingleObserver : SingleObserver<Any> {
	override fun onSubscribe(d: Disposable) { /* no-op */ }
	override fun onSuccess(it: Any) { /* no-op */ }
	/**
	 * Errors are dropped here and are neither logged nor rethrown.
	 */
	override fun onError(e: Throwable) { /* no-op */ }
}
