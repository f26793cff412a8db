package app.mods.ui.mymods;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.alnefen.inmult.ui.mymods.MyModsFragment;

import ru.onomi.cars.R;

/**
 * Слушатель нажатий на кнопку для перехода на экран «О приложении».
 */
public final class MyModsAboutNavListener implements View.OnClickListener {
    public final MyModsFragment fragment;

    /**
     * Создание нового слушателя.
     *
     * @param fragment - фрагмент со списком модов.
     * @see MyModsFragment
     */
    public MyModsAboutNavListener(final MyModsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // Navigates to the about destination with no arguments and no options, reached through the
        // fragment's navigation controller.
        NavHostFragment.findNavController(fragment).navigate(R.id.aboutFragment, null, null);
    }
}
