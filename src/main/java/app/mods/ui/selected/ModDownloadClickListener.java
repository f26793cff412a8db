/*
 * Downloads the chosen file of a mod into the app's external Downloads folder. The dialog closes,
 * the retry button and progress bar show the download state, and a request is built and handed
 * straight to the downloader's queue and executor. InstallCallback receives the download events,
 * and SelectedModHolder travels with the request as its tag. The computed download id is stored on
 * the fragment.
 */
package app.mods.ui.selected;

import android.app.AlertDialog;
import android.os.Environment;
import android.view.View;

import com.alnefen.inmult.logic.data.DownloadFile;
import com.alnefen.inmult.logic.data.ModData;
import com.alnefen.inmult.ui.selectedmod.SelectedModFragment;
import com.downloader.core.Core;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.internal.DownloadRunnable;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.jvm.internal.Ref;

import ru.onomi.cars.R;

/**
 * Слушатель загрузки мода на телефон.
 */
public final class ModDownloadClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final SelectedModFragment fragment;
    public final ModData modData;
    public final Ref.IntRef selectedFile;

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
        final Ref.IntRef selectedFile
    ) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.modData = modData;
        this.selectedFile = selectedFile;
    }

    @Override
    public void onClick(final View view) {
        dialog.dismiss();
        // selectedFile.element must be a valid index into the download files, or get throws.
        final DownloadFile file = modData.getFiles().getDownload_files()
            .get(selectedFile.element);
        fragment.getBinding().retryButton.setText(fragment.getString(R.string.selected_mod_downloading));
        fragment.getBinding().retryButton.setEnabled(false);
        fragment.getBinding().progressBar.setVisibility(View.VISIBLE);
        // The target folder is the app-specific Downloads directory, which is the same folder
        // OpenModFileClickListener looks in.
        final DownloadRequestBuilder req = new DownloadRequestBuilder(
            file.getUrl(),
            fragment.requireContext().getExternalFilesDir(
                Environment.DIRECTORY_DOWNLOADS).getPath(),
            file.getName());
        final DownloadRequest request = new DownloadRequest(req);
        request.tag = new SelectedModHolder(fragment);
        request.onDownloadListener = new InstallCallback(fragment, file);
        // Идентификатор загрузки — хеш от MD5 пути к файлу.
        final String key = request.url + File.separator + request.dirPath + File.separator + request.fileName;
        final byte[] bytes;
        try {
            // MD5 and UTF-8 are required on every Java platform, so these checked exceptions are
            // only rewrapped as unchecked ones.
            bytes = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }
        // Each byte becomes two hex digits, so a 16-byte MD5 digest yields a 32-character string.
        final StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (final byte b : bytes) {
            final int value = b & 0xff;
            // This pads low values: byte 0x0A gives value 10, which toHexString renders as "a", so
            // "0" is put in front to make "0a".
            if (value < 16) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(value));
        }
        // The hex string is reduced to an int with String.hashCode, because the request stores its
        // id as an int.
        request.downloadId = hex.toString().hashCode();
        final DownloadRequestQueue queue = DownloadRequestQueue.getInstance();
        // The request is registered in the queue's map under its id before it is submitted, and
        // then it gets status 1 and the next sequence number.
        queue.currentRequestMap.put(request.downloadId, request);
        request.status = 1;
        request.sequenceNumber = queue.sequenceGenerator.incrementAndGet();
        request.future = Core.getInstance().executorSupplier.forDownloadTasks()
            .submit(new DownloadRunnable(request));
        // The mod id goes into the installed ids as soon as the download is submitted, not when it
        // finishes.
        fragment.setDownloadId(request.downloadId);
        fragment.getViewModel().getInstalledIds().add(modData.getId());
    }
}
