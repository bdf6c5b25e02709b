/*
 * Shows question seventeen as five image-button choices, and it is worth 5 points, not the 3 the
 * neighbouring screens give. btnFour sets type to 1 and every other button sets 0. Each click
 * highlights the chosen button through ImageButtons. Confirm adds the points to the user named by
 * the "id" extra only when type is 1. It then starts Pergunta18Activity_ with the same extras and
 * finishes. A "flag" extra other than 1 switches the title and question text to English.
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

@EActivity(R.layout.pergunta17)
@Fullscreen
public class Pergunta17Activity extends ActionBarUtilActivity {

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
        // A missing extras bundle makes the next line throw. A missing "flag" reads as 0 and so
        // takes the English path.
        bundle = getIntent().getExtras();

        if(bundle.getInt("flag") != 1) {
            actionBar.setTitle("My IQ Test");
            alterarLinguagem();
        }
    }

    @Click
    public void btnConfirmar() {
        // After finish() a further tap is ignored, so the 5 points cannot be added twice.
        if (isFinishing()) return;
        if (type == 1) {
            Usuario user = new Usuario();
            user.setIdUsuario(bundle.getLong("id"));
            Usuario userRecebido = dao.Select(user.getIdUsuario());
            // This question adds 5, so 20 stored points become 25.
            user.setPontos(userRecebido.getPontos() + 5);
            dao.Update(user);

            Intent i = new Intent(this, Pergunta18Activity_.class);
            // The same "id" and "flag" travel on to the next question.
            i.putExtras(bundle);
            startActivity(i);
        } else {
            Intent i = new Intent(this, Pergunta18Activity_.class);
            i.putExtras(bundle);
            startActivity(i);
        }

        finish();
    }

    @UiThread
    public void SetImageButtonBackground(int type) {
        // The parameter shadows the field and carries the button index 1 to 5, which always
        // passes.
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
        // Only this button sets type to 1. Any later click on another choice clears it.
        type = 1;
        SetImageButtonBackground(4);
    }

    @Click
    public void btnFive() {
        type = 0;
        SetImageButtonBackground(5);
    }

    @UiThread
    public void alterarLinguagem() {
        carregarIngles();
        // Only the question text changes. The answer labels stay as they are.
        tvPergunta.setText(getPergunta(16));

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
