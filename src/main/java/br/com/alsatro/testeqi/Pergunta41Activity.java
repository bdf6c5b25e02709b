/*
 * Serves question 41 as four image buttons, of which the fourth scores, then hands off to
 * Pergunta42Activity_. Taps set type and restyle the buttons through ImageButtons. When type is 1,
 * confirm raises the stored points of the user named by the "id" extra by 3. It passes the extras
 * on, so later screens keep the same user and language flag, and finishes.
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
@EActivity(R.layout.pergunta41)
public class Pergunta41Activity extends ActionBarUtilActivity {	
	
	private Bundle bundle;
	private DAOUsuario dao;
	/**
	 * Set to 1 only by btnFour, unlike the earlier screens, where the second or third button
	 * scores.
	 */
	private int type=0;
	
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
		// With a "flag" other than 1, the action bar title becomes English and the text of
		// question entry 40 is loaded.
		if(bundle.getInt("flag")!=1)
		{	
			actionBar.setTitle("My IQ Test");
			alterarLinguagem();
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
			// The total is read fresh from the DAO on each confirm, so points from earlier screens
			// are kept: 21 stored becomes 24.
			user.setPontos(userRecebido.getPontos()+3);
			dao.Update(user);
			Intent i = new Intent(Pergunta41Activity.this, Pergunta42Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
		else {
			Intent i = new Intent(Pergunta41Activity.this, Pergunta42Activity_.class);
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
		type=0;
		SetImageButtonBackground(3);
	}
	@Click
	public void btnFour()
	{
		type=1;
		SetImageButtonBackground(4);
	}

	@UiThread
	public void alterarLinguagem()
	{
		carregarIngles();
		tvPergunta.setText(getPergunta(40));
	}
	@UiThread
	public void afterInjects() {
		alterarFonte(tvPergunta);
	}

}
