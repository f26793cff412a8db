package app.ui.tagsearch;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.alnefen.inmult.ui.tagsearch.TagSearchFragment;

import app.ui.ErrorType;

import f.n.o;

public final class TagSearchStateObserver implements o {
    public final TagSearchFragment fragment;

    public TagSearchStateObserver(TagSearchFragment fragment) {
        this.fragment = fragment;
    }

    // 1: tags loaded, -1: loading failed
    @Override
    public final void a(Object value) {
        Integer state = (Integer) value;
        // A null value or any state other than 1 or -1 does nothing.
        if (state != null && state.intValue() == 1) {
            fragment.getBinding().progressBar.setVisibility(View.GONE);
            // Each arrival of state 1 builds a fresh adapter and a fresh tab listener over the
            // current tags.
            TagSearchAdapter adapter = new TagSearchAdapter(fragment.getViewModel().tags, new TagClickCallback(fragment));
            fragment.getBinding().pager.setAdapter(adapter);
            TabLayout tabLayout = fragment.getBinding().tabLayout;
            TagTabListener tabListener = new TagTabListener(adapter, fragment);
            if (!tabLayout.L.contains(tabListener)) {
                tabLayout.L.add(tabListener);
            }
            fragment.showRateDialog(0);
        }
        if (state != null && state.intValue() == -1) {
            // On failure the progress bar is left unchanged and only the error is shown.
            fragment.showError(ErrorType.FETCH_DATA, 2);
        }
    }
}
