package app.favorites.listeners;

import android.view.View;

/**
 * Слушатель нажатий на элементы списка закадок.
 */
public final class FavoriteRowClickListener implements View.OnClickListener {
    public final FavoritesAdapter owner;
    public final int index;

    /**
     * Создание нового слушателя.
     *
     * @param owner - родительский адаптер.
     * @param index - позиция в списке элемента, на котором происходит нажатие.
     */
    public FavoriteRowClickListener(final FavoritesAdapter owner, final int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(final View view) {
        // The callback gets whatever element sits at index now, so changes to mods after binding
        // change which item is passed.
        owner.getOnClick().invoke(owner.getData().get(index));
    }
}
