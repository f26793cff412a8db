package app.about.listeners;

import android.view.View;

import com.alnefen.inmult.ui.about.AboutFragment;

import f.l.b.m;

import h.m.c.j_2;

public final class AboutBackListener implements View.OnClickListener {

    public final AboutFragment aboutFragment;

    public AboutBackListener(AboutFragment aboutFragment) {
        this.aboutFragment = aboutFragment;
    }

    /**
     * Back button hands off to the host activity's normal back handling, so it acts like the
     * system Back key.
     */
    @Override
    public final void onClick(View view) {
        m fragment = this.aboutFragment;
        int flag = AboutFragment.defaultIndex;
        j_2.e(fragment, "this$0");
        fragment.o0().onBackPressed();
    }
}
