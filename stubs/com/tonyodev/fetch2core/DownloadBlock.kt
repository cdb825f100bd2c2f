// Stand-in for fetch2core's DownloadBlock (the part of a file a download has fetched), written from the app's callers.
package com.tonyodev.fetch2core

// Downloads here are fetched in one block: the whole file.
class DownloadBlock(val downloadId: Int, val downloadedBytes: Long)
