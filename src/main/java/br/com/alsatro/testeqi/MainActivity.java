/*
 * Instructions and sign-in screen. It reads the language flag, showing Portuguese texts for flag 1
 * and English ones otherwise. On start it stores a new player with zero points and the current
 * hour and minute. When the insert returns a positive id, the name, flag and id are added to the
 * incoming extras and sent to the first question. The ranking button opens the ranking list
 * directly.
 */
package br.com.alsatro.testeqi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.Fullscreen;
import com.googlecode.androidannotations.annotations.NoTitle;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;

import dao.DAOUsuario;

import model.Usuario;

import utils.DateFormatter;

@EActivity(R.layout.activity_main)
@NoTitle
@Fullscreen
public class MainActivity extends UtilActivity {

	@ViewById
	TextView tvDescricao;

	@ViewById
	TextView tvTitulo;
	
	@ViewById
	ImageButton btnIniciar;
	
	@ViewById
	ImageButton btnRanking;
	
	@ViewById
	ImageView ivLogo;
	
	@ViewById
	EditText txtNome;
	
	private Bundle bundle;
	private DAOUsuario dao;
	
	/**
	 * Static, so the value is shared by every instance of this screen and keeps the last flag that
	 * was read.
	 */
	private static int FLAG = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		bundle = getIntent().getExtras();

		startCorrectLogo();
		afterInjects();
		
		dao = new DAOUsuario(this);
	}

	@UiThread
	public void startCorrectLogo(){
		
		// A missing flag key yields 0, which takes the English branch.
		FLAG = bundle.getInt("flag");
		
		if(FLAG == 1){
			ivLogo.setBackgroundDrawable(getResources().getDrawable(R.drawable.logoinicial));
			tvTitulo.setText("Instruções");
			tvDescricao.setText("50 Questões \n45 Minutos para responder\nA sua pontuação será obtida no final do teste");
			txtNome.setHint("Nome");
		}
		else{
			ivLogo.setBackgroundDrawable(getResources().getDrawable(R.drawable.logoinicial_usa));
			tvTitulo.setText("Directions:");
			tvDescricao.setText("50 Questions \n45 Minutes to answer\nThe score is obtained at the end of the test");
			txtNome.setHint("Name");
		}
	}
	
	@Click 
	public void btnIniciar(){
		
		Usuario user = new Usuario();
		user.setNome(txtNome.getText().toString());
		user.setPontos(0);
		user.setHora(DateFormatter.getDate().getHours());
		user.setMinutos(DateFormatter.getDate().getMinutes());
		// The returned row id identifies the player for every later screen that updates the score.
		long id = dao.Insert(user);
		
		// When the id is not positive, nothing happens and the screen stays as it is.
		if(id > 0){
			Intent i = new Intent(this, Pergunta01Activity_.class);
			// Adds to the extras this screen received, so the flag already in them is kept as
			// well.
			bundle.putString("nome", txtNome.getText().toString());
			bundle.putInt("flag", FLAG);
			bundle.putLong("id", id);
			i.putExtras(bundle);
			startActivity(i);
		}
	}
	
	@Click
	public void btnRanking(){
		
		Intent r = new Intent(this, RankingActivity_.class);
		startActivity(r);
		
	}
	
	@UiThread
	public void afterInjects() {

		alterarFonte(tvDescricao);
		alterarFonte(tvTitulo);
		alterarFonte(txtNome);
		
	}
}
