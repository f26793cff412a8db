package app.mods.ui.mymods;

import android.view.View;

import com.alnefen.inmult.logic.data.ModData;

/**
 * Ещё один слушатель нажатий на мод в списке модов.
 */
public final class ModDetailsClickListener implements View.OnClickListener {
    public final MyModsAdapter owner;
    public final ModData mod;

    /**
     * Создание нового слушателя.
     *
     * @param owner - адаптер списка модов.
     * @param mod   - текущий мод.
     * @see MyModsAdapter
     */
    public ModDetailsClickListener(final MyModsAdapter owner, final ModData mod) {
        this.owner = owner;
        this.mod = mod;
    }

    @Override
    public void onClick(final View view) {
        // Passes the same mod and callback as ModItemClickListener, so both listeners trigger
        // identical handling.
        owner.getOnClick().invoke(mod);
    }
}
