/*
 * Presents a question with five text answers and proceeds to Pergunta14Activity_ with the extras
 * it received. Each tap stores in type whether the chosen answer is right, with only btnTwo
 * setting 1, and highlights that button. btnConfirmar adds 3 to the user's stored points when type
 * is 1, then starts the next screen and finishes this one. When "flag" is not 1, alterarLinguagem
 * replaces the title, the question and all five answer labels.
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
@EActivity(R.layout.pergunta13)
public class Pergunta13Activity extends ActionBarUtilActivity {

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
		// Runs before dao and bundle are set, so it must not depend on them.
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
		// Stops a second confirm after finish() from scoring again.
		if (isFinishing()) return;
		
		if (type == 1) {
			Usuario user = new Usuario();
			user.setIdUsuario(bundle.getLong("id"));
			Usuario userRecebido = dao.Select(user.getIdUsuario());
			// The new total is the stored one plus 3, so 0 becomes 3.
			user.setPontos(userRecebido.getPontos() + 3);
			dao.Update(user);
			
			Intent i = new Intent(this, Pergunta14Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
		else {
			Intent i = new Intent(this, Pergunta14Activity_.class);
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
		// Index 12 on this screen; the five answer labels below are set directly in code rather
		// than looked up.
		tvPergunta.setText(getPergunta(12));
		tvResposta01.setText("Banana");
		tvResposta02.setText("Radish");
		tvResposta03.setText("Strawberry");
		tvResposta04.setText("Peach");
		tvResposta05.setText("Lettuce");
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
