/*
 * Result screen that shows the player's stored score and lets them send it to an online ranking.
 * onCreate loads the player by the id extra and starts a location request. For any flag other than
 * 1 it switches the texts to English before showing the points. Pressing the ranking button shows
 * a progress dialog, then a background task calls the SOAP service with the current coordinates,
 * name, points and device id. The boolean answer is kept in retorno and read by TratarRetorno,
 * which opens the ranking list on success or shows an alert otherwise.
 */
package br.com.alsatro.testeqi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.Background;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.Fullscreen;
import com.googlecode.androidannotations.annotations.NoTitle;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;

import controller.LocationUpdatesController;

import dao.DAOUsuario;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import model.Usuario;

import utils.Dialogs;
import utils.TypeFace;

import ws.SoapAdicionarRank;

@EActivity(R.layout.finals)
@NoTitle
@Fullscreen
public class FinalActivity extends Activity {

	@ViewById
	TextView tvDescricao;

	@ViewById
	TextView tvTitulo;

	@ViewById
	TextView tvTipo;

	@ViewById
	ImageButton btnRanking;

	@ViewById
	ImageView ivLogo;
	
	/**
	 * Started in onCreate so that coordinates can be read later, when the score is sent.
	 */
	private LocationUpdatesController location;
	private Bundle bundle;
	private DAOUsuario dao;
	private Usuario user;
	
	/**
	 * Result of the last ranking request. AdicionarRanking writes it and TratarRetorno reads it
	 * right after.
	 */
	private boolean retorno;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		dao = new DAOUsuario(this);
		bundle = getIntent().getExtras();
		location = new LocationUpdatesController(this);
		location.RequestLocation();
		
		// Reads the row created for this test run; the id extra comes from the insert on the
		// instructions screen.
		user = dao.Select(bundle.getLong("id"));
		
		if(bundle.getInt("flag") != 1){
			setTitle("Result");
			startCorrectLogo();
			alterarLinguagem();
		}
		
		
		// When no row exists for the id, the description keeps its layout text and no score is
		// shown.
		if(user != null){
			int pts = user.getPontos();
			afterInjects(pts);
		}
		
	}
	
	public void ChamarAdicionar(){
		
		Dialogs.showDialog(FinalActivity.this,"Carregando...");
		// Passes the dialog just shown so the background task can dismiss it when the request
		// ends.
		AdicionarRanking(Dialogs.getDialog(),user);
		
	}
	
	@Background
	public void AdicionarRanking(ProgressDialog dialog, Usuario user){
		
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		
		// Sends whatever latitude and longitude the location controller holds at this moment,
		// along with the player's name, points and the device id.
		retorno = SoapAdicionarRank.AdicionarRanking(location.mLatitude, location.mLongitude, user.getNome(), user.getPontos(), telephonyManager.getDeviceId());
		dialog.dismiss();
		
		TratarRetorno();
	}
	
	@UiThread
	public void TratarRetorno(){
		
		if(retorno){
			AbrirLista();
		}
		else{
			MostrarAlerta();
		}
	}
	
	public void AbrirLista(){
		
		Intent r = new Intent(this, RankingActivity_.class);
		startActivity(r);
	}

	@UiThread
	public void startCorrectLogo(){
		
		if(bundle.getInt("flag") == 1){
			
			ivLogo.setBackgroundDrawable(getResources().getDrawable(R.drawable.logoinicial));
			tvTitulo.setText("Instruções");
			tvDescricao.setText("50 Questões \n45 Minutos para responder\nA sua pontuação será obtida no final do teste");
		}
		else{
			ivLogo.setBackgroundDrawable(getResources().getDrawable(R.drawable.logoinicial_usa));
			tvTitulo.setText("Directions:");
			tvDescricao.setText("50 Questions \n45 Minutes to answer\nThe score is obtained at the end of the test");
		}
	}
	
	@Click
	public void btnRanking(){
		
		ChamarAdicionar();
		
	}
	
	public void MostrarAlerta() {
		Crouton.makeText(this, "Erro ao enviar, tente novamente", Style.ALERT)
				.show();
	}

	@UiThread
	public void afterInjects(int pts) {

		tvDescricao.setTypeface(TypeFace.getFace(this));
		tvTitulo.setTypeface(TypeFace.getFace(this));
		// Replaces the description with the bare number; for example, 12 points shows "12".
		tvDescricao.setText(String.valueOf(pts));
		
	}
	
	@UiThread
	public void alterarLinguagem(){
		
		tvTitulo.setText("YOUR SCORE IS:");
		tvTipo.setText("FINAL RESULT: \n\n155 a 161 - Genius\n135 a 154 - Very Smart\n110 a 135 - Smart\n100 a 109 - Normal\n80 a 99 - Stupid\n-50 - Completely Stupid");
	}

}
