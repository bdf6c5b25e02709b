/*
 * Shows a four-option quiz question worth 3 points, awarded only when the third option is the last
 * one tapped before confirming. Taps set type and pass the tapped position to ImageButtons.
 * Confirming updates the stored total through DAOUsuario when type is 1, forwards the unchanged
 * extras to the next question and finishes this one. The extras carry the user id and the language
 * flag, so every step reads them from the bundle saved in onCreate.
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
@EActivity(R.layout.pergunta29)
public class Pergunta29Activity extends ActionBarUtilActivity {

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
	 * Overwritten by every tap, so only the last option chosen counts; it starts at 0, so
	 * confirming with nothing selected scores nothing.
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

	@UiThread
	public void SetImageButtonBackground(int type) {
		// The parameter hides the field: it is the tapped position from 1 to 4, not the scoring
		// flag.
		if (type > 0) {
			ImageButtons btns = new ImageButtons();
			btns.setBackgroundButton(this, btnOne, btnTwo, btnThree, btnFour,
					type);
		}
	}

	@Click
	public void btnConfirmar() {
		if (isFinishing()) return;
		if (type == 1) {
			Usuario user = new Usuario();
			user.setIdUsuario(bundle.getLong("id"));
			Usuario userRecebido = dao.Select(user.getIdUsuario());
			// Only the id and the new total are set on the object handed to Update; e.g. a saved
			// 12 becomes 15.
			user.setPontos(userRecebido.getPontos() + 3);
			dao.Update(user);
			Intent i = new Intent(this, Pergunta30Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		} else {
			Intent i = new Intent(this, Pergunta30Activity_.class);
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
		tvPergunta.setText(getPergunta(28));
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
