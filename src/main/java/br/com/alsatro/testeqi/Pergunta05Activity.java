/*
 * Shows a question worth 4 points whose scoring answer is the third one. Each answer click sets
 * type, which is 1 only for btnThree, and marks the tapped button through ImageButtons. Confirming
 * adds 4 to the stored points of the user in the "id" extra when type is 1. It then opens
 * Pergunta06Activity_ with the same extras and finishes. With "flag" not equal to 1, only the
 * title and the question text switch to English.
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

@EActivity(R.layout.pergunta05)
@Fullscreen
public class Pergunta05Activity extends ActionBarUtilActivity {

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
	 * Scoring state of the last tapped answer; 0 until an answer is tapped, so confirming straight
	 * away adds no points.
	 */
	private int type = 0;
	private DAOUsuario dao;

	private Bundle bundle;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Deferred to the main thread by @UiThread, so alterarFonte sees the injected text views.
		afterInjects();
		dao = new DAOUsuario(this);

		bundle = getIntent().getExtras();
		// A missing "flag" is read as 0 and takes the English branch.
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
		// Stops a repeated confirm after finish() from re-running the update and starting the next
		// screen twice.
		if (isFinishing()) return;
		if (type == 1) {
			Usuario user = new Usuario();

			user.setIdUsuario(bundle.getLong("id"));

			Usuario userRecebido = dao.Select(user.getIdUsuario());

			// Adds 4 to the value read from the database; for example, 20 stored becomes 24.
			user.setPontos(userRecebido.getPontos() + 4);

			dao.Update(user);
			
			Intent i = new Intent(this, Pergunta06Activity_.class);
			// Passing the extras unchanged keeps the user id and flag for the rest of the chain.
			i.putExtras(bundle);
			startActivity(i);
		} else {
			Intent i = new Intent(this, Pergunta06Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
		// This screen is closed after the next starts, so Back skips past it.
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
		// The third answer is the only one that scores on this screen.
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
	public void alterarLinguagem() {
		carregarIngles();
		// Only the question text is replaced, with getPergunta(4) called after carregarIngles; the
		// answer labels keep the layout text.
		tvPergunta.setText(getPergunta(4));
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
