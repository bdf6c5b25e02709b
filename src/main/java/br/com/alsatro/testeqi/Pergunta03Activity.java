/*
 * Runs the next question screen in the chain with five answers and a confirm button. On this
 * screen only the fourth answer sets type to 1, and every other answer click sets it back to 0.
 * Confirming adds 3 to the points stored for the "id" extra when type is 1, then starts
 * Pergunta04Activity_ with the same extras and closes. When "flag" is not 1, only the title and
 * the question text are switched; the answer labels keep their layout text.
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

@EActivity(R.layout.pergunta03)
@Fullscreen
public class Pergunta03Activity extends ActionBarUtilActivity {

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
	 * Scoring state from the most recent answer click: 1 for the fourth answer, otherwise 0,
	 * including before any click.
	 */
	private int type = 0;
	private DAOUsuario dao;

	private Bundle bundle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Posted to the main thread by @UiThread, so the fonts are applied after the injected
		// views exist.
		afterInjects();
		dao = new DAOUsuario(this);
		bundle = getIntent().getExtras();
		// An absent "flag" reads as 0 and therefore also selects the English title.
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
		// Guards against a second confirm tap after finish(), which would otherwise start the next
		// screen again and add points twice.
		if (isFinishing()) return;
		if (type == 1) {
			Usuario user = new Usuario();

			user.setIdUsuario(bundle.getLong("id"));

			Usuario userRecebido = dao.Select(user.getIdUsuario());

			// New total is the stored points plus 3; for example, 7 stored becomes 10. Only the id
			// and this total are set on the object passed to Update.
			user.setPontos(userRecebido.getPontos() + 3);

			dao.Update(user);

			Intent i = new Intent(this, Pergunta04Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		} else {
			Intent i = new Intent(this, Pergunta04Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
		// Removes this question from the back stack once the next one has been started.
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
		SetImageButtonBackground(4);
		// Here the highlight is requested before type is set. Both happen within the same click,
		// so the value seen by btnConfirmar is the same.
		type = 1;

	}

	@Click
	public void btnFive() {
		type = 0;
		SetImageButtonBackground(5);
	}

	@UiThread
	public void alterarLinguagem() {
		carregarIngles();
		// Asks getPergunta for question 2 after carregarIngles; the answer texts are not changed.
		tvPergunta.setText(getPergunta(2));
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
