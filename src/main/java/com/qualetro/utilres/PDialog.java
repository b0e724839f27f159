/*
 * Shows and hides a ProgressDialog on the given context, which must be an Activity that is not
 * finishing for anything to appear. The three Display methods differ only in whether a message is
 * set and whether the user can cancel the dialog. Each stores the new dialog in progressDialog,
 * which DismissDialog later closes. Errors while showing or dismissing are caught and discarded.
 */
package com.qualetro.utilres;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

public class PDialog {

    private String TAG = "PDialog";
    public final Context context;
    /**
     * Holds only the most recently created dialog, so DismissDialog reaches that one alone.
     */
    public ProgressDialog progressDialog;

    public PDialog (Context context) {
        this.context = context;
    }

    public void DisplayDialog ( String Message ) {

        if (context != null) {

            try {

                // A non-Activity context makes this cast throw; the catch below swallows the
                // exception and no dialog is shown.
                if (!((Activity) context).isFinishing()) {
                    progressDialog = new ProgressDialog( context );
                    progressDialog.setMessage(Message);
                    // Because it is not cancelable, back presses and outside touches leave it open
                    // until DismissDialog runs.
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }

            } catch (Exception e) {

                e.getMessage();

            }

        }


    }

    public void DisplayDialogCanCable ( String Message ) {

        if (context != null) {

            try {

                if (!((Activity) context).isFinishing()) {
                    progressDialog = new ProgressDialog( context );
                    progressDialog.setMessage(Message);
                    // Cancelable, so the user can close it without DismissDialog being called.
                    progressDialog.setCancelable(true);
                    progressDialog.show();
                }

            } catch (Exception e) {

                e.getMessage();

            }

        }


    }
    public void DisplayDialogCanCableWithoutMsg (  ) {

        if (context != null) {

            try {

                if (!((Activity) context).isFinishing()) {
                    progressDialog = new ProgressDialog( context );
                    progressDialog.setCancelable(true);
                    progressDialog.show();
                }

            } catch (Exception e) {

                e.getMessage();

            }

        }
    }

    public void DismissDialog() {
        try {
            // Dismissal also runs while the activity is finishing, so the window is released.
            if( context!=null && progressDialog!=null) {
                progressDialog.dismiss();
            }
        }
        catch (Exception e) {

            e.getMessage();

        }
    }

}
