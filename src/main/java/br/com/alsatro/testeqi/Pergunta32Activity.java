/*
 * Presents a four-option quiz question and credits 3 points to the stored user when the second
 * option is the last one tapped before confirming. The option handlers set type to 1 for the
 * second button and 0 for the others, and pass the tapped position to ImageButtons with all four
 * buttons. Confirming reads the user id from the saved extras and raises the stored total through
 * DAOUsuario only when type is 1. It then starts the next question with the same extras and
 * finishes.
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
@EActivity(R.layout.pergunta32)
public class Pergunta32Activity extends ActionBarUtilActivity {

	@ViewById
	ImageButton btnOne;
	@ViewById
	ImageButton btnTwo;
	@ViewById
	ImageButton btnThree;
	@ViewById
	ImageButton btnFour;

	@ViewById
	ImageButton btnConfirmar;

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

	private Bundle bundle;
	private DAOUsuario dao;
	/**
	 * Holds whether the last tapped option scores; because each new tap overwrites it, the choice
	 * can be changed before confirming.
	 */
	private int type = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		afterInjects();
		dao = new DAOUsuario(this);
		bundle = getIntent().getExtras();

		// A missing extras bundle throws. When the flag isn't 1, the title, the text at position 31
		// and the four answer labels are switched to English.
		if (bundle.getInt("flag") != 1) {
			actionBar.setTitle("My IQ Test");
			alterarLinguagem();
		}
	}

	@UiThread
	public void SetImageButtonBackground(int type) {
		if (type > 0) {
			ImageButtons btns = new ImageButtons();
			btns.setBackgroundButton(this, btnOne, btnTwo, btnThree, btnFour,
					type);
		}
	}

	@Click
	public void btnConfirmar() {
		// Ignores taps once finish() has run, so the next question isn't opened or scored a second
		// time.
		if (isFinishing()) return;
		if (type == 1) {
			Usuario user = new Usuario();
			user.setIdUsuario(bundle.getLong("id"));
			Usuario userRecebido = dao.Select(user.getIdUsuario());
			// The current total is read first so the update adds to it, e.g. 7 becomes 10.
			user.setPontos(userRecebido.getPontos() + 3);
			dao.Update(user);
			Intent i = new Intent(this, Pergunta33Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		} else {
			Intent i = new Intent(this, Pergunta33Activity_.class);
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

	@UiThread
	public void alterarLinguagem() {
		carregarIngles();
		tvPergunta.setText(getPergunta(31));
		tvResposta01.setText("My dog is green because it needs food.");
		tvResposta02.setText("Green dogs need food.");
		tvResposta03.setText("Some green dogs don’t need food.");
		tvResposta04.setText("Some green dogs aren’t loyal animals.");
	}

	@UiThread
	public void afterInjects() {
		alterarFonte(tvPergunta);
		alterarFonte(tvResposta01);
		alterarFonte(tvResposta02);
		alterarFonte(tvResposta03);
		alterarFonte(tvResposta04);
	}

}
