package app.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarListBinding {

    public final ImageButton backButton;
    public final ImageButton nextButton;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;

    /**
     * Keeps root, both buttons and the list; the title view is accepted but not kept.
     */
    public ToolbarListBinding(
            final ConstraintLayout root,
            final ImageButton backButton,
            final ImageButton nextButton,
            final RecyclerView recyclerView,
            final TextView title) {
        this.root = root;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.recyclerView = recyclerView;
    }
}
