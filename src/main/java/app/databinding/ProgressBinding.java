package app.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProgressBinding {

    public final ConstraintLayout root;
    public final ProgressBar progressBar;

    /**
     * Only the root and the progress bar are kept; the image view is accepted but not stored.
     */
    public ProgressBinding(final ConstraintLayout root, final ImageView imageView, final ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }
}
