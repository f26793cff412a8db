/*
 * Starts a check of a mod file when tapped. The retry button shows the checking text and is
 * disabled, the progress bar appears, and then checksProgress runs for modFileName in a coroutine
 * on the main dispatcher.
 */
package app.mods.ui.selected;

import android.view.View;

import com.alnefen.inmult.ui.selectedmod.SelectedModFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import kotlin.coroutines.EmptyCoroutineContext;

import ru.onomi.cars.R;

public final class ModCheckClickListener implements View.OnClickListener {
    public final SelectedModFragment fragment;
    public final String modFileName;

    public ModCheckClickListener(final SelectedModFragment fragment, final String modFileName) {
        this.fragment = fragment;
        this.modFileName = modFileName;
    }

    @Override
    public void onClick(final View view) {
        fragment.getBinding().retryButton.setText(fragment.getString(R.string.selected_mod_cheking));
        // The button is disabled before the coroutine starts, so further taps cannot launch a
        // second check while this one is shown as running.
        fragment.getBinding().retryButton.setEnabled(false);
        fragment.getBinding().progressBar.setVisibility(View.VISIBLE);
        // Запуск проверки в корутине на главном потоке.
        final CompletableJob job = JobKt.Job(null);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(job)),
            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (scope, continuation) -> ChecksProgressCoroutineKt.checksProgress(fragment, 60L, modFileName, continuation));
    }

}
