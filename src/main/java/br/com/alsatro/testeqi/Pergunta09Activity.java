/*
 * Presents the next question and forwards to Pergunta10Activity_, keeping the extras received from
 * the previous screen. Tapping btnThree marks the choice correct in type, and any other answer
 * button clears it, so only the last tap counts. On confirm, a correct choice adds 3 to the points
 * stored for the bundle's "id". The next activity then starts, and this one finishes so that Back
 * does not return here.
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
@EActivity(R.layout.pergunta09)
public class Pergunta09Activity extends ActionBarUtilActivity {

	@ViewById
	ImageButton btnOne, 
				btnTwo,
				btnThree, 
				btnFour,
				btnFive,
				btnConfirmar;
	@ViewById
	TextView tvPergunta, 
				tvResposta01, 
				tvResposta02, 
				tvResposta03, 
				tvResposta04, 
				tvResposta05;
	
	private Bundle bundle;
	private DAOUsuario dao;
	// 1 when the selected answer is the correct one
	private int type = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		afterInjects();
		
		dao = new DAOUsuario(this);
		
		bundle = getIntent().getExtras();

		// A missing "flag" reads as 0 and also takes this branch.
		if(bundle.getInt("flag") != 1) {
			actionBar.setTitle("My IQ Test");
			alterarLinguagem();
		}
		
	}
	@UiThread
	public void SetImageButtonBackground(int type) {
		if(type > 0) {
			ImageButtons btns = new ImageButtons();
			btns.setBackgroundButton(this, btnOne, btnTwo, btnThree, btnFour, btnFive, type);
		}
	}
	@Click
	public void btnConfirmar() {
		// Guards against a second confirm once finish() has been called, which would score and
		// navigate twice.
		if (isFinishing()) return;
		
		if (type == 1) {
			Usuario user = new Usuario();
			user.setIdUsuario(bundle.getLong("id"));
			Usuario userRecebido = dao.Select(user.getIdUsuario());
			// Builds the new total from the stored one, so 7 stored becomes 10.
			user.setPontos(userRecebido.getPontos() + 3);
			dao.Update(user);
			
			Intent i = new Intent(this, Pergunta10Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
		else {
			Intent i = new Intent(this, Pergunta10Activity_.class);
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
	@Click
	public void btnFive() {
		type = 0;
		SetImageButtonBackground(5);
	}
	
	@UiThread
	public void alterarLinguagem() {
		carregarIngles();
		// Only the question text is replaced here; the answer labels keep their current text.
		tvPergunta.setText(getPergunta(8));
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
