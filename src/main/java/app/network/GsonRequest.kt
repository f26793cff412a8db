package app.network

import app.mods.ActivityListener
import com.alnefen.inmult.logic.data.ModsList
import g.a.b.l
import g.a.b.n
import g.a.b.o
import g.a.b.q
import g.d.b.i_2
import g.d.b.v
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

/**
 * Always issues method 0; the headers argument is ignored.
 */
class GsonRequest<T>(url: String, val clazz: Class<T>, headers: Map<String, String>?, val listener: q.b<in T>, errorListener: q.a) : o<T>(0, url, errorListener) {

    // заголовки из конструктора не сохраняются
    val headers: Map<String, String>? = null

    override fun e(): Map<String, String> = headers ?: emptyMap()

    override fun b(response: T) {
        // Assumes the listener is an ActivityListener; any other listener throws
        // ClassCastException.
        val activity = (listener as ActivityListener).activity
        val mods = response as ModsList?
        if (!mods.isNullOrEmpty()) {
            activity.viewModel.mods = mods
            activity.viewModel.loadState.i(1)
        } else {
            activity.viewModel.loadState.i(-1)
        }
    }

    override fun k(response: l): q<T> = try {
        // A null body is parsed as an empty string; the charset comes from the response headers.
        val json = String(response.a ?: ByteArray(0), Charset.forName(f.p.x.b.p(response.b)))
        q(i_2().b(json, clazz), f.p.x.b.o(response))
    } catch (e: UnsupportedEncodingException) {
        q(n(e))
    } catch (e: v) {
        q(n(e))
    }

}
