package app.mods.ui.selected;

import com.google.android.material.tabs.TabLayout;

/**
 * Настройка вкладок на экране мода; вкладки не изменяются.
 */
public final class SelectedModTabNoopListener implements g.d.a.c.b0.d_2.b {
    public static final SelectedModTabNoopListener instance = new SelectedModTabNoopListener();

    /**
     * Intentionally empty: tabs are left as they were created. Behaves the same as
     * SelectedModTabListener.
     */
    @Override
    public void a(final TabLayout.g_2 tab, final int position) {
    }
}
