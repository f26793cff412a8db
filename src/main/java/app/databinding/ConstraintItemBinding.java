/*
 * Typed view holder for the constraint_item layout. inflate creates it without a parent, looks up
 * seven children by id, and keeps the root, one text view and the close button.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.onomi.cars.R;

public final class ConstraintItemBinding {

    public final ImageButton closeButton;
    public final ConstraintLayout root;
    public final TextView textView;

    /**
     * Arguments follow the order in which inflate looks the children up, and textView is taken
     * from the date view rather than from content or title.
     */
    public ConstraintItemBinding(
            final ConstraintLayout root,
            final TextView content,
            final TextView date,
            final TextView extraSectionHeader,
            final TextView extraText,
            final ImageButton closeButton,
            final ImageView leftArrow,
            final TextView title) {
        this.root = root;
        this.textView = date;
        this.closeButton = closeButton;
    }

    public static ConstraintItemBinding inflate(final LayoutInflater inflater) {
        // No parent is given, so the caller must attach root to a container.
        final View view = inflater.inflate(R.layout.constraint_item, null, false);
        return new ConstraintItemBinding(
                (ConstraintLayout) view,
                view.findViewById(R.id.content),
                view.findViewById(R.id.date),
                view.findViewById(R.id.extraSectionHeader),
                view.findViewById(R.id.extraText),
                view.findViewById(R.id.closeButton),
                view.findViewById(R.id.leftArrow),
                view.findViewById(R.id.title));
    }
}
