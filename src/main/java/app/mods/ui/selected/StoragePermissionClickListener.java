package app.mods.ui.selected;

import android.Manifest;
import android.os.Build;
import android.view.View;

import com.alnefen.inmult.ui.selectedmod.SelectedModFragment;

import f.l.b.f0;

import java.util.Arrays;

/**
 * Слушатель, запрашивающий разрешения на доступ к хранилищу телефона.
 */
public final class StoragePermissionClickListener implements View.OnClickListener {
    public final SelectedModFragment fragment;
    public final h.m.c.q mod;

    /**
     * Создание слушателя.
     *
     * @param fragment - фрагмент для нажатия (и источник данных).
     * @param mod      - данные о моде.
     * @see SelectedModFragment
     */
    public StoragePermissionClickListener(final SelectedModFragment fragment, final h.m.c.q mod) {
        this.fragment = fragment;
        this.mod = mod;
    }

    @Override
    public void onClick(final View view) {
        final String[] otherPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
        final f.l.b.s activity = fragment.o0();
        final String[] others = Arrays.copyOf(otherPermissions, 1);
        final f0 manager = activity.o();
        final String[] rest = Arrays.copyOf(others, others.length);
        // WRITE_EXTERNAL_STORAGE goes first, followed by the others. With one extra permission,
        // count is 2: {WRITE, READ}.
        final int count = rest.length + 1;
        final String[] permissions = new String[count];
        for (int i = 0; i < count; i++) {
            permissions[i] = i == 0 ? Manifest.permission.WRITE_EXTERNAL_STORAGE : rest[i - 1];
        }
        final g.c.a.b.a builder;
        // Runtime permission requests exist only from API 23 on. Older versions use the builder
        // that takes no fragment.
        if (Build.VERSION.SDK_INT >= 23) {
            // Фрагмент для запроса разрешений переиспользуется, если уже добавлен.
            final f.l.b.m found = manager.I("KPermissionsFragment");
            g.c.a.b.d.c permissionsFragment = found instanceof g.c.a.b.d.c ? (g.c.a.b.d.c) found : null;
            // A missing fragment is added under the same tag and committed, so a later click finds
            // it and does not add another.
            if (permissionsFragment == null) {
                final g.c.a.b.d.a created = new g.c.a.b.d.a();
                permissionsFragment = created;
                final f.l.b.a transaction = new f.l.b.a(manager);
                transaction.g(0, created, "KPermissionsFragment", 1);
                transaction.e();
            }
            builder = new g.c.a.b.d.d_2(activity, permissions, permissionsFragment);
        } else {
            builder = new g.c.a.b.c.a(activity, permissions);
        }
        // The handler is set before b() is called, so the result of the request always reaches it.
        builder.d(new ModDownloadResultHandler(builder, fragment, mod));
        builder.b();
    }
}
