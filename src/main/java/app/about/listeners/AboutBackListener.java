/*
 * Click handler that makes a tap behave like the system back button for the activity hosting the
 * about fragment.
 */
package app.about.listeners;

import android.view.View;

import com.alnefen.inmult.ui.about.AboutFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AboutBackListener implements View.OnClickListener {

    public final AboutFragment aboutFragment;

    public AboutBackListener(AboutFragment aboutFragment) {
        this.aboutFragment = aboutFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        aboutFragment.requireActivity().onBackPressed();
    }
}
