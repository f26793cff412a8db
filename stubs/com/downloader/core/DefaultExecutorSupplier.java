/*
 * Part of the PRDownloader replacement (see com.downloader.PRDownloader).
 */
package com.downloader.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DefaultExecutorSupplier {
    /**
     * Unbounded pool; PRDownloader's is fixed-size.
     */
    private final ExecutorService downloadTasks = Executors.newCachedThreadPool();

    public ExecutorService forDownloadTasks() {
        return downloadTasks;
    }
}
