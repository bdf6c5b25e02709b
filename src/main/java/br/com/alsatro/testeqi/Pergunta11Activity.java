/*
 * Drives one question of the test and then opens Pergunta12Activity_, passing the same extras
 * along. btnOne is the only handler that sets type to 1, and each handler also highlights its own
 * position through ImageButtons. Confirming with type 1 fetches the stored user by "id" and writes
 * back its points plus 3. In every case it then starts the next screen and finishes this one.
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
@EActivity(R.layout.pergunta11)
public class Pergunta11Activity extends ActionBarUtilActivity {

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

		// Only an explicit flag of 1 keeps the default title and texts.
		if(bundle.getInt("flag") != 1) {
			actionBar.setTitle("My IQ Test");
			alterarLinguagem();
		}
		
	}
	@Click
	public void btnConfirmar() {
		// Prevents a double tap from scoring and starting the next screen twice after finish().
		if (isFinishing()) return;
		
		if (type == 1) {
			Usuario user = new Usuario();
			user.setIdUsuario(bundle.getLong("id"));
			Usuario userRecebido = dao.Select(user.getIdUsuario());
			// Only the id and the points are set on this new object before Update; a stored 21
			// becomes 24.
			user.setPontos(userRecebido.getPontos() + 3);
			dao.Update(user);
			
			Intent i = new Intent(this, Pergunta12Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
		else {
			Intent i = new Intent(this, Pergunta12Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
		
		finish();
	}
	
	@UiThread
	public void SetImageButtonBackground(int type) {
		if(type > 0) {
			ImageButtons btns = new ImageButtons();
			// Receives the tapped position, not the correctness flag that shares its name.
			btns.setBackgroundButton(this, btnOne, btnTwo, btnThree, btnFour, btnFive, type);
		}
	}
	
	@Click
	public void btnOne() {
		type = 1;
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
		// Uses question index 10 for this screen, one less than its number.
		tvPergunta.setText(getPergunta(10));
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
