/*
 * Shows a question worth 3 points, where only the second answer sets type to 1. Each answer click
 * updates type and marks the chosen button through ImageButtons. Confirming adds 3 to the points
 * stored for the "id" extra when type is 1. It then opens Pergunta08Activity_ with the same extras
 * and finishes. A "flag" other than 1 switches the title and question text to English, while the
 * answers keep their layout text.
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

@EActivity(R.layout.pergunta07)
@Fullscreen
public class Pergunta07Activity extends ActionBarUtilActivity {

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
	 * Reflects only the last answer tapped, so changing from the second answer to another removes
	 * the pending score.
	 */
	private int type = 0;
	private DAOUsuario dao;

	private Bundle bundle;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Posted by @UiThread, so the font changes run once the view fields are bound.
		afterInjects();
		dao = new DAOUsuario(this);
		
		bundle = getIntent().getExtras();
		// An absent "flag" counts as 0 and takes the English branch.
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
		// Ignores confirm taps after finish(), so no second update or second Pergunta08Activity_
		// is started.
		if (isFinishing()) return;
		if (type == 1) {
			Usuario user = new Usuario();

			user.setIdUsuario(bundle.getLong("id"));

			Usuario userRecebido = dao.Select(user.getIdUsuario());

			// Adds 3 to the stored total; for example, 9 becomes 12.
			user.setPontos(userRecebido.getPontos() + 3);
			
			dao.Update(user);
			
			Intent i = new Intent(this, Pergunta08Activity_.class);
			// The same extras go forward so later screens keep the user id and language flag.
			i.putExtras(bundle);
			startActivity(i);
		} else {
			Intent i = new Intent(this, Pergunta08Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
		// Finishing after the start keeps only the current question open.
		finish();
	}

	@Click
	public void btnOne() {
		type = 0;
		SetImageButtonBackground(1);
	}

	@Click
	public void btnTwo() {
		// The second answer is the scoring one on this screen.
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
		// Fetches question 6 with getPergunta after carregarIngles; the answer labels are left
		// unchanged.
		tvPergunta.setText(getPergunta(6));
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
