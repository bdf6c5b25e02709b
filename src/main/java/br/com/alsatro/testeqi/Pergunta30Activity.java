/*
 * Shows a four-option quiz question with English answer labels and adds 3 points when the third
 * option is chosen. Taps record in type whether the option scores and pass the position to
 * ImageButtons. Confirming looks the user up by the id extra, writes the raised total through
 * DAOUsuario when type is 1, opens the next question with the same extras and finishes. The
 * language is decided once in onCreate from the flag extra.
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
@EActivity(R.layout.pergunta30)
public class Pergunta30Activity extends ActionBarUtilActivity {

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
	private int type = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		afterInjects();
		dao = new DAOUsuario(this);
		bundle = getIntent().getExtras();

		// Any flag other than 1, including a missing one that getInt reads as 0, switches the
		// title, question text and labels to English.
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
			// getLong gives 0 when the id extra is missing, so the lookup then uses id 0.
			user.setIdUsuario(bundle.getLong("id"));
			Usuario userRecebido = dao.Select(user.getIdUsuario());
			user.setPontos(userRecebido.getPontos() + 3);
			dao.Update(user);
			Intent i = new Intent(this, Pergunta31Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		} else {
			Intent i = new Intent(this, Pergunta31Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
		// Finishing removes this question from the back stack, so Back can't reopen it and score
		// it again.
		finish();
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

	@UiThread
	public void alterarLinguagem() {
		carregarIngles();
		tvPergunta.setText(getPergunta(29));
		tvResposta01.setText("All boys are pink");
		tvResposta02.setText("All girls are orange");
		tvResposta03.setText("All boys are green");
		tvResposta04.setText("All girls are green");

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
