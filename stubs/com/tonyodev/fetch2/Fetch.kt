// Stand-in for fetch2's Fetch (the downloader), written from the app's callers. It downloads over HTTP
// with OkHttp into the file each request names, sending the request's headers, and resumes a paused
// download with a Range request. All instances share one list of downloads, kept as JSON in the app's
// files folder, and one set of listeners; events and results reach the callers on the main thread.
package com.tonyodev.fetch2

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.gson.Gson
import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2core.Func
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors
import okhttp3.Call
import okhttp3.OkHttpClient

class Fetch private constructor(private val configuration: FetchConfiguration) {

    var isClosed: Boolean = false
        private set

    // the listeners added through this instance; closing it removes them
    private val ownListeners = mutableSetOf<FetchListener>()

    fun addListener(listener: FetchListener) {
        ownListeners.add(listener)
        listeners.add(listener)
    }

    fun removeListener(listener: FetchListener) {
        ownListeners.remove(listener)
        listeners.remove(listener)
    }

    // Ends this instance; the downloads go on and the other instances keep working.
    fun close() {
        // Unlike the library's Fetch, whose methods throw once an instance is closed, this stub
        // only sets the flag, and enqueue, pause, resume and the queries keep working after close.
        isClosed = true
        listeners.removeAll(ownListeners)
        ownListeners.clear()
    }

    /**
     * Adds the request and starts it when fewer downloads than the configured limit are running.
     * A request whose id is known continues that download from the bytes it has; one that is
     * queued or running keeps going, one that finished is fetched anew.
     */
    fun enqueue(request: Request, func: Func<Request>?, func2: Func<Error>?) {
        log("enqueue ${request.id} ${request.url} -> ${request.file}")
        val dir = File(request.file).absoluteFile.parentFile
        if (dir == null || !(dir.isDirectory || dir.mkdirs())) {
            val error = Error(IOException("cannot write to ${request.file}"), null)
            func2?.let { onMain { it.call(error) } }
            return
        }
        synchronized(lock) {
            val kept = downloads[request.id]?.takeIf { it.status != Status.COMPLETED }
            val active = kept?.status == Status.QUEUED || kept?.status == Status.DOWNLOADING
            val status = if (active) kept!!.status else Status.QUEUED
            val download = Download(request, status, kept?.downloaded ?: 0L, kept?.total ?: -1L)
            downloads[download.id] = download
            save()
            if (!active) {
                if (kept == null) post { it.onAdded(download) }
                if (kept?.status == Status.PAUSED) post { it.onResumed(download) }
                post { it.onQueued(download, false) }
                startQueued(configuration.downloadConcurrentLimit)
            }
        }
        func?.let { onMain { it.call(request) } }
    }

    fun pause(id: Int) {
        log("pause $id")
        synchronized(lock) { pauseLocked(id) }
    }

    fun pauseAll() {
        log("pauseAll")
        synchronized(lock) { downloads.keys.toList().forEach { pauseLocked(it) } }
    }

    fun resume(id: Int) {
        log("resume $id")
        synchronized(lock) {
            val download = downloads[id]
            if (download == null || download.status != Status.PAUSED) return
            val queued = download.with(Status.QUEUED)
            downloads[id] = queued
            save()
            post { it.onResumed(queued) }
            startQueued(configuration.downloadConcurrentLimit)
        }
    }

    // Forgets the download and keeps its file.
    fun remove(id: Int) {
        log("remove $id")
        synchronized(lock) { drop(id, false) }
    }

    // Forgets the download and deletes its file.
    fun delete(id: Int) {
        log("delete $id")
        synchronized(lock) { drop(id, true) }
    }

    fun removeAll() {
        log("removeAll")
        synchronized(lock) { downloads.keys.toList().forEach { drop(it, false) } }
    }

    fun deleteAll() {
        log("deleteAll")
        synchronized(lock) { downloads.keys.toList().forEach { drop(it, true) } }
    }

    fun getDownloads(func: Func<List<Download>>) = answer(func) { true }

    fun getDownloadsWithStatus(status: Status, func: Func<List<Download>>) =
        answer(func) { it.status == status }

    fun getDownloadsWithStatus(statuses: List<Status>, func: Func<List<Download>>) =
        answer(func) { it.status in statuses }

    private fun answer(func: Func<List<Download>>, filter: (Download) -> Boolean) {
        val list = synchronized(lock) { downloads.values.filter(filter) }
        onMain { func.call(list) }
    }

    private fun pauseLocked(id: Int) {
        val download = downloads[id] ?: return
        if (download.status != Status.QUEUED && download.status != Status.DOWNLOADING) return
        runs.remove(id)
        calls.remove(id)?.cancel()
        val paused = download.with(Status.PAUSED)
        downloads[id] = paused
        save()
        post { it.onPaused(paused) }
    }

    private fun drop(id: Int, deleteFile: Boolean) {
        val download = downloads.remove(id) ?: return
        runs.remove(id)
        calls.remove(id)?.cancel()
        if (deleteFile) File(download.file).delete()
        save()
        if (deleteFile) {
            val deleted = download.with(Status.DELETED)
            post { it.onDeleted(deleted) }
        } else {
            val removed = download.with(Status.REMOVED)
            post { it.onRemoved(removed) }
        }
        startQueued(configuration.downloadConcurrentLimit)
    }

    private fun log(message: String) {
        if (configuration.loggingEnabled) Log.d("Fetch", message)
    }

    companion object Impl {
        private val lock = Any()
        private val downloads = LinkedHashMap<Int, Download>()
        // the run each running download belongs to; a run that is no longer here stops quietly
        private val runs = HashMap<Int, Any>()
        private val calls = HashMap<Int, Call>()
        private val listeners = CopyOnWriteArraySet<FetchListener>()
        private val gson = Gson()
        /**
         * The library's Fetch downloads with HttpURLConnection unless it is configured with
         * another downloader, while this stub always uses one OkHttp client and takes no
         * downloader from the configuration.
         */
        private val client by lazy { OkHttpClient() }
        private val executor by lazy {
            Executors.newCachedThreadPool { Thread(it, "fetch-download").apply { isDaemon = true } }
        }
        private var store: File? = null

        fun getInstance(configuration: FetchConfiguration): Fetch {
            val file = File(configuration.context.filesDir, "fetch-downloads.json")
            synchronized(lock) {
                if (file != store) {
                    // First use in this app (a new process: nobody listens yet): read what the last run
                    // left; unfinished ones wait paused.
                    store = file
                    listeners.clear()
                    downloads.clear()
                    runs.clear()
                    calls.values.forEach { it.cancel() }
                    calls.clear()
                    if (file.exists()) {
                        gson.fromJson(file.readText(), Array<Download>::class.java).forEach {
                            val active = it.status == Status.QUEUED || it.status == Status.DOWNLOADING
                            downloads[it.id] = if (active) it.with(Status.PAUSED) else it
                        }
                    }
                }
            }
            return Fetch(configuration)
        }

        private fun save() {
            store?.writeText(gson.toJson(downloads.values))
        }

        private fun onMain(action: () -> Unit) {
            Handler(Looper.getMainLooper()).post(action)
        }

        private fun post(event: (FetchListener) -> Unit) = onMain { listeners.forEach(event) }

        // Starts queued downloads, oldest first, while fewer than limit are running.
        private fun startQueued(limit: Int) {
            var running = downloads.values.count { it.status == Status.DOWNLOADING }
            for (download in downloads.values.filter { it.status == Status.QUEUED }) {
                if (running >= limit) break
                running++
                val started = download.with(Status.DOWNLOADING)
                downloads[download.id] = started
                val run = Any()
                runs[download.id] = run
                post { it.onStarted(started, listOf(DownloadBlock(started.id, started.downloaded)), 1) }
                executor.execute { transfer(started, run, limit) }
            }
        }

        private fun transfer(download: Download, run: Any, limit: Int) {
            val id = download.id
            try {
                val file = File(download.file)
                val from = if (file.length() >= download.downloaded) download.downloaded else 0L
                val builder = okhttp3.Request.Builder().url(download.url)
                download.headers.forEach { (key, value) -> builder.header(key, value) }
                if (from > 0) builder.header("Range", "bytes=$from-")
                val call = client.newCall(builder.build())
                synchronized(lock) {
                    if (runs[id] !== run) return
                    calls[id] = call
                }
                call.execute().use { response ->
                    if (!response.isSuccessful) {
                        val answer = HttpResponse(response.code, response.body?.string())
                        finish(id, run, limit, 0L, Error(IOException("HTTP ${response.code}"), answer))
                        return
                    }
                    // 206: the server sent the rest; otherwise the whole file comes again
                    val start = if (response.code == 206) from else 0L
                    val body = response.body!!
                    val total = if (body.contentLength() >= 0) start + body.contentLength() else -1L
                    var done = start
                    RandomAccessFile(file, "rw").use { out ->
                        out.setLength(start)
                        out.seek(start)
                        val input = body.byteStream()
                        val buffer = ByteArray(8192)
                        var lastTime = System.nanoTime()
                        var lastDone = done
                        while (true) {
                            val count = input.read(buffer)
                            if (count < 0) break
                            out.write(buffer, 0, count)
                            done += count
                            val now = System.nanoTime()
                            // Progress goes out about once a second here, with no setting for it,
                            // while the library reports every two seconds by default and takes the
                            // interval from its configuration.
                            if (now - lastTime >= 1_000_000_000L) {
                                val perSecond = (done - lastDone) * 1_000_000_000L / (now - lastTime)
                                val eta = if (total > 0 && perSecond > 0) (total - done) * 1000 / perSecond else -1L
                                val current = synchronized(lock) {
                                    if (runs[id] !== run) return
                                    download.with(Status.DOWNLOADING, done, total).also { downloads[id] = it }
                                }
                                post {
                                    it.onDownloadBlockUpdated(current, DownloadBlock(id, current.downloaded), 1)
                                    it.onProgress(current, eta, perSecond)
                                }
                                lastTime = now
                                lastDone = done
                            }
                        }
                    }
                    finish(id, run, limit, done, null)
                }
            } catch (e: Exception) {
                finish(id, run, limit, 0L, Error(e, null))
            }
        }

        // Ends a run with the file complete (error null) or failed. A run that was paused or
        // removed meanwhile ends quietly.
        private fun finish(id: Int, run: Any, limit: Int, done: Long, error: Error?) {
            synchronized(lock) {
                if (runs[id] !== run) return
                runs.remove(id)
                calls.remove(id)
                val download = downloads[id] ?: return
                if (error == null) {
                    val completed = download.with(Status.COMPLETED, done, done)
                    downloads[id] = completed
                    post { it.onCompleted(completed) }
                } else {
                    val failed = download.with(Status.FAILED)
                    downloads[id] = failed
                    post { it.onError(failed, error, error.throwable) }
                }
                save()
                startQueued(limit)
            }
        }
    }
}
