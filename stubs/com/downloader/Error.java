/*
 * Part of the PRDownloader replacement (see PRDownloader): a download that failed.
 */
package com.downloader;

/**
 * Unlike PRDownloader's Error, this carries no server or connection details.
 */
public class Error {
}
