/*
 * Stateless tab configuration strategy whose callback leaves each tab as created. A single static
 * instance is shared by every caller.
 */
package app.mods.ui.selected;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Настройка вкладок на экране мода; вкладки не изменяются.
 */
public final class SelectedModTabNoopListener implements TabLayoutMediator.TabConfigurationStrategy {
    public static final SelectedModTabNoopListener instance = new SelectedModTabNoopListener();

    @Override
    public void onConfigureTab(final TabLayout.Tab tab, final int position) {
    }
}
