/*
 * Wraps one mutable Int state and declares two source-only marker annotations.
 */
package com.qualetro.util

class DCAppEnum {


    var state: Int = 0

    constructor(state: Int) {
        this.state = state
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class ChatMessageStatus

    @Retention(AnnotationRetention.SOURCE)
    annotation class ChatView
}
