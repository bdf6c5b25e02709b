/*
 * Opens the database through SQLiteHelper at version 1, handing it the table creation and drop
 * scripts. closeDB closes both the database and the helper.
 */
package dao;

import android.content.Context;

public class SQL extends DAO {
	public static String droptable;
	/**
	 * Drops the user table, which the create script then builds again.
	 */
	private static final String SCRIPT_DATABASE_DELETE = "DROP TABLE IF EXISTS " + USUARIO;
	/**
	 * The id is autoincrement, so Insert does not need to set idusuario.
	 */
	private static final String[] SCRIPT_DATABASE_CREATE = {
		"create table usuario ( idusuario integer primary key autoincrement, nome text not null, pontos int, hora int, minuto int );"
	};
	
	private SQLiteHelper dbHelper;
	
	public SQL(Context ctx){
		super();
		dbHelper = new SQLiteHelper(ctx, NOME_BANCO, VERSAO_BANCO, SCRIPT_DATABASE_CREATE,SCRIPT_DATABASE_DELETE);
		db = dbHelper.getWritableDatabase();
	}
	
	@Override
	public void closeDB() {
		super.closeDB();
		if (dbHelper != null) {
			dbHelper.close();
		}
	}
}
