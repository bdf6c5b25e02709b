/*
 * Runs question 21 of the IQ test: five options, of which only btnFour marks the answer as scored
 * by setting type to 1, and a confirm button. Confirming with type 1 reads the user named by the
 * extras' id and stores 3 more points. In either case it passes the unchanged extras on to
 * Pergunta22Activity_ and closes this screen.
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

@EActivity(R.layout.pergunta21)
@Fullscreen
public class Pergunta21Activity extends ActionBarUtilActivity
{
    // Variable
    private int type = 0;
    // Others Classes
    private DAOUsuario dao;
    private Bundle bundle;
    /**
     * Injected from the layout by matching view ids to these field names; btnConfirmar's clicks
     * are bound by the method of the same name.
     */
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
        if (bundle.getInt("flag") != 1)
        {
            actionBar.setTitle("My IQ Test");
            alterarLinguagem();
        }
    }
    @Click
    public void btnConfirmar()
    {
        if (isFinishing()) return;
        if (type == 1)
        {
            Usuario user = new Usuario();
            user.setIdUsuario(bundle.getLong("id"));
            Usuario userRecebido = dao.Select(user.getIdUsuario());
            user.setPontos(userRecebido.getPontos() + 3);
            dao.Update(user);
            // The trailing underscore names the subclass AndroidAnnotations generates; starting it
            // instead of the plain class is what makes the injections run.
            Intent i = new Intent(Pergunta21Activity.this, Pergunta22Activity_.class);
            i.putExtras(bundle);
            startActivity(i);
        }
        else
        {
            Intent i = new Intent(Pergunta21Activity.this, Pergunta22Activity_.class);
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
        type = 0;
        SetImageButtonBackground(3);
    }
    @Click
    public void btnFour()
    {
        // A later tap on any other option resets type to 0, so only a final tap here scores.
        type = 1;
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
        // Only the question text is switched; index 20 is one below this screen's number, and the
        // answer views keep the layout's text.
        tvPergunta.setText(getPergunta(20));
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
