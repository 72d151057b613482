/*
 * Shows an indeterminate progress dialog whose text is kept in the fragment arguments;
 * onCreateDialog reads it from there, so the fragment must be made through newInstance.
 */
package com.cyranor.cameralibrary.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * The "joining video" wait dialog: newInstance(message) makes it, setProgressMessage(message)
 * changes its text.
 */
public class CombineVideoDialogFragment extends DialogFragment {
    private static final String KEY_MESSAGE = "message";

    public static CombineVideoDialogFragment newInstance(String message) {
        CombineVideoDialogFragment fragment = new CombineVideoDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_MESSAGE, message);
        fragment.setArguments(args);
        // Back and outside taps can't dismiss it.
        fragment.setCancelable(false);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(requireContext());
        dialog.setIndeterminate(true);
        dialog.setMessage(requireArguments().getString(KEY_MESSAGE));
        return dialog;
    }

    public void setProgressMessage(String message) {
        // The text is stored as well, so a dialog created later shows the latest message.
        requireArguments().putString(KEY_MESSAGE, message);
        Dialog dialog = getDialog();
        // Before the dialog exists, only the stored text changes.
        if (dialog instanceof ProgressDialog) {
            ((ProgressDialog) dialog).setMessage(message);
        }
    }
}
