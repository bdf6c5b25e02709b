package ws;

import org.xmlpull.v1.XmlPullParser;

/**
 * Sends one score to the online ranking.
 */
public class SoapAdicionarRank {

	/**
	 * True when the service kept the entry; false when it refused it or could not be reached.
	 */
	public static boolean AdicionarRanking(String latitude, String longitude, String nome, int pontos, String idAparelho) {
		try {
			XmlPullParser parser = SoapService.call("AdicionarRanking",
					"latitude", latitude, "longitude", longitude, "nome", nome,
					"pontos", String.valueOf(pontos), "idAparelho", idAparelho);
			for (int evento = parser.getEventType(); evento != XmlPullParser.END_DOCUMENT; evento = parser.next()) {
				if (evento == XmlPullParser.START_TAG && parser.getName().equals("AdicionarRankingResult")) {
					return Boolean.parseBoolean(parser.nextText().trim());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
}
