/*
 * Select handler for a tag row: the item at the position captured when the listener was built is
 * read from the adapter's data and passed to its onClick callback.
 */
package app.ui.tagsearch;

import android.view.View;

public final class TagItemSelectListener implements View.OnClickListener {
    public final TagSearchAdapter adapter;
    public final int position;

    public TagItemSelectListener(TagSearchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        adapter.getOnClick().invoke(adapter.getData().get(position));
    }
}
