/*
 * Tab configuration strategy for a TabLayoutMediator that leaves every tab unchanged. It holds no
 * state, so the one shared instance serves every use.
 */
package app.mods.ui.selected;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Настройка вкладок на экране мода; вкладки не изменяются.
 */
public final class SelectedModTabListener implements TabLayoutMediator.TabConfigurationStrategy {
    public static final SelectedModTabListener instance = new SelectedModTabListener();

    @Override
    public void onConfigureTab(final TabLayout.Tab tab, final int position) {
    }
}
