package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextBinding {

    public final ImageView iconImage;
    public final ConstraintLayout root;
    public final TextView titleText;

    /**
     * The date info view is kept as titleText; the content and title cards are dropped.
     */
    public ImageTextBinding(final ConstraintLayout root, final CardView content, final TextView dateInfo, final ImageView icon, final CardView title) {
        this.root = root;
        this.titleText = dateInfo;
        this.iconImage = icon;
    }
}
