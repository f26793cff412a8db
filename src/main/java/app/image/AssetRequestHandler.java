/*
 * Lets Picasso load images bundled in the app's assets: canHandleRequest claims file URIs whose
 * first path segment is android_asset, and load opens the named asset and returns its stream as an
 * Okio source marked as read from disk.
 */
package app.image;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;
import java.io.InputStream;

import okio.Okio;
import okio.Source;

/**
 * A {@link RequestHandler} for loading images from assets.
 */
public class AssetRequestHandler extends RequestHandler {
    public final Context context;
    public final Object lock = new Object();
    public AssetManager assetManager;

    public AssetRequestHandler(Context context) {
        this.context = context;
    }

    @Override
    public boolean canHandleRequest(Request data) {
        Uri uri = data.uri;
        return ("file".equals(uri.getScheme())
            && !uri.getPathSegments().isEmpty()
            && "android_asset".equals(uri.getPathSegments().get(0)));
    }

    @Override
    public Result load(Request request, int networkPolicy)
        throws IOException {
        // The AssetManager is fetched from the context only on the first load; the second null
        // check inside the lock stops a second fetch.
        if (assetManager == null) {
            synchronized (lock) {
                if (assetManager == null) {
                    assetManager = context.getAssets();
                }
            }
        }

        String uriString = request.uri.toString();
        // strip the "file:///android_asset/" prefix
        String assetName = uriString.substring(22);

        InputStream stream = assetManager.open(assetName);
        Source source = Okio.source(stream);
        return new Result(source, Picasso.LoadedFrom.DISK);
    }
}
