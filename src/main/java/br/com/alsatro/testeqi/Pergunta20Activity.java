/*
 * Presents question 20 of the IQ test as five image-button options plus a confirm button. Tapping
 * an option sets type to 1 only for btnThree and to 0 for the others, and restyles the buttons
 * through ImageButtons. Confirming adds 3 points to the stored user when type is 1. In either case
 * it then forwards the same extras to Pergunta21Activity_ and finishes.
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

@EActivity(R.layout.pergunta20)
@Fullscreen
public class Pergunta20Activity extends ActionBarUtilActivity
{
    // Variable
    private int type = 0;
    // Others Classes
    private DAOUsuario dao;
    private Bundle bundle;
    @ViewById
    ImageButton btnOne, btnTwo, btnThree, btnFour, btnFive, btnConfirmar;
    @ViewById
    TextView tvPergunta, tvResposta01, tvResposta02, tvResposta03, tvResposta04, tvResposta05;
    // Methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        afterInjects();
        dao = new DAOUsuario(this);
        bundle = getIntent().getExtras();
        // A missing flag reads as 0, so only an explicit 1 keeps the layout texts and skips the
        // English title.
        if (bundle.getInt("flag") != 1)
        {
            actionBar.setTitle("My IQ Test");
            alterarLinguagem();
        }
    }
    @Click
    public void btnConfirmar()
    {
        // finish() at the end makes this true, so a second tap before the screen closes cannot
        // score or navigate twice.
        if (isFinishing()) return;
        if (type == 1)
        {
            Usuario user = new Usuario();
            user.setIdUsuario(bundle.getLong("id"));
            Usuario userRecebido = dao.Select(user.getIdUsuario());
            // Adds 3 to the stored total, e.g. 12 becomes 15; the Usuario written back carries the
            // id and this total set here.
            user.setPontos(userRecebido.getPontos() + 3);
            dao.Update(user);
            Intent i = new Intent(Pergunta20Activity.this, Pergunta21Activity_.class);
            i.putExtras(bundle);
            startActivity(i);
        }
        else
        {
            Intent i = new Intent(Pergunta20Activity.this, Pergunta21Activity_.class);
            i.putExtras(bundle);
            startActivity(i);
        }
        finish();
    }
    @UiThread
    public void SetImageButtonBackground(int type)
    {
        // This parameter shadows the type field: it is the tapped button's position from 1 to 5,
        // and values below 1 change nothing.
        if(type > 0)
        {
            ImageButtons btns = new ImageButtons();
            btns.setBackgroundButton(this, btnOne, btnTwo, btnThree, btnFour, btnFive, type);
        }
    }
    @Click
    public void btnOne()
    {
        type = 0;
        SetImageButtonBackground(1);
    }
    @Click
    public void btnTwo()
    {
        type = 0;
        SetImageButtonBackground(2);
    }
    @Click
    public void btnThree()
    {
        // The last option tapped decides what confirming scores, so tapping btnThree and then
        // another option scores nothing.
        type = 1;
        SetImageButtonBackground(3);
    }
    @Click
    public void btnFour()
    {
        type = 0;
        SetImageButtonBackground(4);
    }
    @Click
    public void btnFive()
    {
        type = 0;
        SetImageButtonBackground(5);
    }
    @UiThread
    public void alterarLinguagem()
    {
        carregarIngles();
        tvPergunta.setText(getPergunta(19));
    }
    @UiThread
    public void afterInjects()
    {
       alterarFonte(tvPergunta);
       alterarFonte(tvResposta01);
       alterarFonte(tvResposta02);
       alterarFonte(tvResposta03);
       alterarFonte(tvResposta04);
       alterarFonte(tvResposta05);
    }
}
