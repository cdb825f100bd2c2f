/*
 * Creates a write-once property delegate backed by the synchronized implementation.
 */
@file:JvmName("InitOnceKt")

package ir.ralvevel.app.util

fun <T> initOnce(): InitOnce<T> = SynchronizedInitOnceImpl()
