/*
 * Typed view holder for a card with a single line of text. bind casts the root to CardView and
 * stores the text1 child as titleText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ru.onomi.cars.R;

public final class CardTextBinding {

    public final CardView cardView;
    public final TextView titleText;

    public CardTextBinding(final CardView cardView, final TextView text1) {
        this.cardView = cardView;
        this.titleText = text1;
    }

    public static CardTextBinding bind(final View view) {
        return new CardTextBinding(
                (CardView) view,
                view.findViewById(R.id.text1));
    }
}
