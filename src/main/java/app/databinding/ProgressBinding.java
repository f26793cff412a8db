/*
 * Typed view holder for the progress layout. inflate builds it without a parent and keeps only the
 * ConstraintLayout root and its progress bar.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.onomi.cars.R;

public final class ProgressBinding {

    public final ConstraintLayout root;
    public final ProgressBar progressBar;

    public ProgressBinding(final ConstraintLayout root, final ImageView imageView, final ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    public static ProgressBinding inflate(final LayoutInflater inflater) {
        final View view = inflater.inflate(R.layout.progress, null, false);
        // The imageView child is looked up as well, and it must be an ImageView or passing it to
        // the constructor throws.
        return new ProgressBinding(
                (ConstraintLayout) view,
                view.findViewById(R.id.imageView),
                view.findViewById(R.id.progressBar));
    }
}
