/*
 * Language choice screen. It styles both titles with the custom typeface and starts the
 * instructions screen with a flag extra: 1 from the Brazil button and 2 from the USA button. The
 * target intent is built once in onCreate and reused by startIntent. Later screens treat any flag
 * other than 1 as English.
 */
package br.com.alsatro.testeqi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.Fullscreen;
import com.googlecode.androidannotations.annotations.NoTitle;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;

import utils.TypeFace;

@EActivity(R.layout.inicial)
@NoTitle
@Fullscreen
public class InicialActivity extends Activity {
 	
	@ViewById
	TextView tvTitulo;
	
	@ViewById
	TextView tvTitulo2;
	
	@ViewById ImageButton btnBra;
	@ViewById ImageButton btnUsa;
	
	Intent main;
	Bundle bundle;
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setTitle("Teste Meu QI - My IQ Test");
		afterInjects();
		// Created here so both buttons reuse one intent; startIntent depends on this having run.
		main = new Intent(this, MainActivity_.class);
	}
    
    @UiThread
	public void alterarFonte(TextView txt) {
		txt.setTypeface(TypeFace.getFace(this));
	}

	@UiThread
	public void afterInjects() {

		alterarFonte(tvTitulo);
		alterarFonte(tvTitulo2);
	}
	
	public void startIntent(Bundle bundle){
		main.putExtras(bundle);
		startActivity(main);
	}
	
	@Click
	public void btnBra(){
		
		bundle = new Bundle();
		bundle.putInt("flag", 1);
		startIntent(bundle);
	}
	
	@Click
	public void btnUsa(){
		
		bundle = new Bundle();
		bundle.putInt("flag", 2);
		startIntent(bundle);
	}
	
	
}
