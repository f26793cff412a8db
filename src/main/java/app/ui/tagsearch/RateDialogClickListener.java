/*
 * Handles a button in the tag search fragment's rating dialog, dismissing the dialog first; action
 * values other than 0 and 1 do nothing more. A low rating marks the app rated and shows a toast
 * instead of moving on to the store prompt.
 */
package app.ui.tagsearch;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.databinding.CardItemBinding;

import com.alnefen.inmult.ui.tagsearch.TagSearchFragment;

import ru.onomi.cars.R;

public final class RateDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int action;
    public final CardItemBinding binding;
    public final TagSearchFragment fragment;

    public RateDialogClickListener(
        AlertDialog dialog,
        int action,
        CardItemBinding binding,
        TagSearchFragment fragment) {
        this.dialog = dialog;
        this.action = action;
        this.binding = binding;
        this.fragment = fragment;
    }

    // action 0 checks the given rating, action 1 opens the store page
    @Override
    public final void onClick(final View view) {
        dialog.dismiss();
        if (action != 0) {
            if (action == 1) {
                fragment.getViewModel().setRated(true);
                try {
                    // Marked rated before launching, so the flag stays set even if the store is
                    // left without rating.
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + fragment.requireActivity().getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // Fallback when nothing handles the market scheme: the same page opened as a
                    // web URL.
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id="
                            + fragment.requireActivity().getPackageName())));
                }
            }
        } else if ((int) binding.ratingBar.getRating() > 3) {
            // The rating is truncated first, so 4 or 5 stars pass while 3.5 becomes 3 and goes to
            // the else branch.
            fragment.showRateDialog(1);
        } else {
            fragment.getViewModel().setRated(true);
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.rate_failed), Toast.LENGTH_LONG).show();
        }
    }
}
