/*
 * Typed view holder for the main_tabs screen. inflate builds the layout without a parent and
 * collects its toolbar buttons, progress bar, title texts, a ViewPager2 and a TabLayout into final
 * fields. Every lookup happens once in inflate, so the fields keep references to these exact views
 * for the life of the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.onomi.cars.R;

public final class MainTabsBinding {

    public final ImageButton backButton;
    public final ImageButton menuButton;
    public final Button retryButton;
    public final ProgressBar progressBar;
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;

    /**
     * Arguments must arrive in the order inflate passes them. titleText and subtitleText are both
     * TextView, so swapping them would compile but bind the wrong views.
     */
    public MainTabsBinding(final ConstraintLayout root, final ImageButton backButton, final ImageButton menuButton, final Button filterButton, final ProgressBar progressBar, final TextView extraText, final TextView titleText, final TextView subtitleText, final ViewPager2 viewPager, final TabLayout tabLayout) {
        this.root = root;
        this.backButton = backButton;
        this.menuButton = menuButton;
        // retryButton holds the view with id filterButton.
        this.retryButton = filterButton;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    public static MainTabsBinding inflate(final LayoutInflater inflater) {
        // With no parent the root is not attached, so the caller must add root to a container.
        final View view = inflater.inflate(R.layout.main_tabs, null, false);
        return new MainTabsBinding(
                (ConstraintLayout) view,
                view.findViewById(R.id.backButton),
                view.findViewById(R.id.menuButton),
                view.findViewById(R.id.filterButton),
                view.findViewById(R.id.progressBar),
                view.findViewById(R.id.extraText),
                view.findViewById(R.id.titleText),
                view.findViewById(R.id.subtitleText),
                view.findViewById(R.id.viewPager),
                view.findViewById(R.id.tabLayout));
    }
}
