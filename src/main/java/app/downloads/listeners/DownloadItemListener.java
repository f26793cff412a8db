package app.downloads.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadItemListener implements View.OnClickListener {

    public final DownloadsAdapter binding;
    public final int position;

    public DownloadItemListener(DownloadsAdapter binding, int position) {
        this.binding = binding;
        this.position = position;
    }

    /**
     * The position is fixed when the listener is created, so the adapter's mods list must still
     * hold that index at click time.
     */
    @Override
    public final void onClick(View view) {
        DownloadsAdapter adapter = this.binding;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.getOnClick().invoke(adapter.getData().get(position));
    }
}
