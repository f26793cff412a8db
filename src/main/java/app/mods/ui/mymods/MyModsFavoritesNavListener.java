package app.mods.ui.mymods;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.alnefen.inmult.ui.mymods.MyModsFragment;

import ru.onomi.cars.R;

/**
 * Слушатель нажатий на кнопку для перехода на экран со списком закладок.
 */
public final class MyModsFavoritesNavListener implements View.OnClickListener {
    public final MyModsFragment fragment;

    /**
     * Создание нового слушателя.
     *
     * @param fragment - фрагмент со списком модов.
     * @see MyModsFragment
     */
    public MyModsFavoritesNavListener(final MyModsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // Navigates to the favorites destination with no arguments and no navigation options, both
        // passed as null.
        NavHostFragment.findNavController(fragment).navigate(R.id.favoritesFragment, null, null);
    }
}
