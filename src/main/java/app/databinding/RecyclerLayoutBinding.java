/*
 * Typed view holder for the recycler_layout screen. inflate builds it detached from any parent and
 * keeps the root, the recycler view, and the back and next buttons.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.onomi.cars.R;

public final class RecyclerLayoutBinding {

    public final ImageButton backButton;
    public final ImageButton nextButton;
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    /**
     * The constructor takes the recycler view, then next, then back, which differs from
     * ToolbarListBinding. Both buttons are ImageButton, so swapping those arguments would compile
     * but bind the wrong controls.
     */
    public RecyclerLayoutBinding(
            final ConstraintLayout root,
            final RecyclerView recyclerView,
            final ImageButton nextButton,
            final ImageButton backButton,
            final TextView title) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.backButton = backButton;
        this.nextButton = nextButton;
    }

    public static RecyclerLayoutBinding inflate(final LayoutInflater inflater) {
        // Passing null as the parent means the caller must attach root itself.
        final View view = inflater.inflate(R.layout.recycler_layout, null, false);
        return new RecyclerLayoutBinding(
                (ConstraintLayout) view,
                view.findViewById(R.id.recyclerView),
                view.findViewById(R.id.nextButton),
                view.findViewById(R.id.backButton),
                view.findViewById(R.id.title));
    }
}
