/*
 * Main screen that starts one network request for the mod list and links the bottom navigation to
 * the navigation host. The request URL is built from string resources, and Volley sends it while
 * onCreate goes on to set up navigation. In onStop, the view model's id collections and rated flag
 * are written as JSON to this activity's preferences.
 */
package com.alnefen.inmult

import android.content.Context
import android.os.Bundle
import android.util.Base64
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.android.volley.toolbox.Volley
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import app.mods.ActivityCallback
import app.mods.ActivityListener
import app.mods.BottomNavListener
import app.mods.ModsViewModel
import app.network.GsonRequest
import com.alnefen.inmult.logic.data.ModsList
import java.nio.charset.StandardCharsets
import ru.onomi.cars.R

class MainActivity : AppCompatActivity() {

    companion object{
        const val DEFAULT_FLAG = 0
    }

    /**
     * The viewModels delegate scopes the model to this activity, so the same instance survives
     * configuration changes and is the one that onStop saves.
     */
    val viewModel: ModsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Volley runs the request off the main thread, and ActivityListener or ActivityCallback
        // receives the result.
        val requestQueue = Volley.newRequestQueue(this)

        // The decoded link carries a 24-character prefix that is skipped
        val url = StringBuilder()
            .append(String(Base64.decode(getString(R.string.api_link), Base64.URL_SAFE), StandardCharsets.UTF_8).drop(24))
            .append(getString(R.string.api_request))
            .append(getString(R.string.api_ending))
            .toString()

        val modsRequest = GsonRequest(url, ModsList::class.java, null,
                ActivityListener(this), ActivityCallback(this))

        requestQueue.add(modsRequest)

        // The non-null assertion throws at once if the layout has no bottomNav view.
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNav)!!

        val navController = findNavController(R.id.fragment)
        bottomNavigationView.setupWithNavController(navController)

        navController.addOnDestinationChangedListener(
            BottomNavListener(bottomNavigationView)
        )
    }

    override fun onStop() {
        // getPreferences gives a file private to this activity, and apply writes it in the
        // background, so onStop does not wait for the disk.
        getPreferences(Context.MODE_PRIVATE)?.edit()?.run {
            putString("downloaded", Gson().toJson(viewModel.installedIds))
            putString("fav", Gson().toJson(viewModel.favoriteIds))
            // Key names do not match property names: orderedIds goes under "history" and
            // displayedIds under "settings".
            putString("history", Gson().toJson(viewModel.orderedIds))
            putString("settings", Gson().toJson(viewModel.displayedIds))
            putBoolean("rated", viewModel.rated)
            apply()
        }
        super.onStop()
    }
}
