/*
 * Holds the "rendered" string of a JSON excerpt object in ModData.
 */
package com.alnefen.inmult.logic.data

import com.google.gson.annotations.SerializedName

data class Excerpt(@SerializedName(value = "rendered") val text: String)
