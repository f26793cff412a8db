/*
 * Holds direct references to the views of the dialog_download_files layout: a file pager, its tab
 * strip and a next button. inflate builds the view tree once and looks each child up by id, so
 * callers use the fields instead of searching the tree again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.onomi.cars.R;

public final class DialogDownloadFilesBinding {

    public final LinearLayout root;
    public final ViewPager2 selectedFileVp;
    public final TabLayout selectedFileVpTabs;
    public final Button nextBtn;

    public DialogDownloadFilesBinding(
            final LinearLayout root,
            final ViewPager2 selectedFileVp,
            final TabLayout selectedFileVpTabs,
            final Button nextBtn) {
        this.root = root;
        this.selectedFileVp = selectedFileVp;
        this.selectedFileVpTabs = selectedFileVpTabs;
        this.nextBtn = nextBtn;
    }

    public static DialogDownloadFilesBinding inflate(final LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller decides where the view goes, for
        // example as the content of an alert dialog.
        final View view = inflater.inflate(R.layout.dialog_download_files, null, false);
        return new DialogDownloadFilesBinding(
                (LinearLayout) view,
                view.findViewById(R.id.selectedFileVp),
                view.findViewById(R.id.selectedFileVpTabs),
                view.findViewById(R.id.nextBtn));
    }
}
