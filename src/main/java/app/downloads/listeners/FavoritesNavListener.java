/*
 * Click handler that navigates from the downloads fragment to the favorites destination through
 * that fragment's NavController.
 */
package app.downloads.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.alnefen.inmult.ui.downloads.DownloadsFragment;

import kotlin.jvm.internal.Intrinsics;

import ru.onomi.cars.R;

public final class FavoritesNavListener implements View.OnClickListener {

    public final DownloadsFragment downloadsFragment;

    public FavoritesNavListener(DownloadsFragment downloadsFragment) {
        this.downloadsFragment = downloadsFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(downloadsFragment, "this$0");
        Intrinsics.checkNotNullParameter(downloadsFragment, "$this$findNavController");
        // The lookup climbs the fragment hierarchy to the enclosing NavHostFragment and throws
        // IllegalStateException when the fragment is not inside one.
        NavController navController = NavHostFragment.findNavController(downloadsFragment);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        // No arguments or NavOptions are passed, so the destination's defaults apply.
        navController.navigate(R.id.favoritesFragment, null, null);
    }
}
