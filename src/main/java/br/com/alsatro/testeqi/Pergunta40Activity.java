/*
 * Shows a four-choice image question with the third button as the scoring choice, and advances to
 * Pergunta41Activity_. onCreate sets the DAO and extras, which btnConfirmar then uses. type,
 * written by the click handlers, is the only state passed between taps and confirm. Confirm adds 3
 * points when type is 1, forwards the extras unchanged and finishes.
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
@EActivity(R.layout.pergunta40)
public class Pergunta40Activity extends ActionBarUtilActivity {

	/**
	 * 1 means the third button was the last one tapped; 0 covers no tap yet and every other
	 * button.
	 */
	private int type=0;
	private Bundle bundle;
	private DAOUsuario dao;
	
	@ViewById ImageButton btnOne;
	@ViewById ImageButton btnTwo;
	@ViewById ImageButton btnThree;
	@ViewById ImageButton btnFour;
	@ViewById ImageButton btnConfirmar;
	@ViewById TextView tvPergunta;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		afterInjects();
		dao = new DAOUsuario(this);
		bundle = getIntent().getExtras();
		if(bundle.getInt("flag")!=1)
		{	
			// Only reached when "flag" is not 1; a missing key reads as 0 and lands here too.
			actionBar.setTitle("My IQ Test");
			alterarLinguagem();
		}
	}

	@Click
	public void btnConfirmar()
	{
		// Stops a second confirm after finish, which would otherwise add the points again.
		if (isFinishing()) return;
		if(type==1)
		{
			Usuario user = new Usuario();
			user.setIdUsuario(bundle.getLong("id"));
			Usuario userRecebido = dao.Select(user.getIdUsuario());
			// For example, a stored total of 9 is written back as 12.
			user.setPontos(userRecebido.getPontos()+3);
			dao.Update(user);
			Intent i = new Intent(Pergunta40Activity.this, Pergunta41Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
		else
		{
			Intent i = new Intent(Pergunta40Activity.this, Pergunta41Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
		finish();
	}
	
	@UiThread
	public void SetImageButtonBackground(int type)
	{
		if(type>0)
		{
			ImageButtons btns = new ImageButtons();
			btns.setBackgroundButtonFinal(this, btnOne, btnTwo, btnThree, btnFour, type);
		}
				
	}
	
	@Click
	public void btnOne()
	{
		type=0;
		SetImageButtonBackground(1);
	}
	@Click
	public void btnTwo()
	{
		type=0;
		SetImageButtonBackground(2);
	}
	@Click
	public void btnThree()
	{
		type=1;
		SetImageButtonBackground(3);
	}
	@Click
	public void btnFour()
	{
		type=0;
		SetImageButtonBackground(4);
	}
	@UiThread
	public void alterarLinguagem()
	{
		carregarIngles();
		tvPergunta.setText(getPergunta(39));
	}
	@UiThread
	public void afterInjects() {
		alterarFonte(tvPergunta);
	}

}
