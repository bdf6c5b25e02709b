/*
 * Shows one true/false quiz question and adds 3 points to the stored user when the second option
 * is chosen before confirming. Tapping an option records in the type field whether it scores and
 * passes its position to ImageButtons along with the two buttons. Confirming reads the user id
 * from the intent extras, updates the points through DAOUsuario if type is 1, then opens the next
 * question with the same extras and finishes. onCreate must store the extras before any confirm,
 * since both the score lookup and the forwarded intent use them.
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
@EActivity(R.layout.pergunta27)
public class Pergunta27Activity extends ActionBarUtilActivity {

	@ViewById
	ImageButton btnOne;
	@ViewById
	ImageButton btnTwo;

	@ViewById
	ImageButton btnConfirmar;

	@ViewById
	TextView tvPergunta;
	@ViewById
	TextView tvResposta01;
	@ViewById
	TextView tvResposta02;

	private Bundle bundle;
	private DAOUsuario dao;
	/**
	 * 1 only when btnTwo was the last option tapped; it starts at 0, so confirming without a
	 * choice adds nothing.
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
			// Reads the saved total and writes it back 3 higher, e.g. 10 becomes 13.
			user.setPontos(userRecebido.getPontos() + 3);
			dao.Update(user);
			Intent i = new Intent(this, Pergunta28Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		} else {
			Intent i = new Intent(this, Pergunta28Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
		finish();
	}

	@UiThread
	public void SetImageButtonBackground(int type) {
		if (type > 0) {
			ImageButtons btns = new ImageButtons();
			btns.setBackgroundButton(this, btnOne, btnTwo, type);
		}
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

	@UiThread
	public void alterarLinguagem() {
		carregarIngles();
		tvPergunta.setText(getPergunta(26));
		tvResposta01.setText("True");
		tvResposta02.setText("False");

	}

	@UiThread
	public void afterInjects() {
		alterarFonte(tvPergunta);
		alterarFonte(tvResposta01);
		alterarFonte(tvResposta02);

	}

}
