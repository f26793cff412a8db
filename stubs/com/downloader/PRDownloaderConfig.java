/*
 * Part of the PRDownloader replacement (see PRDownloader): timeouts and user agent of a download.
 */
package com.downloader;

public final class PRDownloaderConfig {
    public final int readTimeout;
    public final int connectTimeout;
    public final String userAgent;

    private PRDownloaderConfig(final Builder builder) {
        readTimeout = builder.readTimeout;
        connectTimeout = builder.connectTimeout;
        userAgent = builder.userAgent;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Unset fields stay 0 or null in this stub, unlike the library's builder, which starts
         * from non-zero defaults.
         */
        private int readTimeout;
        private int connectTimeout;
        private String userAgent;

        public Builder setReadTimeout(final int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Builder setConnectTimeout(final int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setUserAgent(final String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public PRDownloaderConfig build() {
            return new PRDownloaderConfig(this);
        }
    }
}
