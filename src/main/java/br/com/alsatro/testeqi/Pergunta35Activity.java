/*
 * Presents a four-choice image question and remembers whether the second choice is the one
 * selected. On confirm it credits 3 points to the user whose id arrives in the extras, hands the
 * same extras to the following screen and closes itself. Button taps only set type and ask
 * ImageButtons to redraw the four buttons; nothing is stored until confirm.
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
@EActivity(R.layout.pergunta35)
public class Pergunta35Activity extends ActionBarUtilActivity{
	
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
		// Once finish has run, a repeated tap returns here, so the 3 points are added once per
		// visit to the screen.
		if (isFinishing()) return;
		if(type==1)
		{
			Usuario user = new Usuario();
			user.setIdUsuario(bundle.getLong("id"));
			Usuario userRecebido = dao.Select(user.getIdUsuario());
			user.setPontos(userRecebido.getPontos()+3);
			dao.Update(user);
			Intent i = new Intent(Pergunta35Activity.this, Pergunta36Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
		else{
			Intent i = new Intent(Pergunta35Activity.this, Pergunta36Activity_.class);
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
		// Screen 35 loads entry 34; each screen in this chain asks for its own number minus one.
		tvPergunta.setText(getPergunta(34));
	}
	@UiThread
	public void afterInjects() {
		alterarFonte(tvPergunta);
	}

}
