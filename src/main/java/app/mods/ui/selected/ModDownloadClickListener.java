package app.mods.ui.selected;

import android.app.AlertDialog;
import android.os.Environment;
import android.view.View;

import com.alnefen.inmult.logic.data.DownloadFile;
import com.alnefen.inmult.logic.data.ModData;
import com.alnefen.inmult.ui.selectedmod.SelectedModFragment;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import ru.onomi.cars.R;

/**
 * Слушатель загрузки мода на телефон.
 */
public final class ModDownloadClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final SelectedModFragment fragment;
    public final ModData modData;
    public final h.m.c.p selectedFile;

    /**
     * Создание слушателя.
     *
     * @param dialog       - окно загрузки.
     * @param fragment     - фрагмент для связки.
     * @param modData      - данные о моде.
     * @param selectedFile - выбранный файл мода.
     * @see AlertDialog
     * @see SelectedModFragment
     * @see ModData
     */
    public ModDownloadClickListener(
        final AlertDialog dialog,
        final SelectedModFragment fragment,
        final ModData modData,
        final h.m.c.p selectedFile
    ) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.modData = modData;
        this.selectedFile = selectedFile;
    }

    @Override
    public void onClick(final View view) {
        // The dialog closes before the download starts. The button is disabled so the user cannot
        // start a second download while this one runs.
        dialog.dismiss();
        // selectedFile.a must be a valid index into the download files, or get throws.
        final DownloadFile file = ((DownloadFile) modData.getFiles().getDownload_files()
            .get(this.selectedFile.a));
        fragment.getBinding().actionButton.setText(fragment.E(R.string.selected_mod_downloading));
        fragment.getBinding().actionButton.setEnabled(false);
        fragment.getBinding().progressBar.setVisibility(View.VISIBLE);
        final g.b.i.e_2 req = new g.b.i.e_2(
            file.getUrl(),
            fragment.p0().getExternalFilesDir(
                Environment.DIRECTORY_DOWNLOADS).getPath(),
            file.getName());
        final g.b.i.a request = new g.b.i.a(req);
        request.l = new SelectedModHolder(fragment);
        request.m = new InstallCallback(fragment, file);
        // Идентификатор загрузки — хеш от MD5 пути к файлу.
        final String key = request.b_3 + File.separator + request.c + File.separator + request.d;
        final byte[] bytes;
        try {
            // MD5 and UTF-8 are always available on Java platforms, so these catch branches only
            // wrap errors that cannot really occur.
            bytes = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }
        // Each byte becomes two hex digits with a leading zero, so 0x0a becomes "0a" rather than
        // "a". The result has 32 characters.
        final StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (final byte b : bytes) {
            final int value = b & 0xff;
            if (value < 16) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(value));
        }
        // The id is the hashCode of the hex string, so two different paths can get the same id.
        // The queue would then overwrite the earlier request.
        request.n = hex.toString().hashCode();
        final g.b.h.b queue = g.b.h.b.a();
        // The request is registered in the queue under its id before it is submitted, so it can be
        // found by that id.
        queue.b.put(request.n, request);
        request.o = 1;
        request.e = queue.c.incrementAndGet();
        request.f = ((g.b.d.b) g.b.d.a.a().b).b.submit(new g.b.h.c(request));
        // The fragment keeps the id so it can match later events to this download. The mod id is
        // marked as downloading.
        fragment.modId = request.n;
        fragment.getViewModel().downloadingIds.add(modData.getId());
    }
}
