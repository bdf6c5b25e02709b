/*
 * Generic data-access contract: insert, update, delete, select by id or all, and a Cursor.
 */
package interfaces;

import android.database.Cursor;

import java.util.List;

public interface IDAO<T> {

    public long Insert(T object);

    public long Update(T object);

    public long Delete(long id);

    T Select(long id);

    List<T> Select();

    Cursor getCursor();
}
