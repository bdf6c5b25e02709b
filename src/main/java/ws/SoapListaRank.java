package ws;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

import model.Usuario;

/**
 * Reads one page of the online ranking.
 */
public class SoapListaRank {

	/**
	 * The entries from the offset page, best first, with name and points; an empty list when the
	 * service cannot be reached or answers badly.
	 */
	public static List<Usuario> ListaRank(int page) {
		List<Usuario> usuarios = new ArrayList<Usuario>();
		try {
			XmlPullParser parser = SoapService.call("ListaRank", "page", String.valueOf(page));
			Usuario usuario = null;
			for (int evento = parser.getEventType(); evento != XmlPullParser.END_DOCUMENT; evento = parser.next()) {
				if (evento != XmlPullParser.START_TAG) {
					continue;
				}
				String nome = parser.getName();
				if (nome.equals("Usuario")) {
					usuario = new Usuario();
					usuarios.add(usuario);
				} else if (usuario != null && nome.equals(Usuario.NOME)) {
					usuario.setNome(parser.nextText());
				} else if (usuario != null && nome.equals(Usuario.PONTOS)) {
					usuario.setPontos(Integer.parseInt(parser.nextText().trim()));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			usuarios.clear();
		}
		return usuarios;
	}
}
