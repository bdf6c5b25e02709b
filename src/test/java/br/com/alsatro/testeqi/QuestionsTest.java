/*
 * Drives the question screens under Robolectric. Each test launches a question activity with the
 * player's name, language flag and stored row id as extras, then clicks an answer button and the
 * confirm button. It then launches whatever activity that screen started. The checks cover screen
 * order, button images, texts and the points DAOUsuario holds for the player. The helpers idle the
 * main looper after every launch and click, so posted work has run before each assertion.
 */
package br.com.alsatro.testeqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import dao.DAOUsuario;
import model.Usuario;

@RunWith(RobolectricTestRunner.class)
public class QuestionsTest {

	/** The answer a player picks on questions 1..50 (button 1..5; 0: question 37 has no right answer). */
	private static final String ANSWERS = "2344342235" + "1321144253" + "4241112433" + "3232230333" + "4132231412";
	/**
	 * Indexed by the pick minus one, so pick 1 clicks btnOne and pick 5 clicks btnFive.
	 */
	private static final int[] BUTTONS = { R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFour, R.id.btnFive };

	private static void idle() {
		// Runs every task queued on the main looper, so the effects of a click or a start are in
		// place before the next check.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static <T extends Activity> T launch(Class<T> type, Intent intent) {
		// setup() brings the activity to the created, started, resumed and visible state.
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		idle();
		return activity;
	}

	/** Starts the activity that {@code from} asked for, with the intent it used. */
	@SuppressWarnings("unchecked")
	private static Activity next(Activity from) throws ClassNotFoundException {
		// getNextStartedActivity removes the oldest recorded start, so each call consumes one
		// intent; null means the screen started nothing and the assertion fails.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
		// The class comes from the intent's component name, so the loop can follow any question or
		// result screen.
		return launch((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
	}

	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * A player with zero points, whose row id becomes the id extra every screen passes on.
	 */
	private static long newPlayer() {
		Usuario user = new Usuario();
		user.setNome("Ana");
		user.setPontos(0);
		return new DAOUsuario(RuntimeEnvironment.getApplication()).Insert(user);
	}

	private static int points(long id) {
		return new DAOUsuario(RuntimeEnvironment.getApplication()).Select(id).getPontos();
	}

	/**
	 * The tests use flag 1 for the Portuguese texts and flag 2 for the English ones.
	 */
	private static Intent question(Class<? extends Activity> type, int flag, long id) {
		return new Intent(RuntimeEnvironment.getApplication(), type)
				.putExtra("nome", "Ana").putExtra("flag", flag).putExtra("id", id);
	}

	@Test
	public void rightAnswersToAllFiftyQuestionsScore156() throws Exception {
		long id = newPlayer();
		Activity screen = launch(Pergunta01Activity_.class, question(Pergunta01Activity_.class, 1, id));
		List<String> visited = new ArrayList<String>();
		// The chain is followed while the screen is a question screen. The cap of 60 ends a chain
		// that never reaches the result screen, and the count check below then fails.
		while (screen instanceof ActionBarUtilActivity && visited.size() < 60) {
			String name = screen.getClass().getSimpleName();
			visited.add(name);
			// Screens must come in order: after the first visit the size is 1 and
			// Pergunta01Activity_ is expected; after the 29th, Pergunta29Activity_.
			assertEquals(String.format("Pergunta%02dActivity_", visited.size()), name);
			assertFalse(name + " shows no question", text(screen, R.id.tvPergunta).trim().isEmpty());
			// The pick for question n is character n - 1 of ANSWERS. Question 29 reads index 28,
			// the '3' in the third group, and so taps button three. Question 37 reads '0', so
			// nothing is tapped before confirming.
			int answer = ANSWERS.charAt(visited.size() - 1) - '0';
			if (answer > 0) {
				click(screen, BUTTONS[answer - 1]);
			}
			click(screen, R.id.btnConfirmar);
			screen = next(screen);
		}
		// Fifty question screens, then the result screen, whose shown total must match the points
		// stored for the player.
		assertEquals(50, visited.size());
		assertTrue(visited.contains("Pergunta29Activity_"));
		assertTrue(screen instanceof FinalActivity_);
		assertEquals("156", text(screen, R.id.tvDescricao));
		assertEquals(156, points(id));
	}

	@Test
	public void onlyTheLastPickCountsAndIsHighlighted() throws Exception {
		long id = newPlayer();
		Intent intent = question(Pergunta01Activity_.class, 1, id);

		// All four launches reuse one intent and so update the same player, whose points stay 0
		// until the right pick.
		Activity wrong = launch(Pergunta01Activity_.class, intent);
		click(wrong, R.id.btnOne);
		click(wrong, R.id.btnConfirmar);
		assertTrue(next(wrong) instanceof Pergunta02Activity_);
		assertEquals(0, points(id));

		Activity noPick = launch(Pergunta01Activity_.class, intent);
		click(noPick, R.id.btnConfirmar);
		assertTrue(next(noPick) instanceof Pergunta02Activity_);
		assertEquals(0, points(id));

		// Tapping a second button switches it to its clicked image and puts the first button back
		// to its plain image. The confirmed pick is three, which scores nothing.
		Activity changed = launch(Pergunta01Activity_.class, intent);
		click(changed, R.id.btnTwo);
		assertEquals(R.drawable.twoclick, drawableOf(changed, R.id.btnTwo));
		click(changed, R.id.btnThree);
		assertEquals(R.drawable.threeclick, drawableOf(changed, R.id.btnThree));
		assertEquals(R.drawable.two, drawableOf(changed, R.id.btnTwo));
		click(changed, R.id.btnConfirmar);
		assertTrue(next(changed) instanceof Pergunta02Activity_);
		assertEquals(0, points(id));

		Activity right = launch(Pergunta01Activity_.class, intent);
		click(right, R.id.btnTwo);
		click(right, R.id.btnConfirmar);
		Activity second = next(right);
		assertTrue(second instanceof Pergunta02Activity_);
		assertEquals(id, second.getIntent().getLongExtra("id", -1));
		// Button two is right on question 1 and adds 3 points; the id extra is carried on to
		// question 2.
		assertEquals(3, points(id));
		// A second tap, or a return to the answered screen, neither scores nor opens another screen.
		assertTrue(right.isFinishing());
		click(right, R.id.btnConfirmar);
		// Null shows the second tap queued no start, because next(right) already consumed the
		// first one.
		assertEquals(null, shadowOf(right).getNextStartedActivity());
		assertEquals(3, points(id));
	}

	private static int drawableOf(Activity activity, int id) {
		// getCreatedFromResId gives the resource the button's drawable was loaded from, which
		// tells the plain and the clicked images apart.
		return shadowOf(((ImageButton) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void englishFlagShowsEnglishTexts() throws Exception {
		long id = newPlayer();
		Pergunta02Activity_ q2 = launch(Pergunta02Activity_.class, question(Pergunta02Activity_.class, 2, id));
		// The title is checked before carregarIngles is called directly; afterwards the question
		// text must equal getPergunta(1) and the five captions the English words.
		assertEquals("My IQ Test", q2.getSupportActionBar().getTitle().toString());
		q2.carregarIngles();
		assertEquals(q2.getPergunta(1), text(q2, R.id.tvPergunta));
		String[] captions = { "Dreaming", "Resting", "Asleep", "Relaxed", "Tired" };
		int[] ids = { R.id.tvResposta01, R.id.tvResposta02, R.id.tvResposta03, R.id.tvResposta04, R.id.tvResposta05 };
		for (int i = 0; i < ids.length; i++) {
			assertEquals(captions[i], text(q2, ids[i]));
		}

		// Question 50 leads straight to the result screen. Button two is right there and worth 4,
		// which is the score the English result screen shows.
		Activity q50 = launch(Pergunta50Activity_.class, question(Pergunta50Activity_.class, 2, id));
		click(q50, R.id.btnTwo);
		click(q50, R.id.btnConfirmar);
		Activity result = next(q50);
		assertTrue(result instanceof FinalActivity_);
		assertEquals("YOUR SCORE IS:", text(result, R.id.tvTitulo));
		assertTrue(text(result, R.id.tvTipo).startsWith("FINAL RESULT:"));
		assertEquals("4", text(result, R.id.tvDescricao));
	}

	@Test
	public void helpMenuOpensDialogThatOkCloses() {
		Activity q1 = launch(Pergunta01Activity_.class, question(Pergunta01Activity_.class, 1, newPlayer()));
		// clickMenuItem returns what the activity's menu handling returned, so true means the help
		// item was handled.
		assertTrue(shadowOf(q1).clickMenuItem(R.id.action_ajuda));
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		assertTrue(dialog.isShowing());
		// The shown text must equal the text of a fresh inflation of dialog_detalhesenvio.
		TextView expected = (TextView) LayoutInflater.from(q1).inflate(R.layout.dialog_detalhesenvio, null);
		TextView shown = (TextView) shadowOf(dialog).getView();
		assertEquals(expected.getText().toString(), shown.getText().toString());
		// The positive button must dismiss the dialog once the looper has run.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
	}
}
