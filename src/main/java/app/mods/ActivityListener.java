package app.mods;

import com.alnefen.inmult.MainActivity;

import g.a.b.q;

/**
 * Holds the activity it was built with; the constructor only stores it.
 */
public final class ActivityListener implements q.b {

    public final MainActivity activity;

    public ActivityListener(MainActivity activity) {
        this.activity = activity;
    }

}
