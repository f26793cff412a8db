package app.mods;

import com.alnefen.inmult.MainActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Holds the activity it was built with; the constructor only stores it.
 * A failed list request marks the load as failed (-1).
 */
public final class ActivityCallback implements Response.ErrorListener {

    public final MainActivity activity;

    public ActivityCallback(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        activity.getViewModel().getLoadState().setValue(-1);
    }
}
