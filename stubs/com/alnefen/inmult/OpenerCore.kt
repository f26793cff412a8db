/*
 * Stand-in for the ads core that the app starts (not served by any registry here): it keeps what it
 * is given and shows no ad.
 */
package com.alnefen.inmult

import android.app.Application

object OpenerCore {
    var application: Application? = null
        private set
    var testDevices: List<String> = emptyList()
        private set
    var adIds: Map<String, String> = emptyMap()
        private set

    fun initialize(
        application: Application,
        testDevices: List<String>,
        openId: String,
        interId: String,
        bannerId: String,
        nativeId: String
    ) {
        this.application = application
        this.testDevices = testDevices
        adIds = mapOf("open" to openId, "inter" to interId, "banner" to bannerId, "native" to nativeId)
    }
}
