package com.ixravia.appbase.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Contains helper methods for opening other apps. When no app can handle the intent, the given
 * message is shown in a toast.
 */
public class IntentHelper {

    public static void openUrl(Context context, String url, int noClientMessageRes) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, noClientMessageRes, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the dialer with the number filled in; the user still has to place the call.
     */
    public static void dial(Context context, String phone, int noClientMessageRes) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, noClientMessageRes, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Lets the user pick an e-mail app, with the address, subject and body filled in.
     */
    public static void sendEmail(Context context, String to, String subject, String body, String chooserTitle,
                                 String noClientMessage) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", to, null));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        try {
            context.startActivity(Intent.createChooser(intent, chooserTitle));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, noClientMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
