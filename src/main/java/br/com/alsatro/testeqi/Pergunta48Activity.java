/*
 * Shows one multiple-choice question with four image options and a confirm button, then opens
 * Pergunta49Activity_. Each option click sets the type field to mark whether it is the scoring
 * choice, and asks ImageButtons to restyle the options. Confirming adds three points to the user
 * named by the "id" extra when type is 1, passes the same extras on, and closes this screen.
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

@EActivity(R.layout.pergunta48)
@Fullscreen
public class Pergunta48Activity extends ActionBarUtilActivity {

	private DAOUsuario dao;

	@ViewById
	TextView tvPergunta;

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

	/**
	 * Intent extras, kept so that confirming can read "id" and forward everything, "flag"
	 * included, to the next question.
	 */
	private Bundle bundle;

	/**
	 * This is 1 only while btnFour is the last option tapped. Any other option resets it to 0, so
	 * switching away before confirming drops the points.
	 */
	private int type = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The @UiThread annotation posts this call, so the font change runs after onCreate returns
		// and the views are bound.
		afterInjects();
		dao = new DAOUsuario(this);
		bundle = getIntent().getExtras();
		// Bundle.getInt gives 0 for a missing key, so the title and text change unless "flag" is
		// exactly 1.
		if (bundle.getInt("flag") != 1) {
			actionBar.setTitle("My IQ Test");
			alterarLinguagem();
		}
	}

	@Click
	public void btnConfirmar() {
		// Without this guard, a second tap after finish() would open the next question again and
		// could add the points twice.
		if (isFinishing()) return;

		if (type == 1) {
			Usuario user = new Usuario();
			user.setIdUsuario(bundle.getLong("id"));
			Usuario userRecebido = dao.Select(user.getIdUsuario());
			// For example, stored points of 17 become 20. Only the id and the new total are set on
			// the object passed to Update.
			user.setPontos(userRecebido.getPontos() + 3);
			dao.Update(user);
			Intent i = new Intent(this, Pergunta49Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		} else {
			Intent i = new Intent(this, Pergunta49Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
		finish();
	}

	@UiThread
	public void SetImageButtonBackground(int type) {
		// The parameter shadows the type field and holds the tapped option number (1 to 4), not
		// the scoring flag.
		if (type > 0) {
			ImageButtons btns = new ImageButtons();
			btns.setBackgroundButtonFinal(this, btnOne, btnTwo, btnThree,
					btnFour, type);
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

	// METODOS =================================================================

	@UiThread
	public void alterarLinguagem() {
		carregarIngles();
		// The index passed to getPergunta is 47, one below this screen's number.
		tvPergunta.setText(getPergunta(47));
	}

	/**
	 * Apenas carrega a fonte escolhida no texto da pergunta
	 */

	@UiThread
	public void afterInjects() {
		alterarFonte(tvPergunta);
	}


}
