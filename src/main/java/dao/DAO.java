/*
 * Holds the SQLite handle. The Context constructor opens the private database tmqi2, while
 * subclasses use the empty constructor and set db themselves.
 */
package dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DAO {
	
	protected SQLiteDatabase db;
	public static final String USUARIO = "usuario";
	
	protected final String NOME_BANCO = "tmqi2";
	protected final int VERSAO_BANCO = 1;
	
	protected DAO(){}
	
	public DAO(Context ctx){
		db = ctx.openOrCreateDatabase(NOME_BANCO, Context.MODE_PRIVATE, null);
	}
		
	public void closeDB(){
		if(db != null){
			db.close();
		}
	}

}
