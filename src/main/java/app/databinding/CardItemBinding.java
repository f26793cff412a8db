package app.databinding;

import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Holds the card's views; the extra text view passed in is accepted but not kept.
 */
public final class CardItemBinding {

    public final CardView cardView;
    public final Button button;
    public final RatingBar ratingBar;
    public final TextView title;

    public CardItemBinding(final CardView cardView, final TextView title, final Button button, final RatingBar ratingBar, final TextView extraText) {
        this.cardView = cardView;
        this.title = title;
        this.button = button;
        this.ratingBar = ratingBar;
    }
}
