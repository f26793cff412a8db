/*
 * Click handler for one adapter row that passes the item at its stored position to the adapter's
 * onClick callback.
 */
package app.downloads.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadItemListener implements View.OnClickListener {

    public final DownloadsAdapter adapter;
    public final int position;

    public DownloadItemListener(DownloadsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The data is read at click time, using the position that was fixed when the listener was
        // built.
        adapter.getOnClick().invoke(adapter.getData().get(position));
    }
}
