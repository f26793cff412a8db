package app.favorites.listeners;

import android.view.View;

/**
 * Слушатель нажатий на элементы списка закадок.
 */
public final class FavoriteItemClickListener implements View.OnClickListener {
    public final FavoritesAdapter owner;
    public final int index;

    /**
     * Создание нового слушателя.
     *
     * @param owner - родительский адаптер.
     * @param index - позиция в списке элемента, на котором происходит нажатие.
     */
    public FavoriteItemClickListener(final FavoritesAdapter owner, final int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(final View view) {
        // The index is read at click time, not at bind time; if mods has fewer elements by then,
        // get throws IndexOutOfBoundsException.
        owner.getOnClick().invoke(owner.getData().get(index));
    }
}
