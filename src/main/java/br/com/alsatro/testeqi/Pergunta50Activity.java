/*
 * Shows the fiftieth question as five image-button answers and, on confirmation, credits points
 * and opens the final screen. Each answer click records in type whether it is the scoring answer
 * and highlights the chosen button. btnConfirmar then updates the stored score of the user whose
 * id came in the intent extras and passes the same extras on to FinalActivity_.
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

@EActivity(R.layout.pergunta50)
@Fullscreen
public class Pergunta50Activity extends ActionBarUtilActivity {
	
	@ViewById
	TextView tvPergunta;
	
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
	 * Is 1 only when btnTwo was the last answer clicked; every other answer sets it back to 0, so
	 * changing the answer removes the credit.
	 */
	private int type = 0;

	private Bundle bundle;

	private DAOUsuario dao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		afterInjects();
		dao  = new DAOUsuario(this);
		bundle = getIntent().getExtras();
		// When the extras carry flag 1, creation stops here, and the title and question text stay
		// as the layout defines them.
		if(bundle.getInt("flag") == 1){
			 return;
		}else{
			actionBar.setTitle("My IQ Test");
			alterarLinguagem();
		}
	}
	
	@Click
	public void btnConfirmar(){
		// Stops a second tap from launching the final screen twice once finish has already been
		// called.
		if (isFinishing()) return;
		if(type == 1){
			Usuario user = new Usuario();
			user.setIdUsuario(bundle.getLong("id"));
			Usuario userRecebido = dao.Select(user.getIdUsuario());
			// Update writes only the points column, so the new object needs just the id and the
			// points; a stored score of 12 becomes 16.
			user.setPontos((userRecebido.getPontos()+0)+4);
			dao.Update(user);
			Intent i = new Intent(this,
					FinalActivity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}else{
			Intent i = new Intent(this,
					FinalActivity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
	
		finish();
	}
	
	@UiThread
	public void SetImageButtonBackground(int type) {
		if(type > 0){
			ImageButtons btns = new ImageButtons();
			btns.setBackgroundButtonFinal(this, btnOne, btnTwo, btnThree, btnFour, btnFive, type);
		}
	}

	@Click
	public void btnOne(){
		type = 0;
		SetImageButtonBackground(1);
	}
	@Click
	public void btnTwo(){
		type = 1;	
		SetImageButtonBackground(2);
	}
	@Click
	public void btnThree(){
		type = 0;
		SetImageButtonBackground(3);
	}
	@Click
	public void btnFour(){
		type = 0;
		SetImageButtonBackground(4);
	}
	
	@Click
	public void btnFive(){
		type = 0;
		SetImageButtonBackground(5);
	}
	
	@UiThread
	public void alterarLinguagem(){
		carregarIngles();
		tvPergunta.setText(getPergunta(49));
	}
	
	@UiThread
	public void afterInjects(){
		alterarFonte(tvPergunta);
	}
	
}
