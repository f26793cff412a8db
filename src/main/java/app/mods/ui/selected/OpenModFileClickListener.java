/*
 * Opens a downloaded mod file in another app. The file name is taken from the end of path and
 * looked up in the app's external Downloads folder. The file is then turned into a FileProvider
 * content URI and sent in a view intent through a chooser.
 */
package app.mods.ui.selected;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.alnefen.inmult.ui.selectedmod.SelectedModFragment;

import java.io.File;

/**
 * Слушатель для открытия файла с модом.
 */
public final class OpenModFileClickListener implements View.OnClickListener {
    public final SelectedModFragment fragment;
    public final String path;

    /**
     * Создание слушателя.
     *
     * @param fragment - фрагмент с модом.
     * @param path     - путь к файлу, который надо открыть.
     * @see SelectedModFragment
     */
    public OpenModFileClickListener(final SelectedModFragment fragment, final String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public void onClick(final View view) {
        final Context context = fragment.requireContext();
        final File dir = fragment.requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        String name = path;
        // Only the last path segment is used: "mods/pack.mcpack" gives "pack.mcpack", and a path
        // with no slash is used whole.
        final int slash = path.lastIndexOf("/");
        if (slash != -1) {
            name = path.substring(slash + 1);
        }
        final File file = new File(dir, name);
        final Uri uri = FileProvider.getUriForFile(context, "ru.onomi.cars.provider", file);
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType(".mcpack");
        // The MIME type comes from the URI's extension, and text/plain is used when the extension
        // has no known type.
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
            MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        );
        if (mime == null) {
            mime = "text/plain";
        }
        intent.setDataAndType(uri, mime);
        // The intent is limited to the single package named here.
        intent.setPackage("com.mojang.minecraftpe");
        // The read grant lets the receiving app open the content URI, which it could not read
        // without it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        fragment.requireActivity().startActivity(Intent.createChooser(intent, "Open with"));
    }
}
