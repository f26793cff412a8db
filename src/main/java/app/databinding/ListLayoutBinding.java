/*
 * Typed view holder for the list_layout screen. inflate creates the layout detached from any
 * parent and exposes its root, back button and recycler view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.onomi.cars.R;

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

    public static ListLayoutBinding inflate(final LayoutInflater inflater) {
        // Because the parent is null, the root's layout_ attributes are dropped until the caller
        // adds root to a container, for example as a fragment's content view.
        final View view = inflater.inflate(R.layout.list_layout, null, false);
        return new ListLayoutBinding(
                (ConstraintLayout) view,
                view.findViewById(R.id.backButton),
                view.findViewById(R.id.recyclerView),
                view.findViewById(R.id.title));
    }
}
