/*
 * Runs the LogDao operations on the Log table through the given RoomDatabase. The constructor
 * builds three reusable statements: an insert and an update that bind a Log's fields to
 * placeholders, and a delete-all. Each write runs inside a transaction that commits only if
 * setTransactionSuccessful is reached. Each read runs a query, copies every cursor row into a new
 * Log, and closes the cursor and releases the query in a finally block.
 */
package way.cybertrade.rs.way.room;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class LogDao_Impl implements LogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLog;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLog;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public LogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLog = new EntityInsertionAdapter<Log>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks the next rowid. For example, a
        // Log with id 0 gets a fresh id, while id 7 is stored as 7. OR ABORT makes a key conflict
        // throw and undoes this statement.
        return "INSERT OR ABORT INTO `Log`(`id`,`type`,`message`,`time`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Log value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.type);
        if (value.message == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.message);
        }
        stmt.bindLong(4, value.time);
      }
    };
    this.__updateAdapterOfLog = new EntityDeletionOrUpdateAdapter<Log>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: placeholder 1 rewrites it with the same value and placeholder 5
        // selects the row. The update therefore touches only the row whose id matches, and changes
        // nothing if none does.
        return "UPDATE OR ABORT `Log` SET `id` = ?,`type` = ?,`message` = ?,`time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Log value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.type);
        if (value.message == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.message);
        }
        stmt.bindLong(4, value.time);
        stmt.bindLong(5, value.id);
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names ignore case, so log names the same table as `Log` in the insert.
        final String query = "DELETE FROM log";
        return query;
      }
    };
  }

  @Override
  public void insertSingle(Log log) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLog.insert(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(List<Log> logs) {
    __db.beginTransaction();
    try {
      // All logs go in one transaction, so a conflict on any item rolls back the whole list. An
      // empty list commits without writing.
      __insertionAdapterOfLog.insert(logs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Log log) {
    __db.beginTransaction();
    try {
      // The count of changed rows that handle returns is dropped, so updating a Log whose id has
      // no row finishes without error.
      __updateAdapterOfLog.handle(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<Log> getAllLogs() {
    // Returns at most the 100 newest rows by time. With fewer rows the list is shorter, and with
    // none it is empty, not null.
    final String _sql = "SELECT * FROM log order by time desc limit 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final List<Log> _result = new ArrayList<Log>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Log _item;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        // The constructor takes no id, so the stored id is copied onto the object after it is
        // built.
        _item = new Log(_tmpType,_tmpMessage,_tmpTime);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Log> getByType(int type) {
    // Matches type exactly and sets no order, so rows come back in whatever order SQLite returns
    // them. No match gives an empty list.
    final String _sql = "select * from log where type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final List<Log> _result = new ArrayList<Log>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Log _item;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item = new Log(_tmpType,_tmpMessage,_tmpTime);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
