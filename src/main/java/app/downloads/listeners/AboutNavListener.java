package app.downloads.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.alnefen.inmult.ui.downloads.DownloadsFragment;

import h.m.c.j_2;

import ru.onomi.cars.R;

public final class AboutNavListener implements View.OnClickListener {

    public final DownloadsFragment downloadsFragment;

    public AboutNavListener(DownloadsFragment downloadsFragment) {
        this.downloadsFragment = downloadsFragment;
    }

    /**
     * Same navigation pattern as the favorites button, but goes to the about screen with no
     * arguments.
     */
    @Override
    public final void onClick(View view) {
        DownloadsFragment fragment = this.downloadsFragment;
        int flag = DownloadsFragment.defaultIndex;
        j_2.e(fragment, "this$0");
        j_2.f(fragment, "$this$findNavController");
        NavController navController = NavHostFragment.C0(fragment);
        j_2.b(navController, "NavHostFragment.findNavController(this)");
        navController.e(R.id.aboutFragment, null, null);
    }
}
