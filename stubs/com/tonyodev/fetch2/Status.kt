// Stand-in for fetch2's Status (state of a download), written from the app's callers.
package com.tonyodev.fetch2

// value: the number the callers compare; 3 is a finished download, which holds back no new one.
enum class Status(val value: Int) {
    ADDED(0), QUEUED(1), DOWNLOADING(2), COMPLETED(3), PAUSED(4), FAILED(5), REMOVED(6), DELETED(7)
}
