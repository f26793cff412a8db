/*
 * Click handler that navigates from the tag search fragment to the favorites screen through the
 * fragment's NavController, passing no arguments or options; it works only while the fragment is
 * hosted by a NavHostFragment.
 */
package app.ui.tagsearch;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.alnefen.inmult.ui.tagsearch.TagSearchFragment;

import ru.onomi.cars.R;

public final class FavoritesNavigationListener implements View.OnClickListener {
    public final TagSearchFragment fragment;

    public FavoritesNavigationListener(TagSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        NavController controller = NavHostFragment.findNavController(fragment);
        controller.navigate(R.id.favoritesFragment, null, null);
    }
}
