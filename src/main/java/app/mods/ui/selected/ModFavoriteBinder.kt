/*
 * Ties a mod's favorite button to the view model. At construction it shows the filled heart if the
 * mod's id is in favoriteIds. It also gives the button a FavoriteToggleListener that receives this
 * binder.
 */
package app.mods.ui.selected

import android.app.Activity
import android.widget.ImageButton
import app.mods.ModsViewModel
import com.alnefen.inmult.logic.data.ModData
import ru.onomi.cars.R

class ModFavoriteBinder {
    val mod: ModData
    val activity: Activity
    val button: ImageButton
    val viewModel: ModsViewModel

    constructor(
       activity: Activity,
       viewModel: ModsViewModel,
       mod: ModData,
       btn: ImageButton
    ) {
        this.activity = activity
        this.viewModel = viewModel
        this.mod = mod
        this.button = btn
            .also { button ->
                if (viewModel.favoriteIds.contains(mod.id)) {
                    // Only the filled state is set here; otherwise the button keeps the image it
                    // already has.
                    button.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_heart_fill, null))
                }

                button.setOnClickListener(FavoriteToggleListener(this))
            }

    }
}
