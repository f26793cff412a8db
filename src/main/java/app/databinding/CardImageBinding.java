package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardImageBinding {

    public final CardView cardView;
    public final ImageView coverImage;
    public final TextView titleText;

    /**
     * The size view is kept as titleText; category and the second card view are not stored.
     */
    public CardImageBinding(final CardView cardView, final TextView category, final TextView size, final ImageView coverImage, final CardView title) {
        this.cardView = cardView;
        this.titleText = size;
        this.coverImage = coverImage;
    }
}
