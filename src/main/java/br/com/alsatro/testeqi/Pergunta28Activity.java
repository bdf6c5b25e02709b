/*
 * Shows a four-option quiz question and adds 4 points to the stored user when the fourth option is
 * the last one tapped before confirming. Each option handler sets type to 1 or 0 and hands its
 * position to ImageButtons along with all four buttons. Confirming reads the id from the intent
 * extras, updates the points through DAOUsuario when type is 1, starts the next question with the
 * same extras and finishes. When the flag extra isn't 1, only the question text is replaced in
 * English; the answer labels keep the layout's text.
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
@EActivity(R.layout.pergunta28)
public class Pergunta28Activity extends ActionBarUtilActivity {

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

		// Bundle.getInt returns 0 for a missing key, so an absent flag also takes the English
		// path.
		if (bundle.getInt("flag") != 1) {
			actionBar.setTitle("My IQ Test");
			alterarLinguagem();
		}
	}

	@Click
	public void btnConfirmar() {
		// Ignores a second tap after finish(), which would otherwise start the next question again
		// and could add the points twice.
		if (isFinishing()) return;
		if (type == 1) {
			Usuario user = new Usuario();
			user.setIdUsuario(bundle.getLong("id"));
			Usuario userRecebido = dao.Select(user.getIdUsuario());
			user.setPontos(userRecebido.getPontos() + 4);
			dao.Update(user);
			Intent i = new Intent(this, Pergunta29Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		} else {
			Intent i = new Intent(this, Pergunta29Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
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
		type = 0;
		SetImageButtonBackground(3);
	}
	
	@Click
	public void btnFour() {
		type = 1;
		SetImageButtonBackground(4);
	}

	@UiThread
	public void alterarLinguagem() {
		carregarIngles();
		tvPergunta.setText(getPergunta(27));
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
