package app.mods;

import com.alnefen.inmult.MainActivity;

import g.a.b.q;

/**
 * Holds the activity it was built with; the constructor only stores it.
 */
public final class ActivityCallback implements q.a {

    public final MainActivity activity;

    public ActivityCallback(final MainActivity activity) {
        this.activity = activity;
    }

}
