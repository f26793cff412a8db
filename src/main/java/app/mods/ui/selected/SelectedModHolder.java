package app.mods.ui.selected;

import com.alnefen.inmult.ui.selectedmod.SelectedModFragment;

/**
 * Оболочка с фрагментом мода, передаваемая в запрос загрузки.
 */
public final class SelectedModHolder {
    /**
     * Carries the fragment to the download request so the request stays bound to this screen.
     */
    public final SelectedModFragment fragment;

    public SelectedModHolder(final SelectedModFragment fragment) {
        this.fragment = fragment;
    }
}
