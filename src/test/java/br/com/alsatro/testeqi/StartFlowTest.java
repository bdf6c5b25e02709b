/*
 * Walks the app's opening screens under Robolectric. It checks the splash screen's timed move to
 * the language screen and the flag each language button passes. It also checks that the
 * instructions screen stores the named player before opening the first question, and its
 * Portuguese texts and ranking button. start builds each activity from an empty intent plus
 * optional extras and idles the main looper so startup work has run.
 */
package br.com.alsatro.testeqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import dao.DAOUsuario;
import model.Usuario;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

	static <T extends android.app.Activity> T start(Class<T> type, Bundle extras) {
		Intent intent = new Intent();
		if (extras != null) {
			intent.putExtras(extras);
		}
		ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return controller.get();
	}

	static Bundle flag(int flag) {
		Bundle b = new Bundle();
		b.putInt("flag", flag);
		return b;
	}

	@Test
	public void splashOpensLanguageScreenAfterFiveSeconds() {
		SplashActivity_ splash = start(SplashActivity_.class, null);
		// At 4.9 s after setup nothing has started; 0.2 s more passes the 5 s mark, when the
		// language screen starts and the splash finishes.
		ShadowLooper.idleMainLooper(4900, java.util.concurrent.TimeUnit.MILLISECONDS);
		assertEquals(null, shadowOf(splash).getNextStartedActivity());
		ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(InicialActivity_.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void languageButtonsOpenInstructionsWithFlag() {
		InicialActivity_ inicial = start(InicialActivity_.class, null);
		inicial.findViewById(R.id.btnBra).performClick();
		Intent bra = shadowOf(inicial).getNextStartedActivity();
		assertEquals(MainActivity_.class.getName(), bra.getComponent().getClassName());
		assertEquals(1, bra.getIntExtra("flag", 0));
		// Each getNextStartedActivity call takes one start off the queue, so the next read sees
		// only the btnUsa start, which passes flag 2.
		inicial.findViewById(R.id.btnUsa).performClick();
		assertEquals(2, shadowOf(inicial).getNextStartedActivity().getIntExtra("flag", 0));
	}

	@Test
	public void startStoresPlayerAndOpensFirstQuestion() {
		MainActivity_ main = start(MainActivity_.class, flag(2));
		((EditText) main.findViewById(R.id.txtNome)).setText("Maria");
		main.findViewById(R.id.btnIniciar).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(Pergunta01Activity_.class.getName(), next.getComponent().getClassName());
		assertEquals("Maria", next.getStringExtra("nome"));
		assertEquals(2, next.getIntExtra("flag", 0));
		// The id extra is the new row's id. Reading it back gives the typed name and 0 points, so
		// the player is stored before the first question opens.
		Usuario stored = new DAOUsuario(main).Select(next.getLongExtra("id", -1));
		assertNotNull(stored);
		assertEquals("Maria", stored.getNome());
		assertEquals(0, stored.getPontos());
	}

	@Test
	public void portugueseInstructionsOpenRanking() {
		MainActivity_ main = start(MainActivity_.class, flag(1));
		// Flag 1 gives the Portuguese title and name hint.
		assertEquals("Instruções", ((TextView) main.findViewById(R.id.tvTitulo)).getText().toString());
		assertEquals("Nome", ((EditText) main.findViewById(R.id.txtNome)).getHint().toString());
		main.findViewById(R.id.btnRanking).performClick();
		assertEquals(RankingActivity_.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
