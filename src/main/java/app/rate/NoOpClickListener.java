/*
 * A dialog click listener. It takes a RateAppDialog but keeps nothing from it, and its onClick
 * does nothing.
 */
package app.rate;

import android.content.DialogInterface;

public class NoOpClickListener implements DialogInterface.OnClickListener {

                                public NoOpClickListener(RateAppDialog rateDialog) {
                                        }

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
        }
                                        }
