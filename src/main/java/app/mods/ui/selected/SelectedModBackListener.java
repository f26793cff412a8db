package app.mods.ui.selected;

import android.view.View;

import com.alnefen.inmult.ui.selectedmod.SelectedModFragment;

/**
 * Слушатель нажатий на кнопку назад на фрагменте с модом.
 */
public final class SelectedModBackListener implements View.OnClickListener {
    public final SelectedModFragment fragment;

    /**
     * Конструктор.
     *
     * @param fragment - фрагмент с информацией о моде.
     * @see SelectedModFragment
     */
    public SelectedModBackListener(final SelectedModFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // Acts like the system back button for this mod screen, through the activity hosting the
        // fragment.
        fragment.requireActivity().onBackPressed();
    }
}
