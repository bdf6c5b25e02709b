/*
 * Keeps one shared progress dialog: showDialog replaces it with a new cancelable one, getDialog
 * returns the latest.
 */
package utils;

import android.app.ProgressDialog;
import android.content.Context;

public class Dialogs {
	
	private static ProgressDialog dialog;
	
	public static void showDialog(Context context, String msg){
		dialog = ProgressDialog.show(context, "", msg);
		dialog.setCancelable(true);
	}
	
	public static ProgressDialog getDialog(){
		return dialog;
	}
}
