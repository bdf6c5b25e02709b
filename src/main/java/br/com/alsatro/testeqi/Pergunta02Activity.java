/*
 * Shows one question of a five-answer sequence and adds points to the stored user when the keyed
 * answer is confirmed. Each answer click records in type whether it is the scoring choice, which
 * is the third here, and asks ImageButtons to mark the tapped button. Confirming reads the user id
 * from the incoming extras and adds 3 points when type is 1. It then forwards the same extras to
 * Pergunta03Activity_ and finishes. When the "flag" extra is not 1, onCreate sets an English title
 * and question.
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

@EActivity(R.layout.pergunta02)
@Fullscreen
public class Pergunta02Activity extends ActionBarUtilActivity {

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

	private DAOUsuario dao;

	/**
	 * Holds 1 only while the last tapped answer is the scoring one, and every other answer resets
	 * it to 0. Only the final choice before confirming counts, and confirming with nothing tapped
	 * scores nothing.
	 */
	private int type = 0;
	/**
	 * Incoming extras, kept so btnConfirmar can read "id" and hand the whole set to the next
	 * question.
	 */
	private Bundle bundle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// As a @UiThread method this is posted to the main thread, so it runs after onCreate
		// returns, once the layout views have been injected.
		afterInjects();
		dao = new DAOUsuario(this);

		bundle = getIntent().getExtras();
		// getInt returns 0 when "flag" is absent, so a missing flag also takes the English branch.
		int flag = bundle.getInt("flag");

		if (flag != 1) {
			actionBar.setTitle("My IQ Test");
			alterarLinguagem();
		}

	}

	@Click
	public void btnConfirmar() {
		// After finish() has run, a repeated tap stops here, so the next question is not opened
		// twice and the points are not added again.
		if (isFinishing()) return;
		if (type == 1) {
			Usuario user = new Usuario();

			user.setIdUsuario(bundle.getLong("id"));

			// The stored total is read first so the update adds to it; for example, 10 stored
			// becomes 13.
			Usuario userRecebido = dao.Select(user.getIdUsuario());

			user.setPontos(userRecebido.getPontos() + 3);

			dao.Update(user);

			Intent i = new Intent(this, Pergunta03Activity_.class);
			// Forwarding the same extras keeps "id" and "flag" available to the following
			// question.
			i.putExtras(bundle);
			startActivity(i);
		} else {
			Intent i = new Intent(this, Pergunta03Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
		// Closing this screen after starting the next means Back does not return to an already
		// answered question.
		finish();
	}

	@Click
	public void btnOne() {
		SetImageButtonBackground(1);
		type = 0;
	}

	@Click
	public void btnTwo() {
		SetImageButtonBackground(2);
		type = 0;
	}

	@Click
	public void btnThree() {
		SetImageButtonBackground(3);
		type = 1;
	}

	@Click
	public void btnFour() {
		SetImageButtonBackground(4);
		type = 0;
	}

	@Click
	public void btnFive() {
		SetImageButtonBackground(5);
		type = 0;
	}

	@UiThread
	public void SetImageButtonBackground(int type) {
		if (type > 0) {
			ImageButtons btns = new ImageButtons();
			btns.setBackgroundButton(this, btnOne, btnTwo, btnThree, btnFour,
					btnFive, type);
		}
	}

	@UiThread
	public void alterarLinguagem() {
		// carregarIngles is called before getPergunta(1) fetches the question text, and the five
		// answer labels are replaced with fixed words.
		carregarIngles();
		tvPergunta.setText(getPergunta(1));
		tvResposta01.setText("Dreaming");
		tvResposta02.setText("Resting");
		tvResposta03.setText("Asleep");
		tvResposta04.setText("Relaxed");
		tvResposta05.setText("Tired");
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
