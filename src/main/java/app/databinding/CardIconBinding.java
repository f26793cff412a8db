/*
 * Typed view holder for a card whose root is a CardView. bind casts the given view and finds its
 * icon child by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import ru.onomi.cars.R;

public final class CardIconBinding {

    public final CardView cardView;
    public final ImageView iconImage;

    public CardIconBinding(final CardView cardView, final ImageView icon) {
        this.cardView = cardView;
        this.iconImage = icon;
    }

    /**
     * The root must be a CardView, or the cast throws.
     */
    public static CardIconBinding bind(final View view) {
        return new CardIconBinding(
                (CardView) view,
                view.findViewById(R.id.icon));
    }
}
