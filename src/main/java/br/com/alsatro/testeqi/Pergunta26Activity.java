/*
 * Runs question 26, a true-or-false item with two option buttons and a confirm button. btnOne is
 * the scored answer: it sets type to 1, btnTwo resets it, and both have ImageButtons restyle the
 * two buttons. Confirming then adds 3 stored points when type is 1 and hands the extras to
 * Pergunta27Activity_ before finishing.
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

@EActivity(R.layout.pergunta26)
@Fullscreen
public class Pergunta26Activity extends ActionBarUtilActivity
{
    // Variable
    private int type = 0;
    // Others Classes
    private DAOUsuario dao;
    private Bundle bundle;
    @ViewById
    ImageButton btnOne, btnTwo, btnConfirmar;
    @ViewById
    TextView tvPergunta, tvResposta01, tvResposta02;
    // Methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        afterInjects();
        dao = new DAOUsuario(this);
        bundle = getIntent().getExtras();
        // An absent flag reads as 0, which also takes the English branch.
        if (bundle.getInt("flag") != 1)
        {
            actionBar.setTitle("My IQ Test");
            alterarLinguagem();
        }
    }
    @Click
    public void btnConfirmar()
    {
        // Ignores a confirm tap that arrives after finish() has been called below.
        if (isFinishing()) return;
        if (type == 1)
        {
            Usuario user = new Usuario();
            user.setIdUsuario(bundle.getLong("id"));
            Usuario userRecebido = dao.Select(user.getIdUsuario());
            // Stored total plus 3, e.g. 30 gives 33, saved with this id.
            user.setPontos(userRecebido.getPontos() + 3);
            dao.Update(user);
            Intent i = new Intent(Pergunta26Activity.this, Pergunta27Activity_.class);
            i.putExtras(bundle);
            startActivity(i);
        }
        else
        {
            Intent i = new Intent(Pergunta26Activity.this, Pergunta27Activity_.class);
            i.putExtras(bundle);
            startActivity(i);
        }
        finish();
    }
    @UiThread
    public void SetImageButtonBackground(int type)
    {
        if(type > 0)
        {
            ImageButtons btns = new ImageButtons();
            // Positions above 2 are never passed here, since only btnOne and btnTwo call this
            // method.
            btns.setBackgroundButton(this, btnOne, btnTwo, type);
        }
    }
    @Click
    public void btnOne()
    {
        // Last tap wins: choosing btnTwo after this sets type back to 0.
        type = 1;
        SetImageButtonBackground(1);
    }
    @Click
    public void btnTwo()
    {
        type = 0;
        SetImageButtonBackground(2);
    }
    @UiThread
    public void alterarLinguagem()
    {
        carregarIngles();
        // Index 25 for question 26; the two answers are set to True and False.
        tvPergunta.setText(getPergunta(25));
        tvResposta01.setText("True");
        tvResposta02.setText("False");
    }
    @UiThread
    public void afterInjects()
    {
       alterarFonte(tvPergunta);
       alterarFonte(tvResposta01);
       alterarFonte(tvResposta02);
    }
}
