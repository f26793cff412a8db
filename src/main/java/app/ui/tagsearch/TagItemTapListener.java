/*
 * Tap handler for a tag row: looks up the adapter's data at the stored position on each click and
 * invokes the adapter's onClick callback with that item.
 */
package app.ui.tagsearch;

import android.view.View;

public final class TagItemTapListener implements View.OnClickListener {
    public final TagSearchAdapter adapter;
    public final int position;

    public TagItemTapListener(TagSearchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        adapter.getOnClick().invoke(adapter.getData().get(position));
    }
}
