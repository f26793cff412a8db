package app.mods.ui.selected;

import com.google.android.material.tabs.TabLayout;

/**
 * Настройка вкладок на экране мода; вкладки не изменяются.
 */
public final class SelectedModTabListener implements g.d.a.c.b0.d_2.b {
    public static final SelectedModTabListener instance = new SelectedModTabListener();

    /**
     * Intentionally empty: tabs keep whatever text and icons they were given when created.
     */
    @Override
    public void a(final TabLayout.g_2 tab, final int position) {
    }
}
