package app.mods.ui.selected;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import ru.onomi.cars.R;

/**
 * Слушатель нажатий на кнопку "добавить в закладки"
 */
public final class FavoriteToggleListener implements View.OnClickListener {
    public final ModFavoriteBinder state;

    /**
     * Создание нового слушателя.
     *
     * @param state - состояние кнопки "добавить в закладки".
     * @see ModFavoriteBinder
     */
    public FavoriteToggleListener(final ModFavoriteBinder state) {
        this.state = state;
    }

    @Override
    public void onClick(final View view) {
        // The mod id is either removed or added, so the set and the heart icon switch together and
        // stay in step.
        if (state.viewModel.favorites.contains(state.mod.getId())) {
            state.viewModel.favorites.remove(state.mod.getId());
            state.button.setImageDrawable(
                state.activity.getResources().getDrawable(R.drawable.ic_heart_outline, null));
        } else {
            state.viewModel.favorites.add(state.mod.getId());
            state.button.setImageDrawable(
                state.activity.getResources().getDrawable(R.drawable.ic_heart_fill, null));
        }
        // The whole favorites collection is serialized and written under "fav", replacing the
        // previous value. apply() saves it asynchronously.
        final SharedPreferences prefs = state.activity.getPreferences(Context.MODE_PRIVATE);
        // When no preferences are available, the in-memory change and the icon still apply, but
        // nothing is saved.
        if (prefs != null) {
            final SharedPreferences.Editor editor = prefs.edit();
            final g.d.b.i_2 json = new g.d.b.i_2();
            editor.putString("fav", json.g(state.viewModel.favorites));
            editor.apply();
        }
    }
}
