/*
 * First question screen. Five image buttons select an answer, and the confirm button moves on to
 * the second question with the same extras. Only the second button marks the answer as right.
 * Confirming after it reads the player's stored points and writes them back 3 higher. For any flag
 * other than 1, the action bar title and question text switch to English, using the text at
 * position 0.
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

@EActivity(R.layout.pergunta01)
@Fullscreen
public class Pergunta01Activity extends ActionBarUtilActivity {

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
	ImageButton btnOne;

	@ViewById
	ImageButton btnTwo;

	@ViewById
	ImageButton btnThree;

	@ViewById
	ImageButton btnFour;

	@ViewById
	ImageButton btnFive;

	@ViewById
	ImageButton btnConfirmar;

	private Bundle bundle;

	private DAOUsuario dao;

	/**
	 * Equals 1 only while the second button is the last one pressed; every other button resets it
	 * to 0.
	 */
	private int type = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		afterInjects();
		dao = new DAOUsuario(this);

		bundle = getIntent().getExtras();

		if (bundle.getInt("flag") != 1) {
			actionBar.setTitle("My IQ Test");
			alterarLinguagem();
		}

	}

	@Click
	public void btnConfirmar() {
		if (isFinishing()) return;

		if (type == 1) {

			Usuario user = new Usuario();
			user.setIdUsuario(bundle.getLong("id"));

			Usuario userRecebido = dao.Select(user.getIdUsuario());

			// Adds 3 to the stored total; for example, 0 becomes 3. The new Usuario carries only
			// the id and the points.
			user.setPontos(userRecebido.getPontos() + 3);

			dao.Update(user);

			Intent i = new Intent(this, Pergunta02Activity_.class);
			i.putExtras(bundle);
			startActivity(i);

		} else {

			// A wrong or missing answer still moves on, leaving the points unchanged.
			Intent i = new Intent(this, Pergunta02Activity_.class);
			i.putExtras(bundle);
			startActivity(i);

		}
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
		type = 1;
	}

	@Click
	public void btnThree() {

		SetImageButtonBackground(3);
		type = 0;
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

	/**
	 * The parameter shadows the field, so this call only changes how the buttons look and never
	 * the answer state. Values 1 to 5 pick the highlighted button; 0 or less leaves every button
	 * as it is.
	 */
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
		// Loads the list first, because getPergunta would fail on a null list otherwise.
		carregarIngles();
		tvPergunta.setText(getPergunta(0));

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
