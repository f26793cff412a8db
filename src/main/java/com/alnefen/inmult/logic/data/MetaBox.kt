/*
 * Wraps the download_files array found under ModData's "meta_box" JSON key.
 */
package com.alnefen.inmult.logic.data

data class MetaBox(val download_files: List<DownloadFile>)
