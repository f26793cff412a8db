/*
 * Reacts to the tag search view model's load state: once tags are loaded it hides the progress
 * bar, fills the list with an adapter over the view model's mods, wires the tab listener to that
 * adapter and asks for the rating dialog's first step; on failure it shows a fetch error.
 */
package app.ui.tagsearch;

import android.view.View;

import androidx.lifecycle.Observer;

import com.alnefen.inmult.ui.tagsearch.TagSearchFragment;

import app.mods.base.ModErrorKind;

public final class TagSearchStateObserver implements Observer<Integer> {
    public final TagSearchFragment fragment;

    public TagSearchStateObserver(TagSearchFragment fragment) {
        this.fragment = fragment;
    }

    // 1: tags loaded, -1: loading failed
    @Override
    public final void onChanged(Integer state) {
        // Null and any other value are ignored.
        if (state != null && state.intValue() == 1) {
            fragment.getBinding().progressBar.setVisibility(View.GONE);
            TagSearchAdapter adapter = new TagSearchAdapter(fragment.getViewModel().getMods(), new ModClickListener(fragment));
            fragment.getBinding().recyclerView.setAdapter(adapter);
            fragment.getBinding().tabLayout.addOnTabSelectedListener(new ShuffleTabListener(adapter, fragment));
            fragment.showRateDialog(0);
        }
        if (state != null && state.intValue() == -1) {
            fragment.showError(ModErrorKind.FETCH_DATA, 2);
        }
    }
}
