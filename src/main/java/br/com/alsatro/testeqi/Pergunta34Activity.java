/*
 * Shows a two-choice question as image buttons, tracks whether the chosen answer scores, and on
 * confirm adds 3 points to the stored user before opening the next question screen. onCreate reads
 * the incoming extras, which carry the user id under "id" and may carry "flag". The click handlers
 * set type and restyle the buttons. btnConfirmar reads type, updates the score through DAOUsuario,
 * passes the same extras on and finishes.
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
@EActivity(R.layout.pergunta34)
public class Pergunta34Activity extends ActionBarUtilActivity {

	/**
	 * Set to 1 only by btnTwo, the choice labelled False in English; the other handlers reset it
	 * to 0, so the last tap decides the score.
	 */
	private int type=0;
	private DAOUsuario dao;
	private Bundle bundle;
	
	@ViewById ImageButton btnOne;
	@ViewById ImageButton btnTwo;
	@ViewById ImageButton btnConfirmar;
	@ViewById TextView tvPergunta;
	@ViewById TextView tvResposta01;
	@ViewById TextView tvResposta02;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		afterInjects();
		dao = new DAOUsuario(this);
		bundle = getIntent().getExtras();
		// getInt yields 0 for a missing key, so only an explicit flag of 1 keeps the layout's own
		// title and texts; any other value switches to English.
		if(bundle.getInt("flag")!=1)
		{	
			actionBar.setTitle("My IQ Test");
			alterarLinguagem();
		}
	}
	

	@UiThread
	public void SetImageButtonBackground(int type)
	{
		if(type>0)
		{
			ImageButtons btns = new ImageButtons();
			btns.setBackgroundButton(this, btnOne, btnTwo, type);
		}
				
	}
	
	@Click
	public void btnConfirmar()
	{
		if (isFinishing()) return;
		if(type==1)
		{
			Usuario user = new Usuario();
			user.setIdUsuario(bundle.getLong("id"));
			Usuario userRecebido = dao.Select(user.getIdUsuario());
			user.setPontos(userRecebido.getPontos()+3);
			dao.Update(user);
			Intent i = new Intent(Pergunta34Activity.this, Pergunta35Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
		else
		{
			Intent i = new Intent(Pergunta34Activity.this, Pergunta35Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
		finish();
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
		type=1;
		SetImageButtonBackground(2);
	}
	@Click
	public void btnThree()
	{
		type=0;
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
		tvPergunta.setText(getPergunta(33));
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
