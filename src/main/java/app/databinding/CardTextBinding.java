package app.databinding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardTextBinding {

    public final CardView cardView;
    public final TextView titleText;

    /**
     * Keeps the card and its single text view, stored as titleText.
     */
    public CardTextBinding(final CardView cardView, final TextView text1) {
        this.cardView = cardView;
        this.titleText = text1;
    }
}
