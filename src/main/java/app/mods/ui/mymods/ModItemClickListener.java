package app.mods.ui.mymods;

import android.view.View;

import com.alnefen.inmult.logic.data.ModData;

/**
 * Слушатель нажатий на моды в списке модов.
 */
public final class ModItemClickListener implements View.OnClickListener {
    public final MyModsAdapter owner;
    public final ModData mod;

    /**
     * Создание нового слушателя.
     *
     * @param owner - адаптер списка модов.
     * @param mod   - текущий мод.
     * @see MyModsAdapter
     */
    public ModItemClickListener(final MyModsAdapter owner, final ModData mod) {
        this.owner = owner;
        this.mod = mod;
    }

    @Override
    public void onClick(final View view) {
        // The mod is captured when the listener is built, so the callback gets that object even if
        // the adapter's list is later replaced.
        owner.getOnClick().invoke(mod);
    }
}
