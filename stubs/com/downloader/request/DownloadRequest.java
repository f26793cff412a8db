/*
 * Part of the PRDownloader replacement (see com.downloader.PRDownloader): one download, filled in
 * by its caller before it is queued.
 */
package com.downloader.request;

import com.downloader.OnDownloadListener;

import java.util.concurrent.Future;

public final class DownloadRequest {
    public final String url;
    public final String dirPath;
    public final String fileName;
    public Object tag;
    public OnDownloadListener onDownloadListener;
    public int downloadId;
    /** 1 once queued. */
    public int status;
    public int sequenceNumber;
    public Future<?> future;

    public DownloadRequest(final DownloadRequestBuilder builder) {
        url = builder.url;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
    }
}
