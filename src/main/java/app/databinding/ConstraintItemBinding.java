package app.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Only the root, the date view (as textView) and the close button are kept; the other views are
 * dropped.
 */
public final class ConstraintItemBinding {

    public final ImageButton closeButton;
    public final ConstraintLayout root;
    public final TextView textView;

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
}
