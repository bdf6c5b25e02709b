/*
 * Shows a five-choice image question. Each tap stores 0 or 1 in type and has ImageButtons restyle
 * all five buttons around the chosen index. Confirm adds 3 points to the user identified by the
 * "id" extra only when type is 1, passes the incoming extras unchanged to Pergunta38Activity_ and
 * finishes.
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
@EActivity(R.layout.pergunta37)
public class Pergunta37Activity extends ActionBarUtilActivity{
	
	/**
	 * Stays 0 unless something sets it to 1; each of the five handlers below writes 0.
	 */
	private int type=0;	
	private Bundle bundle;
	private DAOUsuario dao;
	
	@ViewById ImageButton btnOne;
	@ViewById ImageButton btnTwo;
	@ViewById ImageButton btnThree;
	@ViewById ImageButton btnFour;
	@ViewById ImageButton btnFive;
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
			// This overload takes five buttons where the other screens pass four, so the index
			// here runs from 1 to 5.
			btns.setBackgroundButtonFinal(this, btnOne, btnTwo, btnThree, btnFour, btnFive, type);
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
			// Select fetches the stored row, so the new total is the old points plus 3 (for
			// example, 12 becomes 15); the fresh Usuario passed to Update carries only the id and
			// that total.
			Usuario userRecebido = dao.Select(user.getIdUsuario());
			user.setPontos(userRecebido.getPontos()+3);
			dao.Update(user);
			Intent i = new Intent(Pergunta37Activity.this, Pergunta38Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
		else{
			Intent i = new Intent(Pergunta37Activity.this, Pergunta38Activity_.class);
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
		type=0;
		SetImageButtonBackground(3);
	}
	@Click
	public void btnFour()
	{
		type=0;
		SetImageButtonBackground(4);
	}
	@Click
	public void btnFive()
	{
		type=0;
		SetImageButtonBackground(5);
	}
	@UiThread
	public void alterarLinguagem()
	{
		carregarIngles();
		tvPergunta.setText(getPergunta(36));
	}
	@UiThread
	public void afterInjects() {
		alterarFonte(tvPergunta);
	}

}
