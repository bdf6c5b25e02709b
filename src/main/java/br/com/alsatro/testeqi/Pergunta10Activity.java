/*
 * Handles one quiz question and hands over to Pergunta11Activity_ with the same extras. The five
 * answer handlers set type, with btnFive the only one setting it to 1, and ask
 * SetImageButtonBackground to mark the tapped position. btnConfirmar uses the value left by the
 * last tap: 1 adds 3 points to the user found by the "id" extra, and anything else skips scoring.
 * Both paths start the next screen and finish this one.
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
@EActivity(R.layout.pergunta10)
public class Pergunta10Activity extends ActionBarUtilActivity {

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
		// Called before dao and bundle are assigned, so the font setup must not rely on them.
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
		// Always true for the positions 1 to 5 that the handlers pass.
		if(type > 0) {
			ImageButtons btns = new ImageButtons();
			btns.setBackgroundButton(this, btnOne, btnTwo, btnThree, btnFour, btnFive, type);
		}
	}
	@Click
	public void btnConfirmar() {
		if (isFinishing()) return;
		
		// If no answer was tapped, type stays at 0, so the test still advances but awards nothing.
		if (type == 1) {
			Usuario user = new Usuario();
			user.setIdUsuario(bundle.getLong("id"));
			Usuario userRecebido = dao.Select(user.getIdUsuario());
			user.setPontos(userRecebido.getPontos() + 3);
			dao.Update(user);
			
			Intent i = new Intent(this, Pergunta11Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
		else {
			Intent i = new Intent(this, Pergunta11Activity_.class);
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
		type = 0;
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
		type = 1;
		SetImageButtonBackground(5);
	}
	
	@UiThread
	public void alterarLinguagem() {
		carregarIngles();
		// Passes 9 on this screen; each screen passes its number minus one.
		tvPergunta.setText(getPergunta(9));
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
