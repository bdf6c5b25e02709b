/*
 * Shows question eighteen with five image-button choices whose English labels are set in code, and
 * btnTwo is the correct one. A click stores 1 or 0 in type and highlights the chosen button
 * through ImageButtons. Confirm adds 3 to the stored points of the user given by the "id" extra
 * when type is 1. It then opens Pergunta19Activity_ with the same extras and finishes. A "flag"
 * extra other than 1 triggers the English title, question and labels.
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

@EActivity(R.layout.pergunta18)
@Fullscreen
public class Pergunta18Activity extends ActionBarUtilActivity {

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
        // Extras are required. Absent "flag" or "id" keys read as 0, so no flag means English.
        bundle = getIntent().getExtras();

        if(bundle.getInt("flag") != 1) {
            actionBar.setTitle("My IQ Test");
            alterarLinguagem();
        }
    }

    @Click
    public void btnConfirmar() {
        // Stops a repeat confirm after finish() from scoring and starting another screen.
        if (isFinishing()) return;
        if (type == 1) {
            Usuario user = new Usuario();
            user.setIdUsuario(bundle.getLong("id"));
            Usuario userRecebido = dao.Select(user.getIdUsuario());
            // Stored points plus 3, so 4 becomes 7. Update receives an object with only the id and
            // points set.
            user.setPontos(userRecebido.getPontos() + 3);
            dao.Update(user);

            Intent i = new Intent(this, Pergunta19Activity_.class);
            i.putExtras(bundle);
            startActivity(i);
        } else {
            Intent i = new Intent(this, Pergunta19Activity_.class);
            i.putExtras(bundle);
            startActivity(i);
        }

        finish();
    }

    @UiThread
    public void SetImageButtonBackground(int type) {
        // Index 1 to 5 from the click handlers, never 0, so the highlight always runs.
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
        // btnTwo is correct here. A later click on another button resets type to 0.
        type = 1;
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
        carregarIngles();
        // Index 17 for question eighteen, then the five answer labels are set in English.
        tvPergunta.setText(getPergunta(17));

        tvResposta01.setText("Satellite");
        tvResposta02.setText("Sun");
        tvResposta03.setText("Planet");
        tvResposta04.setText("Comet");
        tvResposta05.setText("Asteroid");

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
