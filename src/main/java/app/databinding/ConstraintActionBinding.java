/*
 * Typed view holder for a row whose root is a ConstraintLayout. bind looks up an action button, a
 * size text, an icon and a CardView by id, and keeps the button, the text and the icon.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.onomi.cars.R;

public final class ConstraintActionBinding {

    public final Button actionButton;
    public final ImageView iconImage;
    public final ConstraintLayout root;
    public final TextView titleText;

    /**
     * titleText is filled from the sizeInfo view.
     */
    public ConstraintActionBinding(
            final ConstraintLayout root,
            final Button actionButton,
            final TextView sizeInfo,
            final ImageView icon,
            final CardView idInfo) {
        this.root = root;
        this.actionButton = actionButton;
        this.titleText = sizeInfo;
        this.iconImage = icon;
    }

    /**
     * Throws ClassCastException if the view is not a ConstraintLayout, and ids absent from the
     * layout leave their fields null.
     */
    public static ConstraintActionBinding bind(final View view) {
        return new ConstraintActionBinding(
                (ConstraintLayout) view,
                view.findViewById(R.id.actionButton),
                view.findViewById(R.id.sizeInfo),
                view.findViewById(R.id.icon),
                view.findViewById(R.id.idInfo));
    }
}
