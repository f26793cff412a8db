package app.mods;

import com.alnefen.inmult.MainActivity;
import com.alnefen.inmult.logic.data.ModsList;
import com.android.volley.Response;

/**
 * Holds the activity it was built with; the constructor only stores it.
 * GsonRequest.deliverResponse hands the parsed list to that activity's view model itself.
 */
public final class ActivityListener implements Response.Listener<ModsList> {

    public final MainActivity activity;

    public ActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final ModsList response) {
    }
}
