/*
 * Typed view holder for a card layout. bind casts the inflated root to CardView, looks up the
 * category, size, cover image and title views by id, and keeps the cover image and one text view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ru.onomi.cars.R;

public final class CardImageBinding {

    public final CardView cardView;
    public final ImageView coverImage;
    public final TextView titleText;

    /**
     * titleText is taken from the view bound to R.id.size.
     */
    public CardImageBinding(final CardView cardView, final TextView category, final TextView size, final ImageView coverImage, final CardView title) {
        this.cardView = cardView;
        this.titleText = size;
        this.coverImage = coverImage;
    }

    public static CardImageBinding bind(final View view) {
        return new CardImageBinding(
                (CardView) view,
                view.findViewById(R.id.category),
                view.findViewById(R.id.size),
                view.findViewById(R.id.coverImage),
                view.findViewById(R.id.title));
    }
}
