/*
 * Shows question sixteen as five image-button choices and moves on to Pergunta17Activity_ when
 * confirmed. The correct choice here is btnFour. Each click stores 1 or 0 in type and highlights
 * the chosen button through ImageButtons. On confirm, a type of 1 adds 3 to the user's stored
 * points, looked up by the "id" extra. The extras are then passed on unchanged and this screen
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

@EActivity(R.layout.pergunta16)
@Fullscreen
public class Pergunta16Activity extends ActionBarUtilActivity {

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
        // Needs non-null extras. Absent keys give 0, so no "flag" means English and no "id" looks
        // up user 0.
        bundle = getIntent().getExtras();

        if(bundle.getInt("flag") != 1) {
            actionBar.setTitle("My IQ Test");
            alterarLinguagem();
        }
    }

    @UiThread
    public void SetImageButtonBackground(int type) {
        // Click handlers pass 1 to 5, so this check passes for each of them.
        if (type > 0) {
            ImageButtons btns = new ImageButtons();
            btns.setBackgroundButton(this, btnOne, btnTwo, btnThree, btnFour, btnFive, type);
        }
    }

    @Click
    public void btnConfirmar() {
        // Stops a second confirm from running after finish(), which would add the points again.
        if (isFinishing()) return;
        if (type == 1) {
            Usuario user = new Usuario();
            user.setIdUsuario(bundle.getLong("id"));
            Usuario userRecebido = dao.Select(user.getIdUsuario());
            // For example, 12 stored points become 15. Only the id and points are set on the
            // object that Update receives.
            user.setPontos(userRecebido.getPontos() + 3);
            dao.Update(user);

            Intent i = new Intent(this, Pergunta17Activity_.class);
            i.putExtras(bundle);
            startActivity(i);
        } else {
            Intent i = new Intent(this, Pergunta17Activity_.class);
            i.putExtras(bundle);
            startActivity(i);
        }

        finish();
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
        // btnFour is the correct answer on this screen.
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
        // Index 15 for question sixteen. The answer labels keep their existing text.
        tvPergunta.setText(getPergunta(15));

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
