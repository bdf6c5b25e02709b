package ws;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * SOAP 1.1 over HTTP to the online ranking service. The address is read from the system property
 * ranking.url, which defaults to a service on this machine.
 */
public class SoapService {

	public static final String NAMESPACE = "http://tempuri.org/";

	public static String url = System.getProperty("ranking.url", "http://127.0.0.1:8089/RankingService");

	/**
	 * Posts one operation with its parameters, given as name and value pairs, and returns a parser
	 * over the whole answer, read before the connection is closed; throws when the service cannot
	 * be reached or answers with an error.
	 */
	static XmlPullParser call(String operation, String... parametros) throws Exception {
		StringBuilder xml = new StringBuilder();
		xml.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
			.append("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>")
			.append("<").append(operation).append(" xmlns=\"").append(NAMESPACE).append("\">");
		for (int i = 0; i < parametros.length; i += 2) {
			xml.append("<").append(parametros[i]).append(">")
				.append(escape(parametros[i + 1]))
				.append("</").append(parametros[i]).append(">");
		}
		xml.append("</").append(operation).append("></soap:Body></soap:Envelope>");
		byte[] corpo = xml.toString().getBytes("UTF-8");

		HttpURLConnection conexao = (HttpURLConnection) new URL(url).openConnection();
		conexao.setConnectTimeout(5000);
		conexao.setReadTimeout(15000);
		conexao.setDoOutput(true);
		conexao.setRequestMethod("POST");
		conexao.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
		conexao.setRequestProperty("SOAPAction", "\"" + NAMESPACE + operation + "\"");
		conexao.setFixedLengthStreamingMode(corpo.length);
		ByteArrayOutputStream resposta = new ByteArrayOutputStream();
		try {
			OutputStream out = conexao.getOutputStream();
			out.write(corpo);
			out.close();
			int status = conexao.getResponseCode();
			if (status != HttpURLConnection.HTTP_OK) {
				throw new Exception("HTTP " + status);
			}
			InputStream in = conexao.getInputStream();
			byte[] buffer = new byte[4096];
			for (int lidos; (lidos = in.read(buffer)) != -1;) {
				resposta.write(buffer, 0, lidos);
			}
			in.close();
		} finally {
			conexao.disconnect();
		}
		XmlPullParser parser = Xml.newPullParser();
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
		parser.setInput(new ByteArrayInputStream(resposta.toByteArray()), "UTF-8");
		return parser;
	}

	private static String escape(String valor) {
		if (valor == null) {
			return "";
		}
		return valor.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
