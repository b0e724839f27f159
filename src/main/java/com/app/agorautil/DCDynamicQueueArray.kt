/*
 * Runs a fixed sequence of enqueue, dequeue and peek calls on a DCDynamicQueueArray, printing its
 * size after each step and finally whether it is empty.
 */
package com.app.agorautil

fun main(args: Array<String>) {

    val testQueue = DCDynamicQueueArray()

    testQueue.enqueue(4)
    println(testQueue.size())
    testQueue.dequeue()
    println(testQueue.size())
    testQueue.enqueue(56)
    println(testQueue.size())
    testQueue.enqueue(67)
    println(testQueue.size())
    println(testQueue.dequeue())
    println(testQueue.size())
    println(testQueue.peek())
    println(testQueue.size())
    println(testQueue.isQueueEmpty())

}
