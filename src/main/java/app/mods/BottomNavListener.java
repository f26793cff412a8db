/*
 * Keeps a bottom navigation bar in step with navigation. On each destination change it re-enables
 * all four tab items, then either disables the item for the current destination and shows the bar,
 * or hides the bar entirely for any other destination.
 */
package app.mods;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

import ru.onomi.cars.R;

public final class BottomNavListener implements NavController.OnDestinationChangedListener {

    public final BottomNavigationView bottomNav;

    public BottomNavListener(BottomNavigationView bottomNav) {
        this.bottomNav = bottomNav;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        Intrinsics.checkNotNullParameter(controller, "$noName_0");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // All four items are re-enabled first so that the tab disabled for the previous
        // destination becomes tappable again; without this step, every tab that had been visited
        // would stay disabled.
        bottomNav.getMenu().findItem(R.id.tagSearchFragment).setEnabled(true);
        bottomNav.getMenu().findItem(R.id.myModsFragment).setEnabled(true);
        bottomNav.getMenu().findItem(R.id.downloadsFragment).setEnabled(true);
        bottomNav.getMenu().findItem(R.id.settingsFragment).setEnabled(true);
        switch (destination.getId()) {
            case R.id.tagSearchFragment:
                // Disabling the current tab's item keeps it from responding to taps while its
                // destination is already shown.
                bottomNav.getMenu().findItem(R.id.tagSearchFragment).setEnabled(false);
                bottomNav.setVisibility(View.VISIBLE);
                return;
            case R.id.myModsFragment:
                bottomNav.getMenu().findItem(R.id.myModsFragment).setEnabled(false);
                bottomNav.setVisibility(View.VISIBLE);
                return;
            case R.id.downloadsFragment:
                bottomNav.getMenu().findItem(R.id.downloadsFragment).setEnabled(false);
                bottomNav.setVisibility(View.VISIBLE);
                return;
            case R.id.settingsFragment:
                bottomNav.getMenu().findItem(R.id.settingsFragment).setEnabled(false);
                bottomNav.setVisibility(View.VISIBLE);
                return;
            // Any other destination id sets the bar to GONE, so it is hidden and takes no layout
            // space.
            default:
                bottomNav.setVisibility(View.GONE);
                return;
        }
    }
}
