package model;

/**
 * A player row of the usuario table: name, points and the hour and minute the test started.
 */
public class Usuario {

	public static final String IDUSUARIO = "idusuario";
	public static final String NOME = "nome";
	public static final String PONTOS = "pontos";
	public static final String HORA = "hora";
	public static final String MINUTO = "minuto";

	/**
	 * Column order read by position in DAOUsuario.Select(long).
	 */
	public static final String[] colunas = { IDUSUARIO, NOME, PONTOS, HORA, MINUTO };

	private long idUsuario;
	private String nome;
	private int pontos;
	private int hora;
	private int minutos;

	public long getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(long idUsuario) {
		this.idUsuario = idUsuario;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public int getPontos() {
		return pontos;
	}

	public void setPontos(int pontos) {
		this.pontos = pontos;
	}

	public int getHora() {
		return hora;
	}

	public void setHora(int hora) {
		this.hora = hora;
	}

	public int getMinutos() {
		return minutos;
	}

	public void setMinutos(int minutos) {
		this.minutos = minutos;
	}
}
