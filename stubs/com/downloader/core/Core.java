/*
 * Part of the PRDownloader replacement (see com.downloader.PRDownloader): its settings and threads.
 */
package com.downloader.core;

import com.downloader.PRDownloaderConfig;

public final class Core {
    private static final Core INSTANCE = new Core();

    public final DefaultExecutorSupplier executorSupplier = new DefaultExecutorSupplier();
    /** Null until PRDownloader.initialize; the connection's defaults apply then. */
    public volatile PRDownloaderConfig config;

    public static Core getInstance() {
        return INSTANCE;
    }
}
