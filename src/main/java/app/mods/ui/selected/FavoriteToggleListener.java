/*
 * Toggles the current mod's id in the view model's favorite id collection, switches the heart icon
 * between filled and outline to match, then saves the whole collection as JSON in the activity's
 * private preferences.
 */
package app.mods.ui.selected;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.gson.Gson;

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
        // Whether the mod id is already present decides the direction: present means remove it and
        // show the outline heart, absent means add it and show the filled heart.
        if (state.getViewModel().getFavoriteIds().contains(state.getMod().getId())) {
            state.getViewModel().getFavoriteIds().remove(state.getMod().getId());
            state.getButton().setImageDrawable(
                state.getActivity().getResources().getDrawable(R.drawable.ic_heart_outline, null));
        } else {
            state.getViewModel().getFavoriteIds().add(state.getMod().getId());
            state.getButton().setImageDrawable(
                state.getActivity().getResources().getDrawable(R.drawable.ic_heart_fill, null));
        }
        // The full collection is rewritten under the key "fav" on each tap, and apply() writes it
        // in the background so the click does not wait for storage.
        final SharedPreferences prefs = state.getActivity().getPreferences(Context.MODE_PRIVATE);
        if (prefs != null) {
            final SharedPreferences.Editor editor = prefs.edit();
            final Gson gson = new Gson();
            editor.putString("fav", gson.toJson(state.getViewModel().getFavoriteIds()));
            editor.apply();
        }
    }
}
