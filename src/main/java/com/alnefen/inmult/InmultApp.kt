/*
 * Sets up app-wide services when the process starts: analytics runs in every process, while the
 * downloader and OpenerCore start only in the main process. The main process is found by matching
 * this process's id against the running processes.
 */
package com.alnefen.inmult

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import ru.onomi.cars.R

class InmultApp : Application() {

    override fun onCreate() {
        super.onCreate()
        val config = YandexMetricaConfig.newConfigBuilder(getString(R.string.metrica)).build()
        YandexMetrica.activate(applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(this)

        // If no entry matches this pid, mainProcess stays null, the package-name check fails, and
        // neither the downloader nor OpenerCore is initialized.
        val runningApps = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
        var mainProcess: String? = null
        
        for (info in runningApps) {
            if (info.pid == Process.myPid()) {
                mainProcess = info.processName
                break
            }
        }
        
        // Initialize only in the main application process, the one named after the package
        if(packageName == mainProcess) {
            // Both timeouts are in milliseconds, so 20000 allows 20 seconds to connect and 20
            // seconds between reads.
            PRDownloader.initialize(applicationContext, PRDownloaderConfig.newBuilder()
                    .setReadTimeout(20000)
                    .setConnectTimeout(20000)
                    .setUserAgent("PRDownloader")
                    .build())

            // The list and nativeId get empty strings, and the three other IDs come from string
            // resources.
            OpenerCore.initialize(this, listOf(""),
                openId = getString(R.string.open_id),
                interId = getString(R.string.inter_id),
                bannerId = getString(R.string.banner_id),
                nativeId = "")
        }
    }
}
