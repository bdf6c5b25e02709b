/*
 * Runs a four-choice image question where the third button is the scoring answer. Clicks record
 * that in type, and confirm turns it into 3 extra points for the user named by the "id" extra. The
 * unchanged extras travel on to the next screen. onCreate must run before any confirm, because it
 * fills dao and bundle, which btnConfirmar reads.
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
@EActivity(R.layout.pergunta36)
public class Pergunta36Activity extends ActionBarUtilActivity{
	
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
		// The extras are kept whole because they are forwarded as they are; the next screen reads
		// the same "id" and "flag" from them.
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
			user.setIdUsuario(bundle.getLong("id"));
			// The score is read and written back 3 higher; the screen then finishes, so a second
			// confirm tap, or a return to it, adds nothing more.
			Usuario userRecebido = dao.Select(user.getIdUsuario());
			user.setPontos(userRecebido.getPontos()+3);
			dao.Update(user);
			// Pergunta37Activity_ is the subclass AndroidAnnotations generates, which binds the
			// views and click handlers; the plain class would get none of them.
			Intent i = new Intent(Pergunta36Activity.this, Pergunta37Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
		else{
			Intent i = new Intent(Pergunta36Activity.this, Pergunta37Activity_.class);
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
		// Only this handler sets 1, so tapping the third button and then another one leaves no
		// points.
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
		tvPergunta.setText(getPergunta(35));
	}
	@UiThread
	public void afterInjects() {
		alterarFonte(tvPergunta);
	}

}
