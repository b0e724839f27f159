/*
 * Calls ZipFilesKt.b or ZipFilesKt.c with a BufferedSource and three Ref.ObjectRef holders bound
 * at construction, plus the Int and Long received at invoke. The refs themselves are passed, not
 * their elements, so the target sees their contents at call time.
 */
package com.qualetro.obfuscated

import kotlin.jvm.internal.Ref

import okio.BufferedSource
import okio.internal.ZipFilesKt

/** Forwards an (int, long) pair to one of two zip entry readers, chosen by [kind]. */
class ZipFilesFunction : Function2<Any?, Any?, Any?> {

    @JvmField
    val kind: Int

    @JvmField
    val firstRef: Ref.ObjectRef<*>

    @JvmField
    val source: BufferedSource

    @JvmField
    val secondRef: Ref.ObjectRef<*>

    @JvmField
    val thirdRef: Ref.ObjectRef<*>

    /**
     * The ref-first parameter order sets kind 1, so invoke calls ZipFilesKt.c.
     */
    constructor(firstRef: Ref.ObjectRef<*>, source: BufferedSource, secondRef: Ref.ObjectRef<*>, thirdRef: Ref.ObjectRef<*>) {
        this.kind = 1
        this.firstRef = firstRef
        this.source = source
        this.secondRef = secondRef
        this.thirdRef = thirdRef
    }

    /**
     * Both casts run before the branch, and they need a boxed Integer and then a boxed Long, so
     * passing an Int as the second argument throws.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val kind = this.kind
        val intValue = obj as Int
        val longValue = obj2 as Long
        val source = this.source
        when (kind) {
            0 -> return ZipFilesKt.b(firstRef, source, this.secondRef, this.thirdRef, intValue, longValue)
            else -> {
                val secondRef = this.secondRef
                val thirdRef = this.thirdRef
                return ZipFilesKt.c(firstRef, source, secondRef, thirdRef, intValue, longValue)
            }
        }
    }

    /**
     * The source-first parameter order sets kind 0. The two constructors differ only in the order
     * of their first two parameters, so swapping those arguments at a call site switches the
     * target.
     */
    constructor(source: BufferedSource, firstRef: Ref.ObjectRef<*>, secondRef: Ref.ObjectRef<*>, thirdRef: Ref.ObjectRef<*>) {
        this.kind = 0
        this.source = source
        this.firstRef = firstRef
        this.secondRef = secondRef
        this.thirdRef = thirdRef
    }
}
