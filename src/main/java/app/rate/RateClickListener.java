/*
 * On a RateAppDialog button click, opens the store listing for the app's own package, which it
 * takes from the dialog's context.
 */
package app.rate;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class RateClickListener implements DialogInterface.OnClickListener {

                                    public final RateAppDialog rateDialog;

                                public RateClickListener(RateAppDialog rateDialog) {
                                        this.rateDialog = rateDialog;
                                        }

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
        String packageName = rateDialog.context.getPackageName();
        // The package name goes into the market URI without encoding, and an installed store app
        // handles that scheme.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
        // no history, new document, multiple task
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        // If no activity handles the market scheme, startActivity throws ActivityNotFoundException
        // and the catch opens the web store URL. That second launch has no flags and no catch, so
        // on a device with neither handler the exception leaves onClick.
        try {
        rateDialog.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        // no store app installed: open the store page in a browser
        rateDialog.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + rateDialog.context.getPackageName())));
        }

        }

        }
