/*
 * Fullscreen base activity that provides alterarFonte, which applies the typeface from
 * TypeFace.getFace to a given TextView and posts the change to the UI thread, so callers may be on
 * any thread.
 */
package br.com.alsatro.testeqi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.Fullscreen;
import com.googlecode.androidannotations.annotations.UiThread;

import utils.TypeFace;

@EActivity
@Fullscreen
public class UtilActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@UiThread
	public void alterarFonte(TextView txt) {
		txt.setTypeface(TypeFace.getFace(this));
	}
	
}
