package app.mods.ui.selected;

import android.Manifest;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alnefen.inmult.logic.data.ModData;
import com.alnefen.inmult.ui.selectedmod.SelectedModFragment;
import com.fondesa.kpermissions.request.PermissionRequest;
import com.fondesa.kpermissions.request.manifest.ManifestPermissionRequest;
import com.fondesa.kpermissions.request.runtime.ResultLauncherRuntimePermissionHandler;
import com.fondesa.kpermissions.request.runtime.RuntimePermissionHandler;
import com.fondesa.kpermissions.request.runtime.RuntimePermissionRequest;

import kotlin.jvm.internal.Ref;

/**
 * Слушатель, запрашивающий разрешения на доступ к хранилищу телефона.
 */
public final class StoragePermissionClickListener implements View.OnClickListener {
    public final SelectedModFragment fragment;
    public final Ref.ObjectRef<ModData> mod;

    /**
     * Создание слушателя.
     *
     * @param fragment - фрагмент для нажатия (и источник данных).
     * @param mod      - данные о моде.
     * @see SelectedModFragment
     */
    public StoragePermissionClickListener(final SelectedModFragment fragment, final Ref.ObjectRef<ModData> mod) {
        this.fragment = fragment;
        this.mod = mod;
    }

    @Override
    public void onClick(final View view) {
        final String[] otherPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
        final FragmentActivity activity = fragment.requireActivity();
        final FragmentManager manager = activity.getSupportFragmentManager();
        // WRITE_EXTERNAL_STORAGE goes first, followed by the others. With one extra permission,
        // count is 2: {WRITE, READ}.
        final int count = otherPermissions.length + 1;
        final String[] permissions = new String[count];
        for (int i = 0; i < count; i++) {
            permissions[i] = i == 0 ? Manifest.permission.WRITE_EXTERNAL_STORAGE : otherPermissions[i - 1];
        }
        final PermissionRequest request;
        // Runtime permission requests exist only from API 23 on. Older versions use the request
        // that takes no fragment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Фрагмент для запроса разрешений переиспользуется, если уже добавлен.
            final Fragment found = manager.findFragmentByTag("KPermissionsFragment");
            RuntimePermissionHandler permissionsFragment = found instanceof RuntimePermissionHandler ? (RuntimePermissionHandler) found : null;
            // A missing fragment is added under the same tag and committed, so a later click finds
            // it and does not add another.
            if (permissionsFragment == null) {
                final ResultLauncherRuntimePermissionHandler created = new ResultLauncherRuntimePermissionHandler();
                permissionsFragment = created;
                manager.beginTransaction()
                    .add(created, "KPermissionsFragment")
                    .commitAllowingStateLoss();
            }
            request = new RuntimePermissionRequest(activity, permissions, permissionsFragment);
        } else {
            request = new ManifestPermissionRequest(activity, permissions);
        }
        // The handler is set before send() is called, so the result of the request always reaches it.
        request.addListener(new ModDownloadResultHandler(request, fragment, mod));
        request.send();
    }
}
