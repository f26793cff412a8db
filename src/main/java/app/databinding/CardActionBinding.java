/*
 * Typed view holder for a card layout. bind takes an already inflated CardView root, looks up its
 * child views by id, and keeps the button, cover image and title text as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ru.onomi.cars.R;

public final class CardActionBinding {

    public final Button actionButton;
    public final CardView cardView;
    public final ImageView coverImage;
    public final TextView titleText;

    public CardActionBinding(final CardView cardView, final Button actionButton, final TextView authorInfo, final ImageView coverImage, final CardView idInfo) {
        this.cardView = cardView;
        this.actionButton = actionButton;
        this.titleText = authorInfo;
        this.coverImage = coverImage;
    }

    /**
     * The cast throws ClassCastException unless the view is a CardView, and an id missing from the
     * layout leaves its field null.
     */
    public static CardActionBinding bind(final View view) {
        return new CardActionBinding(
                (CardView) view,
                view.findViewById(R.id.actionButton),
                view.findViewById(R.id.authorInfo),
                view.findViewById(R.id.coverImage),
                view.findViewById(R.id.idInfo));
    }
}
