/*
 * One file entry in MetaBox's download_files list, all fields required strings.
 */
package com.alnefen.inmult.logic.data

data class DownloadFile(
    val ID: String,
    val name: String,
    val path: String,
    val title: String,
    val url: String)
