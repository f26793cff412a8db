package app.databinding;

import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LoadingBinding {

    public final ImageButton closeButton;
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final TextView messageText;

    /**
     * Keeps root, button, progress bar and one text view; the other text view is not stored.
     */
    public LoadingBinding(
            final ConstraintLayout root,
            final ImageButton button,
            final ProgressBar progressBar,
            final TextView message,
            final TextView title) {
        this.root = root;
        this.closeButton = button;
        this.progressBar = progressBar;
        this.messageText = title;
    }
}
