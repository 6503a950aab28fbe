/*
 * Shows and dismisses dialogs through static fields that keep at most one tracked progress dialog
 * and one tracked alert dialog. Each show method first dismisses the dialog it replaces. The alert
 * methods post their work to the UI thread and do nothing unless the context is an Activity that
 * is not finishing, while showProgress builds on the calling thread.
 */
package com.solneren.trending.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.solneren.trending.R;

public class DialogUtils {

    /**
     * Shared by showProgress and dismissProgressDialog; it keeps the last dialog shown, even after
     * dismissal.
     */
    public static ProgressDialog progressDialog;
    /**
     * Both alert methods write here, so showing either kind replaces whichever alert is open.
     */
    public static AlertDialog alertDialog;

    public static final void showProgress(Context context, String msg) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // Indeterminate and not cancelable, so it stays until dismissProgressDialog or the next
        // showProgress call.
        progressDialog = ProgressDialog.show(context, "",
                msg, true, false);

    }

    public static final void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public static final void alertDialog(final Context mContext, final String title, final String message, final String positive, final DialogInterface.OnClickListener positiveClick, final boolean cancelable) {
        // Any other context, such as a non-Activity one, is ignored and no dialog is shown.
        if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                    AlertDialog.Builder myDialog = new AlertDialog.Builder(mContext);
                    myDialog.setPositiveButton(positive, positiveClick);
                    myDialog.setTitle(title);
                    myDialog.setIcon(R.mipmap.ic_launcher);
                    myDialog.setMessage(message);
                    myDialog.setCancelable(cancelable);
                    // The reference is kept so the next alert call can dismiss this dialog before
                    // opening its own.
                    alertDialog = myDialog.show();
                }
            });
        }
    }

    public static final void alertDialog2Action(final Context mContext, final String title, final String message,
                                                final String negative, final String positive,
                                                final DialogInterface.OnClickListener negativeClick,
                                                final DialogInterface.OnClickListener positiveClick, final boolean cancelable) {
        // Same guard and replacement as alertDialog; the only difference is the added negative
        // button.
        if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                    AlertDialog.Builder myDialog = new AlertDialog.Builder(mContext);
                    myDialog.setPositiveButton(positive, positiveClick);
                    myDialog.setNegativeButton(negative, negativeClick);
                    myDialog.setTitle(title);
                    myDialog.setIcon(R.mipmap.ic_launcher);
                    myDialog.setMessage(message);
                    myDialog.setCancelable(cancelable);
                    alertDialog = myDialog.show();
                }
            });
        }
    }



}
