/*
 * Shows a three-option quiz question and adds 3 points to the stored user when the third option is
 * tapped last before confirming. Taps set type and give ImageButtons the three buttons plus the
 * tapped position. Confirming looks up the user by the id extra and writes the raised total
 * through DAOUsuario when type is 1. It then opens the following question with the same extras and
 * finishes this one.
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
@EActivity(R.layout.pergunta33)
public class Pergunta33Activity extends ActionBarUtilActivity {

	@ViewById
	ImageButton btnOne;
	@ViewById
	ImageButton btnTwo;
	@ViewById
	ImageButton btnThree;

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

	private Bundle bundle;
	private DAOUsuario dao;
	/**
	 * 0 until the third option is chosen and reset to 0 by either other option, so only the last
	 * tap decides the score.
	 */
	private int type = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		afterInjects();
		dao = new DAOUsuario(this);
		bundle = getIntent().getExtras();

		// A null extras bundle throws here. When the flag isn't 1, the English title, the text at
		// position 32 and three labels are set.
		if (bundle.getInt("flag") != 1) {
			actionBar.setTitle("My IQ Test");
			alterarLinguagem();
		}
	}

	@UiThread
	public void SetImageButtonBackground(int type) {
		if (type > 0) {
			ImageButtons btns = new ImageButtons();
			// Uses the three-button form, matching the three options in this layout.
			btns.setBackgroundButton(this, btnOne, btnTwo, btnThree, type);
		}
	}

	@Click
	public void btnConfirmar() {
		if (isFinishing()) return;
		if (type == 1) {
			Usuario user = new Usuario();
			user.setIdUsuario(bundle.getLong("id"));
			Usuario userRecebido = dao.Select(user.getIdUsuario());
			user.setPontos(userRecebido.getPontos() + 3);
			dao.Update(user);
			Intent i = new Intent(this, Pergunta34Activity_.class);
			// Passing the same bundle keeps the id and language flag for the following question.
			i.putExtras(bundle);
			startActivity(i);
		} else {
			Intent i = new Intent(this, Pergunta34Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
		// Runs on both paths, so this question can't be returned to and answered again.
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

	@UiThread
	public void alterarLinguagem() {
		carregarIngles();
		tvPergunta.setText(getPergunta(32));
		tvResposta01.setText("True");
		tvResposta02.setText("False");
		tvResposta03.setText("None of them");
	}

	@UiThread
	public void afterInjects() {
		alterarFonte(tvPergunta);
		alterarFonte(tvResposta01);
		alterarFonte(tvResposta02);
		alterarFonte(tvResposta03);
	}

}
