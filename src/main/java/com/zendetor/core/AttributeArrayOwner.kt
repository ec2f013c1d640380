package com.zendetor.core

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/*
 * Not declared in the first commit; written from their user (AttributeMap): an owner whose storage
 * (primary) is an id-indexed map that starts empty, holds one entry, then grows into an array.
 */

abstract class AttributeArrayOwner<T> {
    lateinit var primary: ArrayMap
}

/** An id-indexed map of values. */
abstract class ArrayMap {
    abstract fun size(): Int

    abstract fun set(index: Int, value: Any?)
}

/** The empty map; it has no room, so owners replace it before adding. */
object EmptyArrayMap : ArrayMap() {
    override fun size(): Int = 0

    override fun set(index: Int, value: Any?) {
        throw IllegalStateException("EmptyArrayMap is read-only")
    }
}

/** One value under one id; owners replace it before adding a second id. */
class SingleEntryMap<T>(val value: T, val key: Int) : ArrayMap() {
    override fun size(): Int = 1

    override fun set(index: Int, value: Any?) {
        throw IllegalStateException("SingleEntryMap holds one entry")
    }
}

/** Values stored in an array at their id, grown as needed; size counts the stored ones. */
class ArrayMapImpl<T> : ArrayMap() {
    var data: Array<Any?> = arrayOfNulls(20)
    var size: Int = 0

    override fun size(): Int = size

    override fun set(index: Int, value: Any?) {
        if (index >= data.size) {
            data = data.copyOf(maxOf(index + 1, data.size * 2))
        }
        if (data[index] == null) {
            size++
        }
        data[index] = value
    }
}

/** A typed attribute stored in an AttributeMap. */
interface Attribute<K, V>

/** Hands out one stable id per class, counting from 0. */
class Ga0(val kind: Int) {
    private val ids = ConcurrentHashMap<KClass<*>, Int>()

    @Synchronized
    fun getId(kClass: KClass<*>): Int = ids.getOrPut(kClass) { ids.size }
}
