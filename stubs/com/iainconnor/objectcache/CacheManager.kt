// Stand-in for ObjectCache's CacheManager (objects kept on disk for a while), written from the app's
// callers. Stores each object as Gson JSON in the DiskCache together with the time it expires; an
// entry past that time reads as missing and is removed.
package com.iainconnor.objectcache

import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonElement
import java.lang.reflect.Type

class CacheManager private constructor(private val diskCache: DiskCache) {

    private class Entry(val expiresAt: Long, val data: JsonElement)

    private val gson = Gson()

    // Keeps obj for expiryTimeSeconds; on the main thread only if allowSaveOnMainThread.
    fun put(key: String, obj: Any, expiryTimeSeconds: Int, allowSaveOnMainThread: Boolean) {
        check(allowSaveOnMainThread || Looper.myLooper() != Looper.getMainLooper()) { "put on the main thread" }
        val entry = Entry(System.currentTimeMillis() + expiryTimeSeconds * 1000L, gson.toJsonTree(obj))
        diskCache.put(key, gson.toJson(entry))
    }

    // The stored object read back as type (objectClass: the class of it, or of its elements), or null
    // when there is none or it has expired.
    fun get(key: String, objectClass: Class<*>, type: Type): Any? {
        val entry = read(key) ?: return null
        return gson.fromJson<Any?>(entry.data, type)
    }

    fun exists(key: String): Boolean = read(key) != null

    private fun read(key: String): Entry? {
        val entry = diskCache.get(key)?.let { gson.fromJson(it, Entry::class.java) } ?: return null
        if (entry.expiresAt <= System.currentTimeMillis()) {
            diskCache.remove(key)
            return null
        }
        return entry
    }

    enum class ExpiryTimes(private val seconds: Int) {
        ONE_HOUR(60 * 60);

        fun asSeconds(): Int = seconds
    }

    companion object {
        private val instances = HashMap<DiskCache, CacheManager>()

        @Synchronized
        fun getInstance(diskCache: DiskCache): CacheManager =
            instances.getOrPut(diskCache) { CacheManager(diskCache) }
    }
}
