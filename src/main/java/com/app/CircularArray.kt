package com.app

import java.util.concurrent.atomic.AtomicInteger

class CircularArray<T> : Iterable<T>, Cloneable {
    private val arr: Array<Any?>
    private var tail: Int
    private var _size: Int

    /**
     * When full, the oldest item sits just after tail; with capacity 3 after adding a,b,c,d, tail
     * is 0 and head is 1.
     */
    private val head: Int
        get() = if (_size == arr.size) (tail + 1) % _size else 0

    constructor(bufferSize: Int) {
        arr = arrayOfNulls<Any?>(bufferSize)
        // Starting at -1 makes the first add land in slot 0.
        tail = -1
        _size = 0

    }
    constructor(circularArray: CircularArray<T>) {
        // Copies the backing array so later adds to either instance leave the other unchanged.
        arr = circularArray.arr.copyOf(circularArray.arr.size)
        _size = circularArray._size
        tail = circularArray.tail
    }

    /**
     * This method adds a element to circular array
     */
    public fun add(item: T) {
        // Once full, this overwrites the oldest item while size stays at capacity; a capacity of
        // zero throws ArithmeticException here.
        tail = (tail + 1) % (arr.size)
        arr[tail] = item
        if (_size < arr.size) {
            _size++
        }
    }

    /**
     * This method returns a item of specified index
     */
    @Suppress("UNCHECKED_CAST")
    public fun get(index: Int): T {
        if (_size == 0 || index >= _size || index < 0) {
            throw IndexOutOfBoundsException("$index")
        }
        return if (_size == arr.size) { //  Array is full
            val headIndex = head
            val overallIndex = (headIndex + index) % (arr.size)
            arr[overallIndex] as T
        } else {
            // Before the first wrap, items fill slots from 0, so the index maps directly.
            arr[index] as T
        }
    }

    /**
     * This method returns a average of items in the array
     */
    public fun getAverage(): Int {
        var sum = 0
        repeat(_size) {
            sum += arr[it] as Int
        }
        return sum / _size
    }

    /**
     * This method returns the size of List
     */
    public val size: Int
        get() = _size

    /**
     * This method returns a iterator of the class CircularArray(Supports immutable iteration)
     */
    public override operator fun iterator(): Iterator<T> {
        return object : Iterator<T> {

            private val index = AtomicInteger(0)
            override fun hasNext(): Boolean {
                return index.get() < this@CircularArray.size
            }
            override fun next(): T {
                return this@CircularArray.get(index.getAndIncrement())
            }
        }
    }

    public fun toList(): List<T> {
        return iterator().asSequence().toList()
    }

    public override fun clone(): CircularArray<T> {
        return CircularArray<T>(this)
    }
}
