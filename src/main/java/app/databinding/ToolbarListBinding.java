/*
 * Typed view holder for the toolbar_list screen. inflate builds it detached from any parent and
 * holds the root, the back and next image buttons, and a recycler view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.onomi.cars.R;

public final class ToolbarListBinding {

    public final ImageButton backButton;
    public final ImageButton nextButton;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;

    /**
     * Parameters run back, next, then recycler view. The two ImageButton arguments share a type,
     * so their order can only be checked against the ids used in inflate.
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

    public static ToolbarListBinding inflate(final LayoutInflater inflater) {
        // A root of any type other than ConstraintLayout throws ClassCastException.
        final View view = inflater.inflate(R.layout.toolbar_list, null, false);
        return new ToolbarListBinding(
                (ConstraintLayout) view,
                view.findViewById(R.id.backButton),
                view.findViewById(R.id.nextButton),
                view.findViewById(R.id.recyclerView),
                view.findViewById(R.id.title));
    }
}
