/*
 * Shows a question whose scoring answer is the fourth one, and this question is worth 4 points.
 * Answer clicks set type and ask ImageButtons to mark the chosen button. Confirm adds 4 to the
 * stored points for the user in the "id" extra when type is 1. Either way it passes the unchanged
 * extras to Pergunta05Activity_ and finishes. If "flag" is not 1, the title, the question and all
 * five answer labels are replaced with English text.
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

@EActivity(R.layout.pergunta04)
@Fullscreen
public class Pergunta04Activity extends ActionBarUtilActivity {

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
	 * Set to 1 only by btnFour and to 0 by the other answers, so the last tap decides the score.
	 */
	private int type = 0;
	private DAOUsuario dao;

	private Bundle bundle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		afterInjects();

		dao = new DAOUsuario(this);

		bundle = getIntent().getExtras();
		// Missing "flag" yields 0, which also leads into the English branch.
		int flag = bundle.getInt("flag");

		if (flag != 1) {
			actionBar.setTitle("My IQ Test");
			alterarLinguagem();
		}

	}

	@UiThread
	public void SetImageButtonBackground(int type) {
		// Indexes at or below 0 are ignored; the click handlers only pass 1 to 5.
		if (type > 0) {
			ImageButtons btns = new ImageButtons();
			btns.setBackgroundButton(this, btnOne, btnTwo, btnThree, btnFour,
					btnFive, type);
		}
	}

	@Click
	public void btnConfirmar() {
		// A tap that arrives after finish() is ignored, so points are never added twice for this
		// screen.
		if (isFinishing()) return;
		if (type == 1) {
			Usuario user = new Usuario();

			user.setIdUsuario(bundle.getLong("id"));

			// The current points are fetched by id so the update can add to them. For example, 12
			// stored becomes 16.
			Usuario userRecebido = dao.Select(user.getIdUsuario());

			user.setPontos(userRecebido.getPontos() + 4);

			dao.Update(user);

			Intent i = new Intent(this, Pergunta05Activity_.class);
			// Same extras go forward, so the next screen uses the same user id and language flag.
			i.putExtras(bundle);
			startActivity(i);
		} else {
			Intent i = new Intent(this, Pergunta05Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
		// Finishing keeps answered questions off the back stack.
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
		// The fourth answer is the scoring one here.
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
		// Loads question 3 through getPergunta after carregarIngles, then overwrites the five
		// answer labels with fixed English words.
		tvPergunta.setText(getPergunta(3));
		tvResposta01.setText("Ocean");
		tvResposta02.setText("Country");
		tvResposta03.setText("State");
		tvResposta04.setText("City");
		tvResposta05.setText("Animal");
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
