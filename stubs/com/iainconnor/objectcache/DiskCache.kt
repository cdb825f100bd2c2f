// Stand-in for ObjectCache's DiskCache (a size-capped folder of cache files), written from the app's
// callers. Each entry is a file under <directory>/<appVersion>/, named by the key; when the
// files pass maxSize bytes the least recently written ones are dropped.
package com.iainconnor.objectcache

import java.io.File
import java.io.IOException
import java.net.URLEncoder

class DiskCache(directory: File, appVersion: Int, private val maxSize: Long) {

    private val directory = File(directory, appVersion.toString())

    private fun file(key: String) = File(directory, URLEncoder.encode(key, "UTF-8"))

    @Synchronized
    fun get(key: String): String? = file(key).takeIf { it.isFile }?.readText()

    @Synchronized
    fun put(key: String, value: String) {
        if (!directory.isDirectory && !directory.mkdirs()) throw IOException("cannot create $directory")
        file(key).writeText(value)
        val files = directory.listFiles().orEmpty().sortedBy { it.lastModified() }.toMutableList()
        var size = files.sumOf { it.length() }
        while (size > maxSize && files.isNotEmpty()) {
            val oldest = files.removeAt(0)
            size -= oldest.length()
            oldest.delete()
        }
    }

    @Synchronized
    fun remove(key: String) {
        file(key).delete()
    }

    @Synchronized
    fun clearCache() {
        if (directory.exists() && !directory.deleteRecursively()) throw IOException("cannot clear $directory")
    }
}
