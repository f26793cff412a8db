/*
 * Part of the PRDownloader replacement (see com.downloader.PRDownloader).
 */
package com.downloader.request;

/**
 * Lacks PRDownloader's setters and build().
 */
public final class DownloadRequestBuilder {
    final String url;
    final String dirPath;
    final String fileName;

    public DownloadRequestBuilder(final String url, final String dirPath, final String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
