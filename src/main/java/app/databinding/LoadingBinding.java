/*
 * Typed view holder for the loading layout. inflate builds it with no parent and keeps the root, a
 * close button, a progress bar and a text view for messages.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.onomi.cars.R;

public final class LoadingBinding {

    public final ImageButton closeButton;
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final TextView messageText;

    public LoadingBinding(
            final ConstraintLayout root,
            final ImageButton button,
            final ProgressBar progressBar,
            final TextView message,
            final TextView title) {
        // closeButton is the view with id button, and messageText is filled from the title view
        // rather than the message view.
        this.root = root;
        this.closeButton = button;
        this.progressBar = progressBar;
        this.messageText = title;
    }

    public static LoadingBinding inflate(final LayoutInflater inflater) {
        // The root is cast to ConstraintLayout, and a root of any other type throws
        // ClassCastException.
        final View view = inflater.inflate(R.layout.loading, null, false);
        return new LoadingBinding(
                (ConstraintLayout) view,
                view.findViewById(R.id.button),
                view.findViewById(R.id.progressBar),
                view.findViewById(R.id.message),
                view.findViewById(R.id.title));
    }
}
