/*
 * Click handler that opens the about screen from the settings fragment, finding its NavController
 * through NavHostFragment and navigating with no arguments or navigation options; the fragment
 * must sit inside a navigation host.
 */
package app.ui.settings;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.alnefen.inmult.ui.settings.SettingsFragment;

import ru.onomi.cars.R;

public final class SettingsAboutListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public SettingsAboutListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        NavController controller = NavHostFragment.findNavController(fragment);
        controller.navigate(R.id.aboutFragment, null, null);
    }
}
