/*
 * Presents a four-option quiz question and credits 3 points to the stored user when the third
 * option was tapped last before confirming. Option taps update the type field and pass their
 * position plus all four buttons to ImageButtons. The confirm handler reads the id from the extras
 * kept by onCreate and raises the saved total through DAOUsuario when type is 1. It then opens the
 * next question with the same extras and finishes.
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
@EActivity(R.layout.pergunta31)
public class Pergunta31Activity extends ActionBarUtilActivity {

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

	@UiThread
	public void SetImageButtonBackground(int type) {
		// The option handlers call this with positions 1 to 4, so the check always passes for
		// them; the parameter hides the type field.
		if (type > 0) {
			ImageButtons btns = new ImageButtons();
			btns.setBackgroundButton(this, btnOne, btnTwo, btnThree, btnFour,
					type);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		afterInjects();
		dao = new DAOUsuario(this);
		// Kept in a field because btnConfirmar needs the id and forwards the whole bundle to the
		// next question.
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
			// E.g. a saved total of 20 becomes 23; with type 0 the database is not touched.
			user.setPontos(userRecebido.getPontos() + 3);
			dao.Update(user);
			Intent i = new Intent(this, Pergunta32Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		} else {
			Intent i = new Intent(this, Pergunta32Activity_.class);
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
		tvPergunta.setText(getPergunta(30));
		tvResposta01.setText("Portugal");
		tvResposta02.setText("Spain");
		tvResposta03.setText("None of them");
		tvResposta04.setText("The country where the plain is registered");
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
