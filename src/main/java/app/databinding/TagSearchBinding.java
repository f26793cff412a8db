/*
 * Holds the views of the tag_search layout used by the home screen's fragment: two image buttons,
 * a progress bar, a tab strip and the list. inflate inflates the layout without a parent and binds
 * each field by id once; the tests reach these fields through the fragment's binding, tapping
 * infoButton to open the about screen and favButton to open favourites.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import ru.onomi.cars.R;

public final class TagSearchBinding {

    public final ConstraintLayout root;
    public final ImageButton infoButton;
    public final ImageButton favButton;
    public final ProgressBar progressBar;
    public final TabLayout tabLayout;
    public final RecyclerView recyclerView;

    public TagSearchBinding(
            final ConstraintLayout root,
            final ImageButton infoButton,
            final ImageButton favButton,
            final ProgressBar progressBar,
            final TabLayout tabLayout,
            final RecyclerView recyclerView) {
        this.root = root;
        this.infoButton = infoButton;
        this.favButton = favButton;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
    }

    public static TagSearchBinding inflate(final LayoutInflater inflater) {
        final View view = inflater.inflate(R.layout.tag_search, null, false);
        // The root is cast to ConstraintLayout, so the layout's top element must be one or the
        // cast throws; an id absent from the layout leaves its field null.
        return new TagSearchBinding(
                (ConstraintLayout) view,
                view.findViewById(R.id.infoButton),
                view.findViewById(R.id.favButton),
                view.findViewById(R.id.progressBar),
                view.findViewById(R.id.tabLayout),
                view.findViewById(R.id.recyclerView));
    }
}
