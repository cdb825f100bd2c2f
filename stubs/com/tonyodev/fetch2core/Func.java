// Stand-in for fetch2core's Func (the downloader library's result callback), written from the app's callers.
package com.tonyodev.fetch2core;

/** Receives a result on the main thread. */
public interface Func<R> {
    void call(R result);
}
