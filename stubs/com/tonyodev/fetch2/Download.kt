// Stand-in for fetch2's Download (a download's state as callers see it), written from the app's callers.
package com.tonyodev.fetch2

import com.tonyodev.fetch2core.Extras

// A snapshot: the downloader replaces it on each change.
class Download internal constructor(
    val id: Int,
    val url: String,
    val file: String,
    val tag: String?,
    val extras: Extras,
    internal val headers: Map<String, String>,
    val status: Status,
    val downloaded: Long,
    // -1 while the size is unknown
    val total: Long,
) {
    // Percent done, -1 while the size is unknown.
    val progress: Int
        get() = if (total > 0) (downloaded * 100 / total).toInt() else -1

    internal constructor(request: Request, status: Status, downloaded: Long, total: Long) : this(
        request.id, request.url, request.file, request.tag, request.extras, request.headers.toMap(),
        status, downloaded, total
    )

    internal fun with(status: Status, downloaded: Long = this.downloaded, total: Long = this.total) =
        Download(id, url, file, tag, extras, headers, status, downloaded, total)
}
