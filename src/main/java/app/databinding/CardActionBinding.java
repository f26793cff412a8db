package app.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardActionBinding {

    public final Button actionButton;
    public final CardView cardView;
    public final ImageView coverImage;
    public final TextView titleText;

    /**
     * The author info view is kept as titleText; the id info card is not stored.
     */
    public CardActionBinding(final CardView cardView, final Button actionButton, final TextView authorInfo, final ImageView coverImage, final CardView idInfo) {
        this.cardView = cardView;
        this.actionButton = actionButton;
        this.titleText = authorInfo;
        this.coverImage = coverImage;
    }
}
