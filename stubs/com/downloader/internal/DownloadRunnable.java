/*
 * Part of the PRDownloader replacement (see com.downloader.PRDownloader): fetches the request's URL
 * into its folder and file, then reports to its listener on the main thread.
 */
package com.downloader.internal;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.PRDownloaderConfig;
import com.downloader.core.Core;
import com.downloader.request.DownloadRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadRunnable implements Runnable {
    private final DownloadRequest request;

    public DownloadRunnable(final DownloadRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        boolean done;
        try {
            download();
            done = true;
        } catch (IOException e) {
            done = false;
        }
        // A cancelled request has already left the queue and gets no callback.
        if (DownloadRequestQueue.getInstance().currentRequestMap.remove(request.downloadId) == null) {
            return;
        }
        final boolean complete = done;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (complete) {
                request.onDownloadListener.onDownloadComplete();
            } else {
                // This Error carries no server or connection flag, response code or message,
                // unlike PRDownloader's, which sets them.
                request.onDownloadListener.onError(new Error());
            }
        });
    }

    private void download() throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        final PRDownloaderConfig config = Core.getInstance().config;
        if (config != null) {
            connection.setConnectTimeout(config.connectTimeout);
            connection.setReadTimeout(config.readTimeout);
            connection.setRequestProperty("User-Agent", config.userAgent);
        }
        try {
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            final File dir = new File(request.dirPath);
            dir.mkdirs();
            final File part = new File(dir, request.fileName + ".part");
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(part)) {
                final byte[] buffer = new byte[8192];
                // No progress callbacks are made and nothing resumes from a partial file, unlike
                // PRDownloader.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            final File file = new File(dir, request.fileName);
            if (!part.renameTo(file)) {
                throw new IOException("cannot write " + file);
            }
        } finally {
            connection.disconnect();
        }
    }
}
