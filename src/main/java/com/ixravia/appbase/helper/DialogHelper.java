package com.ixravia.appbase.helper;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Contains helper methods for showing dialogs
 */
public class DialogHelper {

    /**
     * Shows a dialog with a title, a message and two buttons. The positive button runs the
     * listener; the negative button just closes the dialog. A null theme uses the activity's
     * alert dialog theme.
     */
    public static AlertDialog showAlertDialog(Activity activity, int titleRes, int messageRes, int positiveRes,
                                              int negativeRes, DialogInterface.OnClickListener onPositiveClick,
                                              Integer themeRes) {
        return getBuilder(activity, themeRes)
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setPositiveButton(positiveRes, onPositiveClick)
                .setNegativeButton(negativeRes, null)
                .show();
    }

    /**
     * Shows a dialog with a title, a custom view and a single button. The button runs the listener,
     * if any, and closes the dialog. A null theme uses the activity's alert dialog theme.
     */
    public static AlertDialog showAlertDialog(Activity activity, int titleRes, View view, int positiveRes,
                                              DialogInterface.OnClickListener onPositiveClick, Integer themeRes) {
        return getBuilder(activity, themeRes)
                .setTitle(titleRes)
                .setView(view)
                .setPositiveButton(positiveRes, onPositiveClick)
                .show();
    }

    /**
     * Shows the dialog fragment through the activity's framework fragment manager.
     */
    public static void showDialogFragment(AppCompatActivity activity, DialogFragment dialogFragment, String tag) {
        dialogFragment.show(activity.getFragmentManager(), tag);
    }

    private static AlertDialog.Builder getBuilder(Activity activity, Integer themeRes) {
        return themeRes != null ? new AlertDialog.Builder(activity, themeRes) : new AlertDialog.Builder(activity);
    }
}
