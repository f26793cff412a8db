/*
 * When the dialog it is attached to is cancelled, resets the tag search view model's rated flag to
 * false, unlike the rating buttons, which set it true.
 */
package app.ui.tagsearch;

import android.content.DialogInterface;

import com.alnefen.inmult.ui.tagsearch.TagSearchFragment;

public final class TagSearchCancelListener implements DialogInterface.OnCancelListener {
    public final TagSearchFragment fragment;

    public TagSearchCancelListener(TagSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        fragment.getViewModel().setRated(false);
    }
}
