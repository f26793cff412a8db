package app.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutBinding {

    public final ImageButton backButton;
    public final ImageButton nextButton;
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    /**
     * Keeps root, list and two buttons; the title view is accepted but not stored.
     */
    public RecyclerLayoutBinding(
            final ConstraintLayout root,
            final RecyclerView recyclerView,
            final ImageButton nextButton,
            final ImageButton backButton,
            final TextView title) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.backButton = nextButton;
        this.nextButton = backButton;
    }
}
