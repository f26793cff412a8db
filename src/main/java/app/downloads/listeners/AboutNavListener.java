/*
 * Click handler that moves from the downloads fragment to the about destination, using the
 * NavController found for that fragment.
 */
package app.downloads.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.alnefen.inmult.ui.downloads.DownloadsFragment;

import kotlin.jvm.internal.Intrinsics;

import ru.onomi.cars.R;

public final class AboutNavListener implements View.OnClickListener {

    public final DownloadsFragment downloadsFragment;

    public AboutNavListener(DownloadsFragment downloadsFragment) {
        this.downloadsFragment = downloadsFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(downloadsFragment, "this$0");
        Intrinsics.checkNotNullParameter(downloadsFragment, "$this$findNavController");
        // findNavController walks up the fragment's parents to its NavHostFragment and throws
        // IllegalStateException if none is found.
        NavController navController = NavHostFragment.findNavController(downloadsFragment);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        // Navigates with no arguments and no NavOptions.
        navController.navigate(R.id.aboutFragment, null, null);
    }
}
