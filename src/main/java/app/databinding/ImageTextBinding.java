/*
 * Typed view holder for an item with a ConstraintLayout root. bind finds the content, date text,
 * icon and title by id, and keeps the root, the icon and the date text as titleText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.onomi.cars.R;

public final class ImageTextBinding {

    public final ImageView iconImage;
    public final ConstraintLayout root;
    public final TextView titleText;

    public ImageTextBinding(final ConstraintLayout root, final CardView content, final TextView dateInfo, final ImageView icon, final CardView title) {
        this.root = root;
        this.titleText = dateInfo;
        this.iconImage = icon;
    }

    /**
     * The root cast and the CardView-typed lookups throw ClassCastException if the views in the
     * layout have other types.
     */
    public static ImageTextBinding bind(final View view) {
        return new ImageTextBinding(
                (ConstraintLayout) view,
                view.findViewById(R.id.content),
                view.findViewById(R.id.dateInfo),
                view.findViewById(R.id.icon),
                view.findViewById(R.id.title));
    }
}
