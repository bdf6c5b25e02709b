/*
 * Poses a four-choice image question whose scoring answer is the third button, then moves the user
 * on to question 39. State flows one way: taps write type and redraw the buttons, and confirm
 * reads type once. If type is 1, confirm raises the stored score by 3 through DAOUsuario. It then
 * starts the next screen with the same extras and finishes.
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
@EActivity(R.layout.pergunta38)
public class Pergunta38Activity extends ActionBarUtilActivity{
	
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
		// When "flag" is 1, the title and question text stay as the layout defines them; otherwise
		// carregarIngles loads the English texts and question entry 37 is shown.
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
		// type holds only the last tap: choosing the third button and then the first gives 0 and
		// no points.
		if(type==1)
		{
			Usuario user = new Usuario();
			user.setIdUsuario(bundle.getLong("id"));
			Usuario userRecebido = dao.Select(user.getIdUsuario());
			user.setPontos(userRecebido.getPontos()+3);
			dao.Update(user);
			Intent i = new Intent(Pergunta38Activity.this, Pergunta39Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
		else
		{
			Intent i = new Intent(Pergunta38Activity.this, Pergunta39Activity_.class);
			i.putExtras(bundle);
			startActivity(i);
		}
		// finish runs on both paths, so going back from the next screen does not return here and
		// the answer cannot be sent again.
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
		tvPergunta.setText(getPergunta(37));
	}
	@UiThread
	public void afterInjects() {
		alterarFonte(tvPergunta);
	}

}
