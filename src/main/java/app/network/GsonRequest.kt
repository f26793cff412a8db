/*
 * A Volley GET request that parses the response body as JSON into clazz with Gson. On delivery, it
 * stores the result as the mod list in the activity's view model. parseNetworkResponse runs first
 * and decodes the bytes with the charset from the response headers. Encoding or JSON syntax
 * failures become a ParseError for the error listener. deliverResponse requires the listener to be
 * an ActivityListener and the parsed value to be a ModsList.
 */
package app.network

import app.mods.ActivityListener
import com.alnefen.inmult.logic.data.ModsList
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

/**
 * Always issues a GET; the headers argument is ignored.
 */
class GsonRequest<T>(url: String, val clazz: Class<T>, headers: Map<String, String>?, val listener: Response.Listener<in T>, errorListener: Response.ErrorListener) : Request<T>(Method.GET, url, errorListener) {

    // заголовки из конструктора не сохраняются
    private val headers: Map<String, String>? = null

    override fun getHeaders(): Map<String, String> = headers ?: emptyMap()

    override fun deliverResponse(response: T) {
        val activity = (listener as ActivityListener).activity
        // A null or empty list sets loadState to -1. Otherwise the mods are stored before
        // loadState becomes 1.
        val mods = response as ModsList?
        if (!mods.isNullOrEmpty()) {
            activity.viewModel.mods = mods
            activity.viewModel.loadState.value = 1
        } else {
            activity.viewModel.loadState.value = -1
        }
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<T> = try {
        // A null body becomes an empty string, for which Gson returns null, leading
        // deliverResponse to set -1.
        val json = String(response.data ?: ByteArray(0), Charset.forName(HttpHeaderParser.parseCharset(response.headers)))
        Response.success(Gson().fromJson(json, clazz), HttpHeaderParser.parseCacheHeaders(response))
    } catch (e: UnsupportedEncodingException) {
        Response.error(ParseError(e))
    } catch (e: JsonSyntaxException) {
        Response.error(ParseError(e))
    }

}
