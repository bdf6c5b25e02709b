/*
 * Shows the splash layout for five seconds, then opens InicialActivity_ through a delayed Handler
 * post on the main thread.
 */
package br.com.alsatro.testeqi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.Fullscreen;
import com.googlecode.androidannotations.annotations.NoTitle;

@EActivity(R.layout.splash)
@Fullscreen
@NoTitle
public class SplashActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Intent i = new Intent(this,
				InicialActivity_.class);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				startActivity(i);
				// Finishing removes the splash from the back stack, so pressing Back on the next
				// screen does not return here.
				finish();
			}
		}, 5000);
		
	}
}
