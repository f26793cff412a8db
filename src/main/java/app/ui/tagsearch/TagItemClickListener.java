/*
 * Click handler for a tag row: hands the adapter's onClick callback the data item at the position
 * fixed at construction, whatever item sits there at click time.
 */
package app.ui.tagsearch;

import android.view.View;

public final class TagItemClickListener implements View.OnClickListener {
    public final TagSearchAdapter adapter;
    public final int position;

    public TagItemClickListener(TagSearchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        adapter.getOnClick().invoke(adapter.getData().get(position));
    }
}
