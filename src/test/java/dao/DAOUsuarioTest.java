/*
 * Runs DAOUsuario through insert, select by id, a partial update, the full list and delete on the
 * Robolectric app database, checking each step's result.
 */
package dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import model.Usuario;

@RunWith(RobolectricTestRunner.class)
public class DAOUsuarioTest {

	private static Usuario usuario(String nome, int pontos) {
		Usuario u = new Usuario();
		u.setNome(nome);
		u.setPontos(pontos);
		u.setHora(14);
		u.setMinutos(30);
		return u;
	}

	@Test
	public void playerRecordsLifecycle() {
		DAOUsuario dao = new DAOUsuario(RuntimeEnvironment.getApplication());
		long ana = dao.Insert(usuario("Ana", 0));
		long bia = dao.Insert(usuario("Bia", 20));
		// Ids are positive and grow with each insert.
		assertTrue(ana > 0 && bia > ana);

		Usuario lida = dao.Select(ana);
		assertEquals(ana, lida.getIdUsuario());
		assertEquals("Ana", lida.getNome());
		assertEquals(0, lida.getPontos());
		assertEquals(14, lida.getHora());
		assertEquals(30, lida.getMinutos());

		Usuario pontos = new Usuario();
		pontos.setIdUsuario(ana);
		pontos.setPontos(35);
		// The update object holds only the id and points. Update reports one changed row, and the
		// name read back stays as stored.
		assertEquals(1, dao.Update(pontos));
		assertEquals(35, dao.Select(ana).getPontos());
		assertEquals("Ana", dao.Select(ana).getNome());

		List<Usuario> todos = dao.Select();
		assertEquals(2, todos.size());
		// The later-inserted row comes first here even though it holds fewer points, 20 against
		// 35.
		assertEquals("Bia", todos.get(0).getNome());
		assertEquals("Ana", todos.get(1).getNome());

		assertEquals(1, dao.Delete(bia));
		// After delete, Select by that id gives null and the list shrinks to one row.
		assertNull(dao.Select(bia));
		assertEquals(1, dao.Select().size());
	}
}
