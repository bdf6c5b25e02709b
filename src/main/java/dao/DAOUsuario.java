/*
 * Reads and writes rows of the usuario table through a database opened by SQL. Insert and Update
 * build ContentValues from a Usuario, and the two Select methods map cursor columns back onto
 * Usuario objects. getCursor supplies the full-table query that the list Select walks.
 */
package dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import interfaces.IDAO;

import java.util.ArrayList;
import java.util.List;

import model.Usuario;

public class DAOUsuario extends DAO implements IDAO<Usuario> {
	
	public SQLiteDatabase db;
	/**
	 * Static, so each new DAOUsuario replaces the instance that every other one sees here.
	 */
	public static DAO dao;
	
	public DAOUsuario(Context cntx) {
		dao  = new SQL(cntx);
		db = dao.db;
		// The inherited field too, so that closeDB closes this database.
		super.db = db;
	}
	
	@Override
	public long Insert(Usuario item) {
		ContentValues values = new ContentValues();
		
		values.put(Usuario.NOME, item.getNome());
		values.put(Usuario.PONTOS, item.getPontos());
		values.put(Usuario.HORA, item.getHora());
		values.put(Usuario.MINUTO, item.getMinutos());
		
		// Returns the new row id, or -1 when the row is rejected, for example a null name, since
		// the create script declares nome not null.
		long id = db.insert(USUARIO, "", values);
		return id;
	}

	@Override
	public long Update(Usuario item) {
		ContentValues values = new ContentValues();
		
		values.put(Usuario.PONTOS, item.getPontos());
		String _id = String.valueOf(item.getIdUsuario());
		
		String where = Usuario.IDUSUARIO + "=?";
		String[] whereArgs = {_id};
		// Returns how many rows matched the id, 0 when none; only the points column changes.
		int count = db.update(USUARIO, values, where, whereArgs);
		return count;
	}

	@Override
	public List<Usuario> Select() {
		
		Cursor c = getCursor();
		
		List<Usuario> usuarios = new ArrayList<Usuario>();
		
		if (c.moveToFirst()) {

			// Recuperando indices das colunas
			int idxIdUsuario = c.getColumnIndex(Usuario.IDUSUARIO);
			int idxNome = c.getColumnIndex(Usuario.NOME);
			int idxPontos = c.getColumnIndex(Usuario.PONTOS);
			int idxHora = c.getColumnIndex(Usuario.HORA);
			int idxMinuto = c.getColumnIndex(Usuario.MINUTO);

			// Recuperando os Usuario
			do {
				Usuario usuario = new Usuario();
				usuarios.add(usuario);
				
				usuario.setIdUsuario(c.getLong(idxIdUsuario));
				usuario.setNome(c.getString(idxNome));
				usuario.setPontos(c.getInt(idxPontos));
				usuario.setHora(c.getInt(idxHora));
				usuario.setMinutos(c.getInt(idxMinuto));

			} while (c.moveToNext());
		}
		c.close();
		return usuarios;
	}

	@Override
	public Usuario Select(long id) {
		Usuario usuario = null;
		// Columns are read by position 0 to 4, so Usuario.colunas must list id, name, points, hour
		// and minute in that order; no matching row returns null.
		Cursor c = db.query(true, USUARIO, Usuario.colunas,
				Usuario.IDUSUARIO + "=" + id, null, null, null, null, null);
		
		if(c.getCount() > 0){
			c.moveToFirst();
			usuario = new Usuario();
			usuario.setIdUsuario(c.getLong(0));
			usuario.setNome(c.getString(1));
			usuario.setPontos(c.getInt(2));
			usuario.setHora(c.getInt(3));
			usuario.setMinutos(c.getInt(4));
		}
		c.close();
		return usuario;
	}

	@Override
	public long Delete(long id) {
		String where = Usuario.IDUSUARIO + "=?";
		String _id = String.valueOf(id);
		String[] whereArgs = { _id };
		int count = db.delete(USUARIO, where, whereArgs);
		return count; 
	}

	@Override
	public Cursor getCursor() {
		Cursor cursor = null;
		try {
			// Ordered by points ascending, so the list Select returns the lowest score first; a
			// SQLException leaves the cursor null.
			cursor = db.query(USUARIO, Usuario.colunas, null, null, null,
					null, Usuario.PONTOS, null);
		} catch (SQLException ex) {

		}
		return cursor;
	}
	
	
}
