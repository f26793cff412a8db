package app.mods.ui.selected;

import android.view.View;

import com.alnefen.inmult.ui.selectedmod.SelectedModFragment;

import ru.onomi.cars.R;

public final class ModCheckClickListener implements View.OnClickListener {
    public final SelectedModFragment fragment;
    public final String modName;

    public ModCheckClickListener(final SelectedModFragment fragment, final String modName) {
        this.fragment = fragment;
        this.modName = modName;
    }

    @Override
    public void onClick(final View view) {
        // The button is disabled and the progress bar shown before the check starts, so it cannot
        // be started twice.
        fragment.getBinding().actionButton.setText(fragment.E(R.string.selected_mod_cheking));
        fragment.getBinding().actionButton.setEnabled(false);
        fragment.getBinding().progressBar.setVisibility(View.VISIBLE);
        // Запуск проверки в корутине на главном потоке.
        final d.a.o job = g.d.a.c.a.b(null, 1, null);
        g.d.a.c.a.K(g.d.a.c.a.a(d.a.a.n.b.plus(job)), null, null,
            new ChecksProgressCoroutine(fragment, 60L, modName, null), 3, null);
    }

}
