/*
 * Typed view holder for the card_item layout. inflate builds the layout with the given inflater
 * and wraps the CardView root together with its title, button and rating bar.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ru.onomi.cars.R;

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

    public static CardItemBinding inflate(final LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false means the root's layout_ attributes
        // are not applied, and the caller must attach cardView to a parent itself.
        final View view = inflater.inflate(R.layout.card_item, null, false);
        return new CardItemBinding(
                (CardView) view,
                view.findViewById(R.id.title),
                view.findViewById(R.id.button),
                view.findViewById(R.id.ratingBar),
                view.findViewById(R.id.extraText));
    }
}
