package app.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps root, back button and list; the title view passed in is not stored.
 */
public final class ListLayoutBinding {

    public final ImageButton backButton;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;

    public ListLayoutBinding(
            final ConstraintLayout root,
            final ImageButton backButton,
            final RecyclerView recyclerView,
            final TextView title) {
        this.root = root;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }
}
