/*
 * Shows one question with five answer buttons and moves the test on to Pergunta09Activity_. Each
 * answer tap sets type to 1 for btnTwo and to 0 for the others, then highlights the tapped button.
 * btnConfirmar reads type once, and adds 3 to the user's stored points when it is 1. The received
 * extras are passed on unchanged, so "id" and "flag" reach the next question. When "flag" is
 * anything other than 1, or is absent, onCreate switches the title and the texts.
 */
package br.com.alsatro.testeqi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.Fullscreen;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;

import dao.DAOUsuario;

import model.Usuario;

import utils.ImageButtons;

@Fullscreen
@EActivity(R.layout.pergunta08)
public class Pergunta08Activity extends ActionBarUtilActivity {

	@ViewById
	ImageButton btnOne, 
				btnTwo,
				btnThree, 
				btnFour,
				btnFive,
				btnConfirmar;
	@ViewById
	TextView tvPergunta, 
				tvResposta01, 
				tvResposta02, 
				tvResposta03, 
				tvResposta04, 
				tvResposta05;
	
	private Bundle bundle;
	private DAOUsuario dao;
	// 1 when the selected answer is the correct one
	private int type = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		afterInjects();
		
		dao = new DAOUsuario(this);
		
		bundle = getIntent().getExtras();

		if(bundle.getInt("flag") != 1) {
			actionBar.setTitle("My IQ Test");
			alterarLinguagem();
		}
		
	}
	@UiThread
	public void SetImageButtonBackground(int type) {
		if(type > 0) {
			ImageButtons btns = new ImageButtons();
			btns.setBackgroundButton(this, btnOne, btnTwo, btnThree, btnFour, btnFive, type);
		}
	}
	@Click
	public void btnConfirmar() {
		// After finish() a repeated tap returns here, so the points are not added twice.
		if (isFinishing()) return;
		
		if (type == 1) {
			Usuario user = new Usuario();
			user.setIdUsuario(bundle.getLong("id"));
			Usuario userRecebido = dao.Select(user.getIdUsuario());
			// Reads the stored total and writes it back plus 3, so 12 becomes 15; only the id and
			// the points are set on the new Usuario.
			user.setPontos(userRecebido.getPontos() + 3);
			dao.Update(user);
			
			Intent i = new Intent(this, Pergunta09Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
		else {
			Intent i = new Intent(this, Pergunta09Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
		
		finish();
	}
	@Click
	public void btnOne() {
		type = 0;
		SetImageButtonBackground(1);
	}
	@Click
	public void btnTwo() {
		type = 1;
		SetImageButtonBackground(2);
	}
	@Click
	public void btnThree() {
		type = 0;
		SetImageButtonBackground(3);
	}
	@Click
	public void btnFour() {
		type = 0;
		SetImageButtonBackground(4);
	}
	@Click
	public void btnFive() {
		type = 0;
		SetImageButtonBackground(5);
	}
	
	@UiThread
	public void alterarLinguagem() {
		carregarIngles();
		// Question 8 uses index 7, because each screen passes its number minus one.
		tvPergunta.setText(getPergunta(7));
		tvResposta01.setText("Castle");
		tvResposta02.setText("Sword");
		tvResposta03.setText("Fortress");
		tvResposta04.setText("Helmet");
		tvResposta05.setText("Protection");
	}
	
	@UiThread
	public void afterInjects() {
		alterarFonte(tvPergunta);
		alterarFonte(tvResposta01);
		alterarFonte(tvResposta02);
		alterarFonte(tvResposta03);
		alterarFonte(tvResposta04);
		alterarFonte(tvResposta05);
	}
}
