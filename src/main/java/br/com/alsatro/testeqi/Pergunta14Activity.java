/*
 * Shows question fourteen of the test as five image-button choices and records whether the last
 * choice is right. Each choice click sets the type field and highlights that button through
 * ImageButtons. Confirming adds 3 points to the stored user when btnOne was the last choice, then
 * opens Pergunta15Activity_ with the same extras and closes this screen. The extras carry the user
 * id and a language flag that every question screen reads and passes on unchanged.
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

@EActivity(R.layout.pergunta14)
@Fullscreen
public class Pergunta14Activity extends ActionBarUtilActivity {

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
        // The launching intent must carry extras or the next line throws. A missing "flag" or "id"
        // key reads as 0, so a screen started without "flag" switches to English.
        bundle = getIntent().getExtras();

        // Any flag other than 1 sets the English title and texts. Flag 1 keeps the layout's own
        // text.
        if(bundle.getInt("flag") != 1) {
            actionBar.setTitle("My IQ Test");
            alterarLinguagem();
        }
    }


    @Click
    public void btnConfirmar() {
        // A second tap after finish() returns here, so points are not added twice and no second
        // screen opens.
        if (isFinishing()) return;
        if (type == 1) {
            Usuario user = new Usuario();
            user.setIdUsuario(bundle.getLong("id"));
            Usuario userRecebido = dao.Select(user.getIdUsuario());
            // Adds to the stored score, so 10 becomes 13. The object passed to Update has only its
            // id and points set.
            user.setPontos(userRecebido.getPontos() + 3);
            dao.Update(user);

            Intent i = new Intent(this, Pergunta15Activity_.class);
            i.putExtras(bundle);
            startActivity(i);
        } else {
            Intent i = new Intent(this, Pergunta15Activity_.class);
            i.putExtras(bundle);
            startActivity(i);
        }

        finish();
    }

    @UiThread
    public void SetImageButtonBackground(int type) {
        // The parameter hides the type field and holds the button index 1 to 5, so every click
        // handler passes this check.
        if (type > 0) {
            ImageButtons btns = new ImageButtons();
            btns.setBackgroundButton(this, btnOne, btnTwo, btnThree, btnFour, btnFive, type);
        }
    }

    @Click
    public void btnOne() {
        // Only btnOne is correct here. A later click on another button resets type to 0.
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
        carregarIngles();
        // Each screen passes one less than the number in its class name.
        tvPergunta.setText(getPergunta(13));
        tvResposta01.setText("City");
        tvResposta02.setText("Country");
        tvResposta03.setText("State");
        tvResposta04.setText("Ocean");
        tvResposta05.setText("Animal");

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
