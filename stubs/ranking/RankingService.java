/*
 * Stand-in for the online ranking SOAP service, which can't be had: a small SOAP 1.1 server on
 * loopback, JDK only, that keeps the entries in memory.
 *   AdicionarRanking(latitude, longitude, nome, pontos, idAparelho) keeps the entry, prints it and
 *   answers true.
 *   ListaRank(page) answers ten entries from the offset page, most points first.
 * Start: java stubs/ranking/RankingService.java [port]   (port 8089 by default)
 */
package ranking;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class RankingService {

	private static class Entrada {
		String latitude, longitude, nome, idAparelho;
		int pontos;
	}

	private final List<Entrada> entradas = new ArrayList<Entrada>();
	private final HttpServer server;

	public RankingService(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
	}

	public static void main(String[] args) throws IOException {
		RankingService service = new RankingService(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
		service.start();
		System.out.println("Ranking service listening on http://127.0.0.1:" + service.getPort() + "/RankingService");
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	private void handle(HttpExchange exchange) throws IOException {
		String resposta;
		int status = 200;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Document doc = factory.newDocumentBuilder().parse(new ByteArrayInputStream(exchange.getRequestBody().readAllBytes()));
			Element body = (Element) doc.getElementsByTagNameNS("*", "Body").item(0);
			Element operacao = first(body);
			String nome = operacao.getLocalName();
			if (nome.equals("AdicionarRanking")) {
				resposta = envelope("<AdicionarRankingResponse xmlns=\"http://tempuri.org/\"><AdicionarRankingResult>"
						+ adicionar(operacao) + "</AdicionarRankingResult></AdicionarRankingResponse>");
			} else if (nome.equals("ListaRank")) {
				resposta = envelope("<ListaRankResponse xmlns=\"http://tempuri.org/\"><ListaRankResult>"
						+ listar(Integer.parseInt(valor(operacao, "page"))) + "</ListaRankResult></ListaRankResponse>");
			} else {
				throw new IllegalArgumentException("unknown operation " + nome);
			}
		} catch (Exception e) {
			status = 500;
			resposta = envelope("<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + escape(String.valueOf(e.getMessage()))
					+ "</faultstring></soap:Fault>");
		}
		byte[] bytes = resposta.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private boolean adicionar(Element operacao) {
		Entrada e = new Entrada();
		e.latitude = valor(operacao, "latitude");
		e.longitude = valor(operacao, "longitude");
		e.nome = valor(operacao, "nome");
		e.pontos = Integer.parseInt(valor(operacao, "pontos"));
		e.idAparelho = valor(operacao, "idAparelho");
		synchronized (entradas) {
			entradas.add(e);
		}
		System.out.println("AdicionarRanking latitude=" + e.latitude + " longitude=" + e.longitude + " nome=" + e.nome
				+ " pontos=" + e.pontos + " idAparelho=" + e.idAparelho);
		return true;
	}

	private String listar(int offset) {
		List<Entrada> ordenadas;
		synchronized (entradas) {
			ordenadas = new ArrayList<Entrada>(entradas);
		}
		ordenadas.sort(Comparator.comparingInt((Entrada e) -> e.pontos).reversed());
		StringBuilder xml = new StringBuilder();
		for (int i = Math.max(offset, 0); i < Math.min(offset + 10, ordenadas.size()); i++) {
			Entrada e = ordenadas.get(i);
			xml.append("<Usuario><nome>").append(escape(e.nome)).append("</nome><pontos>").append(e.pontos)
				.append("</pontos></Usuario>");
		}
		return xml.toString();
	}

	private static Element first(Element parent) {
		for (org.w3c.dom.Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				return (Element) n;
			}
		}
		throw new IllegalArgumentException("empty body");
	}

	private static String valor(Element operacao, String nome) {
		org.w3c.dom.NodeList nodes = operacao.getElementsByTagNameNS("*", nome);
		if (nodes.getLength() == 0) {
			throw new IllegalArgumentException("missing " + nome);
		}
		return nodes.item(0).getTextContent();
	}

	private static String envelope(String conteudo) {
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
				+ conteudo + "</soap:Body></soap:Envelope>";
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
