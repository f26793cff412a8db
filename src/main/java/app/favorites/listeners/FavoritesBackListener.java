package app.favorites.listeners;

import android.view.View;

import com.alnefen.inmult.ui.favorites.FavoritesFragment;

/**
 * Слушатель нажатий на кнопку назад на экране закладок.
 */
public final class FavoritesBackListener implements View.OnClickListener {
    public final FavoritesFragment fragment;

    /**
     * Создание нового слушателя.
     *
     * @param fragment - фрагмент, содержащий в себе список закладок.
     * @see FavoritesFragment
     */
    public FavoritesBackListener(final FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // Closes this screen the same way as the system back button, through the activity that
        // requireActivity() returns for the fragment.
        fragment.requireActivity().onBackPressed();
    }
}
