/*
 * Shows a question whose correct answer, btnThree, is worth 4 points rather than the 3 given on
 * the neighbouring screens, then continues to Pergunta13Activity_. Answer taps set type and
 * highlight the tapped button. btnConfirmar reads type and, if it is 1, adds 4 points to the user
 * identified by the "id" extra. Both branches forward the original extras and finish this
 * activity.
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
@EActivity(R.layout.pergunta12)
public class Pergunta12Activity extends ActionBarUtilActivity {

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

		// A missing "flag" reads as 0, so it also switches the title and texts.
		if(bundle.getInt("flag") != 1) {
			actionBar.setTitle("My IQ Test");
			alterarLinguagem();
		}
		
	}
	
	@Click
	public void btnConfirmar() {
		// Returns once finishing, so a repeated tap cannot add the 4 points twice.
		if (isFinishing()) return;
		
		if (type == 1) {
			Usuario user = new Usuario();
			user.setIdUsuario(bundle.getLong("id"));
			Usuario userRecebido = dao.Select(user.getIdUsuario());
			// The bonus here is 4 rather than 3, so 15 stored becomes 19.
			user.setPontos(userRecebido.getPontos() + 4);
			dao.Update(user);
			
			Intent i = new Intent(this, Pergunta13Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
		else {
			Intent i = new Intent(this, Pergunta13Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
		
		// Removes this screen so that Back skips over the answered question.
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
		type = 1;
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
	public void SetImageButtonBackground(int type) {
		if(type > 0) {
			ImageButtons btns = new ImageButtons();
			btns.setBackgroundButton(this, btnOne, btnTwo, btnThree, btnFour, btnFive, type);
		}
	}
	
	@UiThread
	public void alterarLinguagem() {
		carregarIngles();
		// Index 11 for this screen, following the number-minus-one pattern.
		tvPergunta.setText(getPergunta(11));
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
