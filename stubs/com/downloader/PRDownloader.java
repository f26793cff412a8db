/*
 * Small working replacement for the PRDownloader library, which no registry here serves: only the
 * members that the app calls. Downloads run on a background thread and report on the main thread.
 */
package com.downloader;

import android.content.Context;

import com.downloader.core.Core;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.request.DownloadRequest;

public final class PRDownloader {

    private PRDownloader() {
    }

    public static void initialize(final Context context, final PRDownloaderConfig config) {
        // The context is ignored here; the library keeps it.
        Core.getInstance().config = config;
    }

    /**
     * Drops the request from the queue and stops its task; a cancelled download reports nothing.
     */
    public static void cancel(final int downloadId) {
        final DownloadRequest request =
                DownloadRequestQueue.getInstance().currentRequestMap.remove(downloadId);
        if (request != null && request.future != null) {
            request.future.cancel(true);
        }
    }
}
