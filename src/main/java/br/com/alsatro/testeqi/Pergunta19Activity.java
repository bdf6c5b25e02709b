/*
 * Shows question nineteen with five image-button choices, where btnFive alone sets type to 1. Each
 * click highlights the chosen button through ImageButtons. Confirm adds 3 to the stored points of
 * the user given by the "id" extra only when type is 1. It then starts Pergunta20Activity_ with
 * the same extras and finishes this screen. A "flag" extra other than 1 replaces the title,
 * question and the five answer labels with English text.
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

@EActivity(R.layout.pergunta19)
@Fullscreen
public class Pergunta19Activity extends ActionBarUtilActivity {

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
        // Must not be null. A missing "flag" reads as 0, which selects English, and a missing "id"
        // reads as 0.
        bundle = getIntent().getExtras();

        if(bundle.getInt("flag") != 1) {
            actionBar.setTitle("My IQ Test");
            alterarLinguagem();
        }
    }

    @Click
    public void btnConfirmar() {
        // Once finish() has run, further taps are ignored, so the score is not raised twice.
        if (isFinishing()) return;
        if (type == 1) {
            Usuario user = new Usuario();
            user.setIdUsuario(bundle.getLong("id"));
            Usuario userRecebido = dao.Select(user.getIdUsuario());
            // Adds 3 to what Select returned, so 9 becomes 12.
            user.setPontos(userRecebido.getPontos() + 3);
            dao.Update(user);

            Intent i = new Intent(this, Pergunta20Activity_.class);
            i.putExtras(bundle);
            startActivity(i);
        } else {
            Intent i = new Intent(this, Pergunta20Activity_.class);
            // The user moves on without points, still carrying "id" and "flag".
            i.putExtras(bundle);
            startActivity(i);
        }

        finish();
    }

    @UiThread
    public void SetImageButtonBackground(int type) {
        // The argument is the button index 1 to 5 and hides the type field.
        if (type > 0) {
            ImageButtons btns = new ImageButtons();
            btns.setBackgroundButton(this, btnOne, btnTwo, btnThree, btnFour, btnFive, type);
        }
    }

    @Click
    public void btnOne() {
        type = 0;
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
        // The last button is the correct answer for this question.
        type = 1;
        SetImageButtonBackground(5);
    }

    @UiThread
    public void alterarLinguagem() {
        carregarIngles();
        // Passes 18, one less than this question's number, and then sets the five English answer
        // labels.
        tvPergunta.setText(getPergunta(18));

        tvResposta01.setText("Slingshot");
        tvResposta02.setText("Foot");
        tvResposta03.setText("Ram");
        tvResposta04.setText("Catapult");
        tvResposta05.setText("Cannon");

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
