/*
 * Shows a question worth 3 points whose scoring answer is the fourth one. The answer handlers
 * store in type whether the scoring answer was tapped last, then request the button highlight.
 * Confirming adds 3 to the stored points of the user in the "id" extra when type is 1. It then
 * starts Pergunta07Activity_ with the same extras and finishes. When "flag" is not 1, the title
 * and question text are replaced with English.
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

@EActivity(R.layout.pergunta06)
@Fullscreen
public class Pergunta06Activity extends ActionBarUtilActivity {

	@ViewById
	TextView tvPergunta;
	@ViewById
	TextView tvResposta01;
	@ViewById
	TextView tvResposta02;
	@ViewById
	TextView tvResposta03;
	@ViewById
	TextView tvResposta04;
	@ViewById
	TextView tvResposta05;

	@ViewById
	ImageButton btnConfirmar;
	@ViewById
	ImageButton btnOne;
	@ViewById
	ImageButton btnTwo;
	@ViewById
	ImageButton btnThree;
	@ViewById
	ImageButton btnFour;
	@ViewById
	ImageButton btnFive;

	/**
	 * 1 after btnFour, 0 after any other answer or before any tap.
	 */
	private int type = 0;
	private DAOUsuario dao;

	private Bundle bundle;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs through the main-thread posting of @UiThread, after the views have been injected.
		afterInjects();
		
		dao = new DAOUsuario(this);
		
		bundle = getIntent().getExtras();
		// Bundle.getInt gives 0 for an absent "flag", so that case also gets the English text.
		int flag = bundle.getInt("flag");

		if (flag != 1) {
			actionBar.setTitle("My IQ Test");
			alterarLinguagem();
		}
	}

	@UiThread
	public void SetImageButtonBackground(int type) {
		if (type > 0) {
			ImageButtons btns = new ImageButtons();
			btns.setBackgroundButton(this, btnOne, btnTwo, btnThree, btnFour,
					btnFive, type);
		}
	}

	@Click
	public void btnConfirmar() {
		// Once finishing, later taps are ignored, so the stored points rise by at most 3 from this
		// screen.
		if (isFinishing()) return;
		if (type == 1) {
			Usuario user = new Usuario();

			user.setIdUsuario(bundle.getLong("id"));

			Usuario userRecebido = dao.Select(user.getIdUsuario());

			// Stored points plus 3; for example, 5 becomes 8. Only the id and this total are set
			// on the object handed to Update.
			user.setPontos(userRecebido.getPontos() + 3);
			
			dao.Update(user);
			
			
			Intent i = new Intent(this, Pergunta07Activity_.class);
			// The unchanged extras carry the user id and flag on to the next question.
			i.putExtras(bundle);
			startActivity(i);
		} else {
			Intent i = new Intent(this, Pergunta07Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
		// The answered screen is removed, so Back does not reopen it.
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
		// The fourth answer is the only one that scores here.
		type = 1;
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
		// Sets question 5 from getPergunta after carregarIngles and leaves the answer labels
		// untouched.
		tvPergunta.setText(getPergunta(5));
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
