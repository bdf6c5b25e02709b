/*
 * Shows question fifteen as five image-button choices, with btnOne as the only one that sets type
 * to 1. A click highlights the chosen button through ImageButtons. Confirm reads the stored score
 * for the user id in the extras and adds 3 when type is 1. It then forwards the same extras to
 * Pergunta16Activity_ and finishes, so the back stack never holds earlier questions. The "flag"
 * extra decides whether the English title and question text replace the layout's text.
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

@EActivity(R.layout.pergunta15)
@Fullscreen
public class Pergunta15Activity extends ActionBarUtilActivity {


    @ViewById
    TextView tvPergunta;
    @ViewById
    ImageButton btnOne;
    @ViewById
    ImageButton btnTwo;
    @ViewById
    ImageButton btnThree;
    @ViewById
    ImageButton btnFour;
    @ViewById
    ImageButton btnFive;
    @ViewById
    ImageButton btnConfirmar;
    @ViewById
    TextView tvResposta01;
    @ViewById
    TextView tvResposta02;
    @ViewById
    TextView tvResposta03;
    @ViewById
    TextView tvResposta04;
    @ViewById
    TextView tvResposta05;

    private Bundle bundle;

    // 1 when the correct answer is selected
    private int type = 0;

    private DAOUsuario dao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        afterInjects();
        dao = new DAOUsuario(this);
        // Bundle.getInt and getLong return 0 for absent keys, so a flag left out behaves like any
        // value other than 1.
        bundle = getIntent().getExtras();

        if(bundle.getInt("flag") != 1) {
            actionBar.setTitle("My IQ Test");
            alterarLinguagem();
        }
    }


    @Click
    public void btnConfirmar() {
        // Guards against a repeat tap once finish() has run, which would otherwise score and
        // navigate again.
        if (isFinishing()) return;
        if (type == 1) {
            Usuario user = new Usuario();
            user.setIdUsuario(bundle.getLong("id"));
            Usuario userRecebido = dao.Select(user.getIdUsuario());
            // Read-then-write: stored points plus 3, so 7 becomes 10.
            user.setPontos(userRecebido.getPontos() + 3);
            dao.Update(user);

            Intent i = new Intent(this, Pergunta16Activity_.class);
            // Forwarding the bundle keeps "id" and "flag" available to the next question.
            i.putExtras(bundle);
            startActivity(i);
        } else {
            Intent i = new Intent(this, Pergunta16Activity_.class);
            i.putExtras(bundle);
            startActivity(i);
        }

        finish();
    }

    @UiThread
    public void SetImageButtonBackground(int type) {
        // The argument is the clicked button's position, not the correctness flag it shadows.
        if (type > 0) {
            ImageButtons btns = new ImageButtons();
            btns.setBackgroundButton(this, btnOne, btnTwo, btnThree, btnFour, btnFive, type);
        }
    }

    @Click
    public void btnOne() {
        // Choosing any other button afterwards sets type back to 0, so only the last choice is
        // scored.
        type = 1;
        SetImageButtonBackground(1);
    }

    @Click
    public void btnTwo() {
        type = 0;
        SetImageButtonBackground(2);
    }

    @Click
    public void btnThree() {
        type = 0;
        SetImageButtonBackground(3);
    }

    @Click
    public void btnFour() {
        type = 0;
        SetImageButtonBackground(4);
    }

    @Click
    public void btnFive() {
        type = 0;
        SetImageButtonBackground(5);
    }

    @UiThread
    public void alterarLinguagem() {
        // Only the question text is replaced here. The five answer labels are left unchanged.
        carregarIngles();
        tvPergunta.setText(getPergunta(14));
    }

    @UiThread
    public void afterInjects() {
        alterarFonte(tvPergunta);
        alterarFonte(tvResposta01);
        alterarFonte(tvResposta02);
        alterarFonte(tvResposta03);
        alterarFonte(tvResposta04);
        alterarFonte(tvResposta05);
    }
}
