package app.favorites.listeners;

import android.view.View;

/**
 * Слушатель нажатий на элементы списка закадок.
 */
public final class FavoriteEntryClickListener implements View.OnClickListener {
    public final FavoritesAdapter owner;
    public final int index;

    /**
     * Создание нового слушателя.
     *
     * @param owner - родительский адаптер.
     * @param index - позиция в списке элемента, на котором происходит нажатие.
     */
    public FavoriteEntryClickListener(final FavoritesAdapter owner, final int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(final View field) {
        // The item is looked up by its stored position when the click happens, so this throws if
        // the list has shrunk below index since binding.
        owner.getOnClick().invoke(owner.getData().get(index));
    }
}
