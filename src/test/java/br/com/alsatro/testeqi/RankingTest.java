/*
 * Checks the result screen's ranking path over real HTTP. One test starts RankingService
 * in-process on a free port and points SoapService.url at it. It then sends two scores under a set
 * location fix and reads the ranking list back. The other test points the url at a port nothing
 * listens on and expects an alert instead of a new screen. setUp saves SoapService.url and
 * tearDown restores it and stops any server, because url is a static shared by all later tests.
 */
package br.com.alsatro.testeqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import dao.DAOUsuario;
import model.Usuario;
import ranking.RankingService;
import utils.Dialogs;
import ws.SoapService;

@RunWith(RobolectricTestRunner.class)
public class RankingTest {

	private String urlOriginal;
	private RankingService service;

	@Before
	public void setUp() {
		urlOriginal = SoapService.url;
	}

	@After
	public void tearDown() {
		SoapService.url = urlOriginal;
		if (service != null) {
			service.stop();
		}
	}

	/** Idles the main looper until the condition holds, failing after ten seconds. */
	private static <T> T await(String what, Supplier<T> value) throws InterruptedException {
		// Polls in 20 ms steps and idles the main looper each round, giving work that ends outside
		// the looper time to post its result. Null or Boolean.FALSE counts as not ready; any other
		// value ends the wait.
		long limit = System.currentTimeMillis() + 10_000;
		while (System.currentTimeMillis() < limit) {
			shadowOf(Looper.getMainLooper()).idle();
			T v = value.get();
			if (v != null && !Boolean.FALSE.equals(v)) {
				return v;
			}
			Thread.sleep(20);
		}
		fail("timed out waiting for " + what);
		// fail throws, so this return never runs.
		return null;
	}

	/** A result screen for a stored player, as the last question starts it. */
	private static FinalActivity_ resultScreen(String nome, int pontos) {
		Usuario u = new Usuario();
		u.setNome(nome);
		u.setPontos(pontos);
		long id = new DAOUsuario(RuntimeEnvironment.getApplication()).Insert(u);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinalActivity_.class)
				.putExtra("id", id).putExtra("flag", 1);
		FinalActivity_ activity = Robolectric.buildActivity(FinalActivity_.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** Sends the player's score and returns the activity the result screen starts on success. */
	private static Intent sendScore(String nome, int pontos) throws InterruptedException {
		FinalActivity_ activity = resultScreen(nome, pontos);
		activity.findViewById(R.id.btnRanking).performClick();
		// The ranking screen starts only after the service has answered, so its start is awaited,
		// not read at once.
		Intent next = await("the ranking screen to start", () -> shadowOf(activity).getNextStartedActivity());
		assertEquals(RankingActivity_.class.getName(), next.getComponent().getClassName());
		return next;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static TextView findText(View view, String text) {
		// Depth-first search for the first TextView whose text equals the given string; null when
		// none in the tree matches.
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return (TextView) view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				TextView found = findText(group.getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void scoresSentFromResultScreenAreListedBestFirst() throws Exception {
		// Port 0 lets the system choose a free port, which getPort then reads back for the url.
		service = new RankingService(0);
		service.start();
		SoapService.url = "http://127.0.0.1:" + service.getPort() + "/RankingService";

		Location fix = new Location(LocationManager.NETWORK_PROVIDER);
		fix.setLatitude(-23.55);
		fix.setLongitude(-46.63);
		ShadowLocationManager locationManager = shadowOf((LocationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.LOCATION_SERVICE));
		// Both providers get the same fix, so the screen finds coordinates whichever provider it
		// asks.
		locationManager.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
		locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// The service prints each entry it keeps, so System.out is captured here; finally restores
		// it even when a send fails.
		System.setOut(new PrintStream(printed, true));
		Intent next;
		try {
			sendScore("Ana", 40);
			next = sendScore("Bruno", 90);
		} finally {
			System.setOut(console);
		}
		// The printed line shows that the fix's coordinates, the name and the points all reached
		// the service.
		assertTrue(printed.toString().contains("latitude=-23.55 longitude=-46.63 nome=Bruno pontos=90"));

		RankingActivity_ ranking = Robolectric.buildActivity(RankingActivity_.class, next).setup().get();
		ListView list = (ListView) ranking.findViewById(R.id.lvRanking);
		// The adapter is awaited because the list is filled only after the service answers.
		ListAdapter adapter = await("the ranking list", list::getAdapter);
		// The later, higher score is listed first: row 0 is rank 1 with 90 points, row 1 rank 2
		// with 40.
		assertEquals(2, adapter.getCount());
		View first = adapter.getView(0, null, list);
		View second = adapter.getView(1, null, list);
		assertEquals("1", text(first, R.id.tvRank));
		assertEquals("Bruno", text(first, R.id.tvTexto));
		assertEquals("90", text(first, R.id.tvTitulo));
		assertEquals("2", text(second, R.id.tvRank));
		assertEquals("Ana", text(second, R.id.tvTexto));
		assertEquals("40", text(second, R.id.tvTitulo));
		assertFalse(Dialogs.getDialog().isShowing());
	}

	@Test
	public void unreachableServiceShowsAlertOnResultScreen() throws Exception {
		int closedPort;
		// Binding port 0 and closing the socket yields a port with no listener, so the connection
		// fails.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		SoapService.url = "http://127.0.0.1:" + closedPort + "/RankingService";

		FinalActivity_ activity = resultScreen("Carla", 70);
		activity.findViewById(R.id.btnRanking).performClick();
		// The dialog is already showing right after the click, before the failed call ends.
		assertTrue(Dialogs.getDialog().isShowing());

		View decor = activity.getWindow().getDecorView();
		// The alert is looked up by its text in the window's view tree. The dialog must then be
		// closed and no screen started.
		TextView alert = await("the alert", () -> findText(decor, "Erro ao enviar, tente novamente"));
		assertTrue(alert.isShown());
		assertFalse(Dialogs.getDialog().isShowing());
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
	}
}
