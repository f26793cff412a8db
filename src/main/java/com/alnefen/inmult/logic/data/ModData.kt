/*
 * One parsed mod entry, with SerializedName mapping the JSON keys for media URL and files. Its
 * text arrives nested in Excerpt, Content and Title.
 */
package com.alnefen.inmult.logic.data

import com.google.gson.annotations.SerializedName

data class ModData (
    val id: Int,
    @SerializedName(value = "jetpack_featured_media_url") val media_url: String,
    @SerializedName(value = "meta_box") val files: MetaBox,
    val excerpt: Excerpt,
    val content: Content,
    val title: Title,
    var tags: List<String> = listOf()
)
