/*
 * Handles question 39 of the chain with four image buttons, of which the third scores. Clicking
 * writes type and asks ImageButtons to mark the clicked index among the four. When type is 1,
 * confirming reads the user's current points with Select and writes the sum plus 3 with Update. It
 * then opens Pergunta40Activity_ with the received extras and closes.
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
@EActivity(R.layout.pergunta39)
public class Pergunta39Activity extends ActionBarUtilActivity{
	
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
			btns.setBackgroundButtonFinal(this, btnOne, btnTwo, btnThree, btnFour, type);
		}
				
	}

	@Click
	public void btnConfirmar()
	{
		if (isFinishing()) return;
		if(type==1)
		{
			Usuario user = new Usuario();
			// The id comes from the extras handed down the chain, so every screen scores the same
			// user record.
			user.setIdUsuario(bundle.getLong("id"));
			Usuario userRecebido = dao.Select(user.getIdUsuario());
			user.setPontos(userRecebido.getPontos()+3);
			dao.Update(user);
			Intent i = new Intent(Pergunta39Activity.this, Pergunta40Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
		else
		{
			Intent i = new Intent(Pergunta39Activity.this, Pergunta40Activity_.class);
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
		// getPergunta takes 38 here, one below the screen number, matching the other screens.
		tvPergunta.setText(getPergunta(38));
	}
	@UiThread
	public void afterInjects() {
		alterarFonte(tvPergunta);
	}

}
