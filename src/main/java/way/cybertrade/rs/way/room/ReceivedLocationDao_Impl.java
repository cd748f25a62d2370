/*
 * Stores, changes and reads ReceivedLocation rows in a SQLite table through Room's runtime
 * helpers. The constructor builds an insertion adapter, a delete-by-id adapter, a full-row update
 * adapter and three shared delete statements. Each one pairs its SQL text with a bind method that
 * copies object fields into numbered placeholders. The write methods wrap these helpers in a
 * begin, mark-successful, end transaction, so a failure part way rolls the whole call back. The
 * read methods take a pooled query, walk the cursor and copy each column into a new
 * ReceivedLocation. Date fields cross the database boundary only through Converters, as a Long or
 * as NULL.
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
import java.util.Date;
import java.util.List;

/**
 * Implements ReceivedLocationDao against one RoomDatabase. Every method does its database work
 * directly on the calling thread and returns after it finishes. Nothing is cached between calls,
 * so each read runs its SQL again and sees the current table contents.
 */
@SuppressWarnings("unchecked")
public class ReceivedLocationDao_Impl implements ReceivedLocationDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against. The same
   * instance is handed to each helper in the constructor, so their statements and the transactions
   * begun in the write methods all act on this one database.
   */
  private final RoomDatabase __db;

  /**
   * Turns one ReceivedLocation into one INSERT. insertList uses it for many rows and insertSingle
   * for one, and both call it only inside a transaction they have opened.
   */
  private final EntityInsertionAdapter __insertionAdapterOfReceivedLocation;

  /**
   * Deletes rows by id only. delete runs it once for each argument through handleMultiple.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfReceivedLocation;

  /**
   * Rewrites all 27 columns of the row whose id equals the object's id. It is used only by update.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfReceivedLocation;

  /**
   * Holds the compiled 15-day purge, so repeated calls to deleteOlderThen15 can reuse one
   * statement. Each acquire on it must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThen15;

  /**
   * Shared statement for the 30-day purge, used only by deleteOlderThen30 under the same acquire
   * and release rule as the 15-day one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThen30;

  /**
   * Shared statement for the 60-day purge, used only by deleteOlderThen60. Its cutoff lies
   * furthest in the past, so it removes the fewest rows of the three.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThen60;

  /**
   * Builds every write helper once, when the DAO is created. Each helper calls its createQuery
   * only when its statement is first needed, not here, so constructing the DAO does not touch the
   * table.
   */
  public ReceivedLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous insertion adapter keeps its SQL and its bind method side by side. The column
    // list in the INSERT and the order of the bind calls must always change together, or values
    // land in the wrong columns.
    this.__insertionAdapterOfReceivedLocation = new EntityInsertionAdapter<ReceivedLocation>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database assigns a fresh key, while any
        // non-zero id is inserted as given. For example, an object with id 0 gets a new key; an
        // object with id 12 is stored with id 12, and if a row 12 already exists, OR ABORT stops
        // the statement with a constraint error.
        return "INSERT OR ABORT INTO `ReceivedLocation`(`id`,`status`,`shownToUser`,`name`,`count`,`favorite`,`phone`,`messageSentTime`,`messageReceivedTime`,`locationTime`,`longitude`,`latitude`,`accuraccy`,`zoomLevelSelected`,`statusSmsSentSuccessfully`,`statusSmsDelivered`,`mood`,`column1`,`column2`,`column3`,`column4`,`column5`,`column6`,`column7`,`column8`,`column9`,`column10`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity. When a list is inserted, the same statement is reused for each
      // element, so every index is bound on every call. Nulls go through bindNull rather than
      // being skipped, so a value from the previous element cannot carry over.
      @Override
      public void bind(SupportSQLiteStatement stmt, ReceivedLocation value) {
        // Placeholder indexes start at 1 and follow the column list. Index 1 is id, which passes
        // through nullif in the SQL above.
        stmt.bindLong(1, value.id);
        // status and shownToUser are stored as plain ints with no range check.
        // getAllNotShownLocations later filters on status = 2 and shownToUser = 0.
        stmt.bindLong(2, value.status);
        stmt.bindLong(3, value.shownToUser);
        // A nullable String must use bindNull when it is null, because bindString does not accept
        // null. The same test repeats for phone, longitude, latitude, mood and column1 to column5.
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        stmt.bindLong(5, value.count);
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The readers turn
        // any non-zero value back into true.
        _tmp = value.favorite ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.phone == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.phone);
        }
        // A Date is stored as the Long that Converters.dateToTimestamp returns. A null result is
        // stored as SQL NULL rather than as a number, which lets the readers' isNull checks
        // restore a null Date.
        final Long _tmp_1 = Converters.dateToTimestamp(value.messageSentTime);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        // messageReceivedTime is the sort key of several readers. Its stored value decides which
        // rows fall inside their 50-row limits.
        final Long _tmp_2 = Converters.dateToTimestamp(value.messageReceivedTime);
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        // locationTime is the column that getLocationsForDateAndPerson tests with BETWEEN. Its
        // range bounds are converted by the same Converters call, so both sides compare as the
        // same kind of Long.
        final Long _tmp_3 = Converters.dateToTimestamp(value.locationTime);
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        // Longitude and latitude are bound as strings, exactly as the object holds them. No
        // numeric parsing or validation happens on the way in.
        if (value.longitude == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.longitude);
        }
        if (value.latitude == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.latitude);
        }
        // accuraccy is bound with bindDouble. The readers read it back with getFloat into the same
        // field.
        stmt.bindDouble(13, value.accuraccy);
        // zoomLevelSelected and the two SMS status fields are bound as longs with no range check,
        // so any int value on the object is accepted.
        stmt.bindLong(14, value.zoomLevelSelected);
        stmt.bindLong(15, value.statusSmsSentSuccessfully);
        stmt.bindLong(16, value.statusSmsDelivered);
        // mood and column1 to column5 follow the same null-to-bindNull rule as name. Each keeps
        // its own index, from 17 to 22.
        if (value.mood == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.mood);
        }
        if (value.column1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.column1);
        }
        if (value.column2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.column2);
        }
        if (value.column3 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.column3);
        }
        if (value.column4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.column4);
        }
        if (value.column5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.column5);
        }
        // column6 to column8 are bound as integers, and column9 and column10 as doubles. Every
        // reader uses the matching getInt and getDouble calls.
        stmt.bindLong(23, value.column6);
        stmt.bindLong(24, value.column7);
        stmt.bindLong(25, value.column8);
        stmt.bindDouble(26, value.column9);
        // Index 27 is the last placeholder. The number of bindings here must equal the 27 question
        // marks in the INSERT text.
        stmt.bindDouble(27, value.column10);
      }
    };
    // The deletion adapter ignores every field except id. A partly filled object still deletes the
    // right row as long as its id is correct.
    this.__deletionAdapterOfReceivedLocation = new EntityDeletionOrUpdateAdapter<ReceivedLocation>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is filled from value.id by the bind method below.
        return "DELETE FROM `ReceivedLocation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceivedLocation value) {
        // The id is bound exactly as held, with no nullif. After insertSingle the object's id
        // field is not updated, so an object still holding 0 deletes nothing unless a row really
        // has id 0.
        stmt.bindLong(1, value.id);
      }
    };
    // The update adapter writes every column from the object. Fields left unset on the object
    // overwrite the stored values, so read the row first when changing only some fields.
    this.__updateAdapterOfReceivedLocation = new EntityDeletionOrUpdateAdapter<ReceivedLocation>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 27 are the SET values and placeholder 28 is the WHERE id, so id is
        // bound twice. UPDATE OR ABORT makes a constraint failure stop the statement, and inside
        // update that exception prevents the commit.
        return "UPDATE OR ABORT `ReceivedLocation` SET `id` = ?,`status` = ?,`shownToUser` = ?,`name` = ?,`count` = ?,`favorite` = ?,`phone` = ?,`messageSentTime` = ?,`messageReceivedTime` = ?,`locationTime` = ?,`longitude` = ?,`latitude` = ?,`accuraccy` = ?,`zoomLevelSelected` = ?,`statusSmsSentSuccessfully` = ?,`statusSmsDelivered` = ?,`mood` = ?,`column1` = ?,`column2` = ?,`column3` = ?,`column4` = ?,`column5` = ?,`column6` = ?,`column7` = ?,`column8` = ?,`column9` = ?,`column10` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceivedLocation value) {
        // The bind order for indexes 1 to 27 repeats the insertion adapter exactly. Unlike the
        // INSERT, id goes in raw here, without nullif.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.status);
        stmt.bindLong(3, value.shownToUser);
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        stmt.bindLong(5, value.count);
        final int _tmp;
        // The same 1-or-0 mapping as on insert, so toggling favorite on the object and calling
        // update flips the stored flag.
        _tmp = value.favorite ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.phone == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.phone);
        }
        // The same Converters path as on insert. A date field set to null on the object clears
        // that column to NULL.
        final Long _tmp_1 = Converters.dateToTimestamp(value.messageSentTime);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final Long _tmp_2 = Converters.dateToTimestamp(value.messageReceivedTime);
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
        final Long _tmp_3 = Converters.dateToTimestamp(value.locationTime);
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_3);
        }
        // Coordinates are rewritten as strings even when unchanged, because the SET clause lists
        // every column.
        if (value.longitude == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.longitude);
        }
        if (value.latitude == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.latitude);
        }
        // accuraccy and the numeric columns below are always written. An object built without them
        // stores their Java default values, such as 0.
        stmt.bindDouble(13, value.accuraccy);
        stmt.bindLong(14, value.zoomLevelSelected);
        stmt.bindLong(15, value.statusSmsSentSuccessfully);
        stmt.bindLong(16, value.statusSmsDelivered);
        if (value.mood == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.mood);
        }
        if (value.column1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.column1);
        }
        if (value.column2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.column2);
        }
        if (value.column3 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.column3);
        }
        if (value.column4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.column4);
        }
        if (value.column5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.column5);
        }
        stmt.bindLong(23, value.column6);
        stmt.bindLong(24, value.column7);
        stmt.bindLong(25, value.column8);
        stmt.bindDouble(26, value.column9);
        stmt.bindDouble(27, value.column10);
        // The 28th binding feeds WHERE `id` = ?. SET assigns the same id value, so this adapter
        // never moves a row to a different key.
        stmt.bindLong(28, value.id);
      }
    };
    // Each purge compares messageSentTime, in milliseconds, against now minus N days.
    // strftime('%s', ...) yields whole seconds, and * 1000 scales them to milliseconds. For
    // example, if now is 2,000,000,000 seconds, the 15-day cutoff is (2,000,000,000 - 1,296,000) *
    // 1000 = 1,998,704,000,000.
    this.__preparedStmtOfDeleteOlderThen15 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row whose messageSentTime is NULL is kept, because NULL < x is never true in SQL. A
        // row exactly at the cutoff is also kept, since the test is strict. 'now' is read in UTC
        // seconds, so the device time zone does not shift the cutoff.
        final String _query = "DELETE FROM ReceivedLocation WHERE messageSentTime < strftime('%s','now','-15 day') * 1000";
        return _query;
      }
    };
    // 30 days is 2,592,000 seconds, so the cutoff is (now - 2,592,000) * 1000 milliseconds.
    this.__preparedStmtOfDeleteOlderThen30 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same NULL and strict-boundary rules as the 15-day statement apply here.
        final String _query = "DELETE FROM ReceivedLocation WHERE messageSentTime < strftime('%s','now','-30 day') * 1000";
        return _query;
      }
    };
    // 60 days is 5,184,000 seconds, so the cutoff is (now - 5,184,000) * 1000 milliseconds.
    this.__preparedStmtOfDeleteOlderThen60 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Any row older than 60 days is also older than 15 and 30 days, so the shorter purges
        // remove everything this one does and more.
        final String _query = "DELETE FROM ReceivedLocation WHERE messageSentTime < strftime('%s','now','-60 day') * 1000";
        return _query;
      }
    };
  }

  /**
   * Inserts every element in one transaction. If any row fails, for example through a duplicate
   * non-zero id under INSERT OR ABORT, endTransaction rolls back the rows inserted before it and
   * the exception reaches the caller. An empty list commits nothing.
   */
  @Override
  public void insertList(List<ReceivedLocation> locations) {
    // Begun before the adapter runs, so all the inserts in the list share this one transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReceivedLocation.insert(locations);
      // Reached only when every insert succeeded. Without this mark, endTransaction rolls the
      // transaction back.
      __db.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on whether the success mark was set. It runs even when
      // insert throws, so no transaction is left open.
      __db.endTransaction();
    }
  }

  /**
   * Returns the row id SQLite reports for the new row. For an object with id 0, that is the key
   * the database chose. The method does not write it back into single.id, so a caller that needs
   * it must copy it in.
   */
  @Override
  public long insertSingle(ReceivedLocation single) {
    __db.beginTransaction();
    try {
      // The id is held in _result so that setTransactionSuccessful can run before the return. The
      // finally block then commits before control reaches the caller.
      long _result = __insertionAdapterOfReceivedLocation.insertAndReturnId(single);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction on every path. If the insert threw, the mark was never set and the
      // row is rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Removes all given rows inside one transaction, so an exception from any single delete leaves
   * every listed row in place. The number of rows removed is not reported to the caller.
   */
  @Override
  public void delete(ReceivedLocation... location) {
    // The transaction covers every per-element delete that handleMultiple runs.
    __db.beginTransaction();
    try {
      // Each element is deleted by matching its id alone; all other fields are ignored. An id with
      // no row is skipped without error, and a call with no arguments deletes nothing.
      __deletionAdapterOfReceivedLocation.handleMultiple(location);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only if handleMultiple returned normally; otherwise every delete in this call is
      // undone.
      __db.endTransaction();
    }
  }

  /**
   * Rewrites one row chosen by id. The adapter's count of affected rows is discarded, so the
   * caller cannot tell whether a row with that id existed.
   */
  @Override
  public void update(ReceivedLocation location) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is 0 when the id is missing. That count
      // is dropped here, and a missing row is not an error.
      __updateAdapterOfReceivedLocation.handle(location);
      __db.setTransactionSuccessful();
    } finally {
      // Rolls back if handle threw, for example on an OR ABORT constraint failure.
      __db.endTransaction();
    }
  }

  /**
   * Removes rows sent more than 15 days before now. The shared statement is taken before the
   * transaction and given back in finally, so it returns to its owner whether or not the delete
   * throws.
   */
  @Override
  public void deleteOlderThen15() {
    // Acquired outside the try block, so if acquire itself fails there is nothing to release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThen15.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is dropped here. Zero
      // matching rows is a normal outcome.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Must follow every acquire. Without the release, the shared statement stays marked as in
      // use, and later calls would each compile a fresh statement instead of reusing it.
      __preparedStmtOfDeleteOlderThen15.release(_stmt);
    }
  }

  /**
   * The same shape as deleteOlderThen15 with a 30-day cutoff. Rows newer than 30 days, and rows
   * with no messageSentTime, survive.
   */
  @Override
  public void deleteOlderThen30() {
    // Takes the 30-day shared statement. It is released in finally after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThen30.acquire();
    __db.beginTransaction();
    try {
      // The delete runs inside the transaction begun just above. It only becomes permanent when
      // endTransaction commits it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the statement back so the next deleteOlderThen30 call can reuse it.
      __preparedStmtOfDeleteOlderThen30.release(_stmt);
    }
  }

  /**
   * The same shape again with a 60-day cutoff. It keeps the most history of the three purges.
   */
  @Override
  public void deleteOlderThen60() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThen60.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, as in the other purges.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, on both the normal path and the exception path.
      __preparedStmtOfDeleteOlderThen60.release(_stmt);
    }
  }

  /**
   * Returns at most 50 rows, newest messageReceivedTime first. SQLite sorts NULL as smaller than
   * any value, so in descending order rows with no messageReceivedTime come last. Rows with equal
   * times have no fixed order among themselves.
   */
  @Override
  public List<ReceivedLocation> getAllQueris() {
    // LIMIT 50 applies after sorting. With 80 rows, the 50 with the latest messageReceivedTime are
    // returned and the 30 oldest are left out.
    final String _sql = "SELECT * FROM ReceivedLocation order by messageReceivedTime desc limit 50";
    // The second argument is the number of ? placeholders, 0 here. The query object comes from a
    // shared pool, and the finally block must release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor holds database resources until it is closed. That is why everything after this
    // line sits inside try and finally.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the SELECT * result lacks one of these columns, such as after
      // a schema change that dropped it.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfShownToUser = _cursor.getColumnIndexOrThrow("shownToUser");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfMessageSentTime = _cursor.getColumnIndexOrThrow("messageSentTime");
      final int _cursorIndexOfMessageReceivedTime = _cursor.getColumnIndexOrThrow("messageReceivedTime");
      final int _cursorIndexOfLocationTime = _cursor.getColumnIndexOrThrow("locationTime");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfAccuraccy = _cursor.getColumnIndexOrThrow("accuraccy");
      final int _cursorIndexOfZoomLevelSelected = _cursor.getColumnIndexOrThrow("zoomLevelSelected");
      final int _cursorIndexOfStatusSmsSentSuccessfully = _cursor.getColumnIndexOrThrow("statusSmsSentSuccessfully");
      final int _cursorIndexOfStatusSmsDelivered = _cursor.getColumnIndexOrThrow("statusSmsDelivered");
      final int _cursorIndexOfMood = _cursor.getColumnIndexOrThrow("mood");
      final int _cursorIndexOfColumn1 = _cursor.getColumnIndexOrThrow("column1");
      final int _cursorIndexOfColumn2 = _cursor.getColumnIndexOrThrow("column2");
      final int _cursorIndexOfColumn3 = _cursor.getColumnIndexOrThrow("column3");
      final int _cursorIndexOfColumn4 = _cursor.getColumnIndexOrThrow("column4");
      final int _cursorIndexOfColumn5 = _cursor.getColumnIndexOrThrow("column5");
      final int _cursorIndexOfColumn6 = _cursor.getColumnIndexOrThrow("column6");
      final int _cursorIndexOfColumn7 = _cursor.getColumnIndexOrThrow("column7");
      final int _cursorIndexOfColumn8 = _cursor.getColumnIndexOrThrow("column8");
      final int _cursorIndexOfColumn9 = _cursor.getColumnIndexOrThrow("column9");
      final int _cursorIndexOfColumn10 = _cursor.getColumnIndexOrThrow("column10");
      // getCount sizes the list up front. An empty table gives an empty list, never null.
      final List<ReceivedLocation> _result = new ArrayList<ReceivedLocation>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last, so each row is
      // visited exactly once, in the SQL order.
      while(_cursor.moveToNext()) {
        final ReceivedLocation _item;
        // A new object is created for each row, and each field is then overwritten from the
        // cursor. No object is shared between two list entries.
        _item = new ReceivedLocation();
        final int _tmpId;
        // id is read with getInt into an int, while the adapters bind it with bindLong. Keys above
        // the int range would not survive this read.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final int _tmpShownToUser;
        _tmpShownToUser = _cursor.getInt(_cursorIndexOfShownToUser);
        _item.shownToUser = _tmpShownToUser;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.count = _tmpCount;
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        // The reverse of the 1-or-0 mapping in bind. Any non-zero stored value, such as 2 written
        // by other SQL, also reads as true.
        _tmpFavorite = _tmp != 0;
        _item.favorite = _tmpFavorite;
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.phone = _tmpPhone;
        final Date _tmpMessageSentTime;
        final Long _tmp_1;
        // isNull is checked first because getLong cannot express NULL. Keeping the value null lets
        // Converters.fromTimestamp receive null and produce the object's null Date.
        if (_cursor.isNull(_cursorIndexOfMessageSentTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfMessageSentTime);
        }
        // The Long goes back through Converters, the inverse of the dateToTimestamp call used when
        // binding.
        _tmpMessageSentTime = Converters.fromTimestamp(_tmp_1);
        _item.messageSentTime = _tmpMessageSentTime;
        final Date _tmpMessageReceivedTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMessageReceivedTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfMessageReceivedTime);
        }
        _tmpMessageReceivedTime = Converters.fromTimestamp(_tmp_2);
        _item.messageReceivedTime = _tmpMessageReceivedTime;
        final Date _tmpLocationTime;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLocationTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfLocationTime);
        }
        _tmpLocationTime = Converters.fromTimestamp(_tmp_3);
        _item.locationTime = _tmpLocationTime;
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.longitude = _tmpLongitude;
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.latitude = _tmpLatitude;
        final float _tmpAccuraccy;
        // Read with getFloat into the float field, matching the double that the adapters bound.
        _tmpAccuraccy = _cursor.getFloat(_cursorIndexOfAccuraccy);
        _item.accuraccy = _tmpAccuraccy;
        final int _tmpZoomLevelSelected;
        _tmpZoomLevelSelected = _cursor.getInt(_cursorIndexOfZoomLevelSelected);
        _item.zoomLevelSelected = _tmpZoomLevelSelected;
        final int _tmpStatusSmsSentSuccessfully;
        _tmpStatusSmsSentSuccessfully = _cursor.getInt(_cursorIndexOfStatusSmsSentSuccessfully);
        _item.statusSmsSentSuccessfully = _tmpStatusSmsSentSuccessfully;
        final int _tmpStatusSmsDelivered;
        _tmpStatusSmsDelivered = _cursor.getInt(_cursorIndexOfStatusSmsDelivered);
        _item.statusSmsDelivered = _tmpStatusSmsDelivered;
        final String _tmpMood;
        // Text columns are read with getString and no isNull test, unlike the three date columns.
        _tmpMood = _cursor.getString(_cursorIndexOfMood);
        _item.mood = _tmpMood;
        final String _tmpColumn1;
        _tmpColumn1 = _cursor.getString(_cursorIndexOfColumn1);
        _item.column1 = _tmpColumn1;
        final String _tmpColumn2;
        _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
        _item.column2 = _tmpColumn2;
        final String _tmpColumn3;
        _tmpColumn3 = _cursor.getString(_cursorIndexOfColumn3);
        _item.column3 = _tmpColumn3;
        final String _tmpColumn4;
        _tmpColumn4 = _cursor.getString(_cursorIndexOfColumn4);
        _item.column4 = _tmpColumn4;
        final String _tmpColumn5;
        _tmpColumn5 = _cursor.getString(_cursorIndexOfColumn5);
        _item.column5 = _tmpColumn5;
        final int _tmpColumn6;
        // column6 to column8 use getInt, and column9 and column10 use getDouble, matching the
        // types bound in the adapters.
        _tmpColumn6 = _cursor.getInt(_cursorIndexOfColumn6);
        _item.column6 = _tmpColumn6;
        final int _tmpColumn7;
        _tmpColumn7 = _cursor.getInt(_cursorIndexOfColumn7);
        _item.column7 = _tmpColumn7;
        final int _tmpColumn8;
        _tmpColumn8 = _cursor.getInt(_cursorIndexOfColumn8);
        _item.column8 = _tmpColumn8;
        final double _tmpColumn9;
        _tmpColumn9 = _cursor.getDouble(_cursorIndexOfColumn9);
        _item.column9 = _tmpColumn9;
        final double _tmpColumn10;
        _tmpColumn10 = _cursor.getDouble(_cursorIndexOfColumn10);
        _item.column10 = _tmpColumn10;
        _result.add(_item);
      }
      // The list is returned from inside try. The finally block still runs first, closing the
      // cursor before the caller sees the list.
      return _result;
    } finally {
      // Closes the cursor before the pooled query is released, on both the normal path and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Orders by id, not by any time column: the 50 rows with the highest ids come first, whatever
   * their stored times.
   */
  @Override
  public List<ReceivedLocation> getAllQuerisByTime() {
    // With 120 rows whose ids run from 1 to 120, this returns ids 120 down to 71. A row inserted
    // with an explicit small id sorts near the end even if it was added last.
    final String _sql = "SELECT * FROM ReceivedLocation order by id desc limit 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The same name-based index lookup as the other readers. A missing column fails here, before
      // any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfShownToUser = _cursor.getColumnIndexOrThrow("shownToUser");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfMessageSentTime = _cursor.getColumnIndexOrThrow("messageSentTime");
      final int _cursorIndexOfMessageReceivedTime = _cursor.getColumnIndexOrThrow("messageReceivedTime");
      final int _cursorIndexOfLocationTime = _cursor.getColumnIndexOrThrow("locationTime");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfAccuraccy = _cursor.getColumnIndexOrThrow("accuraccy");
      final int _cursorIndexOfZoomLevelSelected = _cursor.getColumnIndexOrThrow("zoomLevelSelected");
      final int _cursorIndexOfStatusSmsSentSuccessfully = _cursor.getColumnIndexOrThrow("statusSmsSentSuccessfully");
      final int _cursorIndexOfStatusSmsDelivered = _cursor.getColumnIndexOrThrow("statusSmsDelivered");
      final int _cursorIndexOfMood = _cursor.getColumnIndexOrThrow("mood");
      final int _cursorIndexOfColumn1 = _cursor.getColumnIndexOrThrow("column1");
      final int _cursorIndexOfColumn2 = _cursor.getColumnIndexOrThrow("column2");
      final int _cursorIndexOfColumn3 = _cursor.getColumnIndexOrThrow("column3");
      final int _cursorIndexOfColumn4 = _cursor.getColumnIndexOrThrow("column4");
      final int _cursorIndexOfColumn5 = _cursor.getColumnIndexOrThrow("column5");
      final int _cursorIndexOfColumn6 = _cursor.getColumnIndexOrThrow("column6");
      final int _cursorIndexOfColumn7 = _cursor.getColumnIndexOrThrow("column7");
      final int _cursorIndexOfColumn8 = _cursor.getColumnIndexOrThrow("column8");
      final int _cursorIndexOfColumn9 = _cursor.getColumnIndexOrThrow("column9");
      final int _cursorIndexOfColumn10 = _cursor.getColumnIndexOrThrow("column10");
      // The list capacity comes from the row count, which LIMIT caps at 50.
      final List<ReceivedLocation> _result = new ArrayList<ReceivedLocation>(_cursor.getCount());
      // The row order in the list follows the ORDER BY in the SQL, because rows are appended in
      // cursor order.
      while(_cursor.moveToNext()) {
        final ReceivedLocation _item;
        _item = new ReceivedLocation();
        final int _tmpId;
        // The int read here is the value the ordering used. Element 0 holds the largest id in the
        // table.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final int _tmpShownToUser;
        _tmpShownToUser = _cursor.getInt(_cursorIndexOfShownToUser);
        _item.shownToUser = _tmpShownToUser;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.count = _tmpCount;
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        // A stored favorite of 0 gives false; any other value gives true.
        _tmpFavorite = _tmp != 0;
        _item.favorite = _tmpFavorite;
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.phone = _tmpPhone;
        final Date _tmpMessageSentTime;
        final Long _tmp_1;
        // Each of the three date columns gets its own NULL test, so one missing time does not
        // affect the others.
        if (_cursor.isNull(_cursorIndexOfMessageSentTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfMessageSentTime);
        }
        _tmpMessageSentTime = Converters.fromTimestamp(_tmp_1);
        _item.messageSentTime = _tmpMessageSentTime;
        final Date _tmpMessageReceivedTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMessageReceivedTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfMessageReceivedTime);
        }
        _tmpMessageReceivedTime = Converters.fromTimestamp(_tmp_2);
        _item.messageReceivedTime = _tmpMessageReceivedTime;
        final Date _tmpLocationTime;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLocationTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfLocationTime);
        }
        _tmpLocationTime = Converters.fromTimestamp(_tmp_3);
        _item.locationTime = _tmpLocationTime;
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.longitude = _tmpLongitude;
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.latitude = _tmpLatitude;
        final float _tmpAccuraccy;
        // accuraccy is narrowed to float here, as in the other readers.
        _tmpAccuraccy = _cursor.getFloat(_cursorIndexOfAccuraccy);
        _item.accuraccy = _tmpAccuraccy;
        final int _tmpZoomLevelSelected;
        _tmpZoomLevelSelected = _cursor.getInt(_cursorIndexOfZoomLevelSelected);
        _item.zoomLevelSelected = _tmpZoomLevelSelected;
        final int _tmpStatusSmsSentSuccessfully;
        _tmpStatusSmsSentSuccessfully = _cursor.getInt(_cursorIndexOfStatusSmsSentSuccessfully);
        _item.statusSmsSentSuccessfully = _tmpStatusSmsSentSuccessfully;
        final int _tmpStatusSmsDelivered;
        _tmpStatusSmsDelivered = _cursor.getInt(_cursorIndexOfStatusSmsDelivered);
        _item.statusSmsDelivered = _tmpStatusSmsDelivered;
        final String _tmpMood;
        _tmpMood = _cursor.getString(_cursorIndexOfMood);
        _item.mood = _tmpMood;
        final String _tmpColumn1;
        _tmpColumn1 = _cursor.getString(_cursorIndexOfColumn1);
        _item.column1 = _tmpColumn1;
        final String _tmpColumn2;
        _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
        _item.column2 = _tmpColumn2;
        final String _tmpColumn3;
        _tmpColumn3 = _cursor.getString(_cursorIndexOfColumn3);
        _item.column3 = _tmpColumn3;
        final String _tmpColumn4;
        _tmpColumn4 = _cursor.getString(_cursorIndexOfColumn4);
        _item.column4 = _tmpColumn4;
        final String _tmpColumn5;
        _tmpColumn5 = _cursor.getString(_cursorIndexOfColumn5);
        _item.column5 = _tmpColumn5;
        final int _tmpColumn6;
        _tmpColumn6 = _cursor.getInt(_cursorIndexOfColumn6);
        _item.column6 = _tmpColumn6;
        final int _tmpColumn7;
        _tmpColumn7 = _cursor.getInt(_cursorIndexOfColumn7);
        _item.column7 = _tmpColumn7;
        final int _tmpColumn8;
        _tmpColumn8 = _cursor.getInt(_cursorIndexOfColumn8);
        _item.column8 = _tmpColumn8;
        final double _tmpColumn9;
        _tmpColumn9 = _cursor.getDouble(_cursorIndexOfColumn9);
        _item.column9 = _tmpColumn9;
        final double _tmpColumn10;
        _tmpColumn10 = _cursor.getDouble(_cursorIndexOfColumn10);
        _item.column10 = _tmpColumn10;
        _result.add(_item);
      }
      // At most 50 items are returned, and an empty table gives an empty list.
      return _result;
    } finally {
      // The cursor is closed here even if a column lookup above threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists each distinct name once, in no guaranteed order, because the query has no ORDER BY. Rows
   * with a NULL name collapse into a single NULL entry, since DISTINCT treats NULLs as equal.
   */
  @Override
  public List<String> getAllNames() {
    // Only the name column is selected, so the other 26 columns are never read for this call.
    final String _sql = "SELECT DISTINCT name FROM ReceivedLocation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list size equals the number of distinct names, not the number of rows. For example, 10
      // rows for two names give a list of 2.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is used directly because the query selects a single column.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      // Names come back as stored, with no trimming or case folding, so names differing only in
      // case appear separately.
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query, as in the other readers.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one person's rows whose locationTime lies in the inclusive range from startDate to
   * endDate, oldest first. There is no row limit.
   */
  @Override
  public List<ReceivedLocation> getLocationsForDateAndPerson(String name, Date startDate,
      Date endDate) {
    // BETWEEN includes both ends, so a row exactly at startDate or endDate qualifies. If startDate
    // is after endDate, nothing matches. The name test uses =, so it is exact, not a substring
    // search.
    final String _sql = "SELECT * FROM ReceivedLocation where name = ? and locationTime between ? and ? order by locationTime asc";
    // Three placeholders, bound in order: name, then start, then end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null name binds NULL. name = NULL is never true in SQL, so a null argument returns an
    // empty list, not the rows that have no name.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // _argIndex is set explicitly before each binding, so the indexes stay correct even if the
    // binding blocks are reordered.
    _argIndex = 2;
    final Long _tmp;
    // Converted with the same Converters call used on insert, so the bound value compares like the
    // stored column. A null date becomes NULL, and BETWEEN with a NULL bound matches nothing.
    _tmp = Converters.dateToTimestamp(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Long _tmp_1;
    // The end bound goes through the same conversion as the start bound, so both compare as the
    // same kind of Long.
    _tmp_1 = Converters.dateToTimestamp(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // The query runs only after all three placeholders are bound. An unbound placeholder would act
    // as NULL.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column lookup happens only after the query ran, so a bad schema fails after the bindings,
      // not before.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfShownToUser = _cursor.getColumnIndexOrThrow("shownToUser");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfMessageSentTime = _cursor.getColumnIndexOrThrow("messageSentTime");
      final int _cursorIndexOfMessageReceivedTime = _cursor.getColumnIndexOrThrow("messageReceivedTime");
      final int _cursorIndexOfLocationTime = _cursor.getColumnIndexOrThrow("locationTime");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfAccuraccy = _cursor.getColumnIndexOrThrow("accuraccy");
      final int _cursorIndexOfZoomLevelSelected = _cursor.getColumnIndexOrThrow("zoomLevelSelected");
      final int _cursorIndexOfStatusSmsSentSuccessfully = _cursor.getColumnIndexOrThrow("statusSmsSentSuccessfully");
      final int _cursorIndexOfStatusSmsDelivered = _cursor.getColumnIndexOrThrow("statusSmsDelivered");
      final int _cursorIndexOfMood = _cursor.getColumnIndexOrThrow("mood");
      final int _cursorIndexOfColumn1 = _cursor.getColumnIndexOrThrow("column1");
      final int _cursorIndexOfColumn2 = _cursor.getColumnIndexOrThrow("column2");
      final int _cursorIndexOfColumn3 = _cursor.getColumnIndexOrThrow("column3");
      final int _cursorIndexOfColumn4 = _cursor.getColumnIndexOrThrow("column4");
      final int _cursorIndexOfColumn5 = _cursor.getColumnIndexOrThrow("column5");
      final int _cursorIndexOfColumn6 = _cursor.getColumnIndexOrThrow("column6");
      final int _cursorIndexOfColumn7 = _cursor.getColumnIndexOrThrow("column7");
      final int _cursorIndexOfColumn8 = _cursor.getColumnIndexOrThrow("column8");
      final int _cursorIndexOfColumn9 = _cursor.getColumnIndexOrThrow("column9");
      final int _cursorIndexOfColumn10 = _cursor.getColumnIndexOrThrow("column10");
      // The capacity follows the number of matching rows. A name with no rows in the range gives
      // an empty list.
      final List<ReceivedLocation> _result = new ArrayList<ReceivedLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReceivedLocation _item;
        _item = new ReceivedLocation();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final int _tmpShownToUser;
        _tmpShownToUser = _cursor.getInt(_cursorIndexOfShownToUser);
        _item.shownToUser = _tmpShownToUser;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.count = _tmpCount;
        final boolean _tmpFavorite;
        // The local names run from _tmp_2 onward here, because _tmp and _tmp_1 already hold the
        // bound start and end timestamps.
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_2 != 0;
        _item.favorite = _tmpFavorite;
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.phone = _tmpPhone;
        final Date _tmpMessageSentTime;
        final Long _tmp_3;
        // messageSentTime and messageReceivedTime can still be NULL here. Only locationTime is
        // constrained by the WHERE clause.
        if (_cursor.isNull(_cursorIndexOfMessageSentTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfMessageSentTime);
        }
        _tmpMessageSentTime = Converters.fromTimestamp(_tmp_3);
        _item.messageSentTime = _tmpMessageSentTime;
        final Date _tmpMessageReceivedTime;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMessageReceivedTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfMessageReceivedTime);
        }
        _tmpMessageReceivedTime = Converters.fromTimestamp(_tmp_4);
        _item.messageReceivedTime = _tmpMessageReceivedTime;
        final Date _tmpLocationTime;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLocationTime)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfLocationTime);
        }
        // The Date rebuilt here comes from the column the WHERE clause tested. It is never null in
        // this result, since BETWEEN rejects NULL, and it lies within the requested range.
        _tmpLocationTime = Converters.fromTimestamp(_tmp_5);
        _item.locationTime = _tmpLocationTime;
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.longitude = _tmpLongitude;
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.latitude = _tmpLatitude;
        final float _tmpAccuraccy;
        _tmpAccuraccy = _cursor.getFloat(_cursorIndexOfAccuraccy);
        _item.accuraccy = _tmpAccuraccy;
        final int _tmpZoomLevelSelected;
        _tmpZoomLevelSelected = _cursor.getInt(_cursorIndexOfZoomLevelSelected);
        _item.zoomLevelSelected = _tmpZoomLevelSelected;
        final int _tmpStatusSmsSentSuccessfully;
        _tmpStatusSmsSentSuccessfully = _cursor.getInt(_cursorIndexOfStatusSmsSentSuccessfully);
        _item.statusSmsSentSuccessfully = _tmpStatusSmsSentSuccessfully;
        final int _tmpStatusSmsDelivered;
        _tmpStatusSmsDelivered = _cursor.getInt(_cursorIndexOfStatusSmsDelivered);
        _item.statusSmsDelivered = _tmpStatusSmsDelivered;
        final String _tmpMood;
        _tmpMood = _cursor.getString(_cursorIndexOfMood);
        _item.mood = _tmpMood;
        final String _tmpColumn1;
        _tmpColumn1 = _cursor.getString(_cursorIndexOfColumn1);
        _item.column1 = _tmpColumn1;
        final String _tmpColumn2;
        _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
        _item.column2 = _tmpColumn2;
        final String _tmpColumn3;
        _tmpColumn3 = _cursor.getString(_cursorIndexOfColumn3);
        _item.column3 = _tmpColumn3;
        final String _tmpColumn4;
        _tmpColumn4 = _cursor.getString(_cursorIndexOfColumn4);
        _item.column4 = _tmpColumn4;
        final String _tmpColumn5;
        _tmpColumn5 = _cursor.getString(_cursorIndexOfColumn5);
        _item.column5 = _tmpColumn5;
        final int _tmpColumn6;
        _tmpColumn6 = _cursor.getInt(_cursorIndexOfColumn6);
        _item.column6 = _tmpColumn6;
        final int _tmpColumn7;
        _tmpColumn7 = _cursor.getInt(_cursorIndexOfColumn7);
        _item.column7 = _tmpColumn7;
        final int _tmpColumn8;
        _tmpColumn8 = _cursor.getInt(_cursorIndexOfColumn8);
        _item.column8 = _tmpColumn8;
        final double _tmpColumn9;
        _tmpColumn9 = _cursor.getDouble(_cursorIndexOfColumn9);
        _item.column9 = _tmpColumn9;
        final double _tmpColumn10;
        _tmpColumn10 = _cursor.getDouble(_cursorIndexOfColumn10);
        _item.column10 = _tmpColumn10;
        _result.add(_item);
      }
      // Items come back ordered by ascending locationTime, so element 0 is the earliest location
      // in the range.
      return _result;
    } finally {
      // Closes the cursor and then releases the three-argument query back to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Selects rows with status 2 and shownToUser 0, newest messageReceivedTime first, with no row
   * limit. The method only reads; it does not change shownToUser, so the same rows come back on
   * every call until something updates them.
   */
  @Override
  public List<ReceivedLocation> getAllNotShownLocations() {
    // Both tests must hold. A row with status 2 and shownToUser 1 is skipped, and so is a row with
    // shownToUser 0 and status 1.
    final String _sql = "SELECT * FROM ReceivedLocation where status = 2 and shownToUser = 0 order by messageReceivedTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The full row is read even though only two columns were filtered on, so callers get
      // complete objects they can pass to update.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfShownToUser = _cursor.getColumnIndexOrThrow("shownToUser");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfMessageSentTime = _cursor.getColumnIndexOrThrow("messageSentTime");
      final int _cursorIndexOfMessageReceivedTime = _cursor.getColumnIndexOrThrow("messageReceivedTime");
      final int _cursorIndexOfLocationTime = _cursor.getColumnIndexOrThrow("locationTime");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfAccuraccy = _cursor.getColumnIndexOrThrow("accuraccy");
      final int _cursorIndexOfZoomLevelSelected = _cursor.getColumnIndexOrThrow("zoomLevelSelected");
      final int _cursorIndexOfStatusSmsSentSuccessfully = _cursor.getColumnIndexOrThrow("statusSmsSentSuccessfully");
      final int _cursorIndexOfStatusSmsDelivered = _cursor.getColumnIndexOrThrow("statusSmsDelivered");
      final int _cursorIndexOfMood = _cursor.getColumnIndexOrThrow("mood");
      final int _cursorIndexOfColumn1 = _cursor.getColumnIndexOrThrow("column1");
      final int _cursorIndexOfColumn2 = _cursor.getColumnIndexOrThrow("column2");
      final int _cursorIndexOfColumn3 = _cursor.getColumnIndexOrThrow("column3");
      final int _cursorIndexOfColumn4 = _cursor.getColumnIndexOrThrow("column4");
      final int _cursorIndexOfColumn5 = _cursor.getColumnIndexOrThrow("column5");
      final int _cursorIndexOfColumn6 = _cursor.getColumnIndexOrThrow("column6");
      final int _cursorIndexOfColumn7 = _cursor.getColumnIndexOrThrow("column7");
      final int _cursorIndexOfColumn8 = _cursor.getColumnIndexOrThrow("column8");
      final int _cursorIndexOfColumn9 = _cursor.getColumnIndexOrThrow("column9");
      final int _cursorIndexOfColumn10 = _cursor.getColumnIndexOrThrow("column10");
      // With no LIMIT, the list holds every qualifying row at once.
      final List<ReceivedLocation> _result = new ArrayList<ReceivedLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReceivedLocation _item;
        _item = new ReceivedLocation();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final int _tmpStatus;
        // Every row returned here reads back a status of 2, because the WHERE clause required it.
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final int _tmpShownToUser;
        // Likewise, every returned shownToUser is 0 by the WHERE clause.
        _tmpShownToUser = _cursor.getInt(_cursorIndexOfShownToUser);
        _item.shownToUser = _tmpShownToUser;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.count = _tmpCount;
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        _item.favorite = _tmpFavorite;
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.phone = _tmpPhone;
        final Date _tmpMessageSentTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMessageSentTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfMessageSentTime);
        }
        _tmpMessageSentTime = Converters.fromTimestamp(_tmp_1);
        _item.messageSentTime = _tmpMessageSentTime;
        final Date _tmpMessageReceivedTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMessageReceivedTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfMessageReceivedTime);
        }
        _tmpMessageReceivedTime = Converters.fromTimestamp(_tmp_2);
        _item.messageReceivedTime = _tmpMessageReceivedTime;
        final Date _tmpLocationTime;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLocationTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfLocationTime);
        }
        _tmpLocationTime = Converters.fromTimestamp(_tmp_3);
        _item.locationTime = _tmpLocationTime;
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.longitude = _tmpLongitude;
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.latitude = _tmpLatitude;
        final float _tmpAccuraccy;
        _tmpAccuraccy = _cursor.getFloat(_cursorIndexOfAccuraccy);
        _item.accuraccy = _tmpAccuraccy;
        final int _tmpZoomLevelSelected;
        _tmpZoomLevelSelected = _cursor.getInt(_cursorIndexOfZoomLevelSelected);
        _item.zoomLevelSelected = _tmpZoomLevelSelected;
        final int _tmpStatusSmsSentSuccessfully;
        _tmpStatusSmsSentSuccessfully = _cursor.getInt(_cursorIndexOfStatusSmsSentSuccessfully);
        _item.statusSmsSentSuccessfully = _tmpStatusSmsSentSuccessfully;
        final int _tmpStatusSmsDelivered;
        _tmpStatusSmsDelivered = _cursor.getInt(_cursorIndexOfStatusSmsDelivered);
        _item.statusSmsDelivered = _tmpStatusSmsDelivered;
        final String _tmpMood;
        _tmpMood = _cursor.getString(_cursorIndexOfMood);
        _item.mood = _tmpMood;
        final String _tmpColumn1;
        _tmpColumn1 = _cursor.getString(_cursorIndexOfColumn1);
        _item.column1 = _tmpColumn1;
        final String _tmpColumn2;
        _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
        _item.column2 = _tmpColumn2;
        final String _tmpColumn3;
        _tmpColumn3 = _cursor.getString(_cursorIndexOfColumn3);
        _item.column3 = _tmpColumn3;
        final String _tmpColumn4;
        _tmpColumn4 = _cursor.getString(_cursorIndexOfColumn4);
        _item.column4 = _tmpColumn4;
        final String _tmpColumn5;
        _tmpColumn5 = _cursor.getString(_cursorIndexOfColumn5);
        _item.column5 = _tmpColumn5;
        final int _tmpColumn6;
        _tmpColumn6 = _cursor.getInt(_cursorIndexOfColumn6);
        _item.column6 = _tmpColumn6;
        final int _tmpColumn7;
        _tmpColumn7 = _cursor.getInt(_cursorIndexOfColumn7);
        _item.column7 = _tmpColumn7;
        final int _tmpColumn8;
        _tmpColumn8 = _cursor.getInt(_cursorIndexOfColumn8);
        _item.column8 = _tmpColumn8;
        final double _tmpColumn9;
        _tmpColumn9 = _cursor.getDouble(_cursorIndexOfColumn9);
        _item.column9 = _tmpColumn9;
        final double _tmpColumn10;
        _tmpColumn10 = _cursor.getDouble(_cursorIndexOfColumn10);
        _item.column10 = _tmpColumn10;
        _result.add(_item);
      }
      // The list is returned newest message first. An empty list means no row matched both
      // conditions.
      return _result;
    } finally {
      // Runs before the return value reaches the caller.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same SQL as getAllQueris, so the two return the same 50 rows in the same order.
   */
  @Override
  public List<ReceivedLocation> getAllQuerisByMessageReceivedTime() {
    // Rows with NULL messageReceivedTime sort last, and beyond 50 rows the oldest ones are
    // dropped.
    final String _sql = "SELECT * FROM ReceivedLocation order by messageReceivedTime desc limit 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfShownToUser = _cursor.getColumnIndexOrThrow("shownToUser");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfMessageSentTime = _cursor.getColumnIndexOrThrow("messageSentTime");
      final int _cursorIndexOfMessageReceivedTime = _cursor.getColumnIndexOrThrow("messageReceivedTime");
      final int _cursorIndexOfLocationTime = _cursor.getColumnIndexOrThrow("locationTime");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfAccuraccy = _cursor.getColumnIndexOrThrow("accuraccy");
      final int _cursorIndexOfZoomLevelSelected = _cursor.getColumnIndexOrThrow("zoomLevelSelected");
      final int _cursorIndexOfStatusSmsSentSuccessfully = _cursor.getColumnIndexOrThrow("statusSmsSentSuccessfully");
      final int _cursorIndexOfStatusSmsDelivered = _cursor.getColumnIndexOrThrow("statusSmsDelivered");
      final int _cursorIndexOfMood = _cursor.getColumnIndexOrThrow("mood");
      final int _cursorIndexOfColumn1 = _cursor.getColumnIndexOrThrow("column1");
      final int _cursorIndexOfColumn2 = _cursor.getColumnIndexOrThrow("column2");
      final int _cursorIndexOfColumn3 = _cursor.getColumnIndexOrThrow("column3");
      final int _cursorIndexOfColumn4 = _cursor.getColumnIndexOrThrow("column4");
      final int _cursorIndexOfColumn5 = _cursor.getColumnIndexOrThrow("column5");
      final int _cursorIndexOfColumn6 = _cursor.getColumnIndexOrThrow("column6");
      final int _cursorIndexOfColumn7 = _cursor.getColumnIndexOrThrow("column7");
      final int _cursorIndexOfColumn8 = _cursor.getColumnIndexOrThrow("column8");
      final int _cursorIndexOfColumn9 = _cursor.getColumnIndexOrThrow("column9");
      final int _cursorIndexOfColumn10 = _cursor.getColumnIndexOrThrow("column10");
      // The capacity is at most 50, because of the LIMIT.
      final List<ReceivedLocation> _result = new ArrayList<ReceivedLocation>(_cursor.getCount());
      // Each row is copied out as soon as the cursor reaches it. No cursor reference survives the
      // method.
      while(_cursor.moveToNext()) {
        final ReceivedLocation _item;
        _item = new ReceivedLocation();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final int _tmpShownToUser;
        _tmpShownToUser = _cursor.getInt(_cursorIndexOfShownToUser);
        _item.shownToUser = _tmpShownToUser;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.count = _tmpCount;
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        _item.favorite = _tmpFavorite;
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.phone = _tmpPhone;
        final Date _tmpMessageSentTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMessageSentTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfMessageSentTime);
        }
        // A NULL messageSentTime stays a null Date, because the isNull test above keeps the Long
        // null.
        _tmpMessageSentTime = Converters.fromTimestamp(_tmp_1);
        _item.messageSentTime = _tmpMessageSentTime;
        final Date _tmpMessageReceivedTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMessageReceivedTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfMessageReceivedTime);
        }
        _tmpMessageReceivedTime = Converters.fromTimestamp(_tmp_2);
        _item.messageReceivedTime = _tmpMessageReceivedTime;
        final Date _tmpLocationTime;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLocationTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfLocationTime);
        }
        _tmpLocationTime = Converters.fromTimestamp(_tmp_3);
        _item.locationTime = _tmpLocationTime;
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.longitude = _tmpLongitude;
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.latitude = _tmpLatitude;
        final float _tmpAccuraccy;
        _tmpAccuraccy = _cursor.getFloat(_cursorIndexOfAccuraccy);
        _item.accuraccy = _tmpAccuraccy;
        final int _tmpZoomLevelSelected;
        _tmpZoomLevelSelected = _cursor.getInt(_cursorIndexOfZoomLevelSelected);
        _item.zoomLevelSelected = _tmpZoomLevelSelected;
        final int _tmpStatusSmsSentSuccessfully;
        _tmpStatusSmsSentSuccessfully = _cursor.getInt(_cursorIndexOfStatusSmsSentSuccessfully);
        _item.statusSmsSentSuccessfully = _tmpStatusSmsSentSuccessfully;
        final int _tmpStatusSmsDelivered;
        _tmpStatusSmsDelivered = _cursor.getInt(_cursorIndexOfStatusSmsDelivered);
        _item.statusSmsDelivered = _tmpStatusSmsDelivered;
        final String _tmpMood;
        _tmpMood = _cursor.getString(_cursorIndexOfMood);
        _item.mood = _tmpMood;
        final String _tmpColumn1;
        _tmpColumn1 = _cursor.getString(_cursorIndexOfColumn1);
        _item.column1 = _tmpColumn1;
        final String _tmpColumn2;
        _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
        _item.column2 = _tmpColumn2;
        final String _tmpColumn3;
        _tmpColumn3 = _cursor.getString(_cursorIndexOfColumn3);
        _item.column3 = _tmpColumn3;
        final String _tmpColumn4;
        _tmpColumn4 = _cursor.getString(_cursorIndexOfColumn4);
        _item.column4 = _tmpColumn4;
        final String _tmpColumn5;
        _tmpColumn5 = _cursor.getString(_cursorIndexOfColumn5);
        _item.column5 = _tmpColumn5;
        final int _tmpColumn6;
        _tmpColumn6 = _cursor.getInt(_cursorIndexOfColumn6);
        _item.column6 = _tmpColumn6;
        final int _tmpColumn7;
        _tmpColumn7 = _cursor.getInt(_cursorIndexOfColumn7);
        _item.column7 = _tmpColumn7;
        final int _tmpColumn8;
        _tmpColumn8 = _cursor.getInt(_cursorIndexOfColumn8);
        _item.column8 = _tmpColumn8;
        final double _tmpColumn9;
        _tmpColumn9 = _cursor.getDouble(_cursorIndexOfColumn9);
        _item.column9 = _tmpColumn9;
        final double _tmpColumn10;
        _tmpColumn10 = _cursor.getDouble(_cursorIndexOfColumn10);
        _item.column10 = _tmpColumn10;
        _result.add(_item);
      }
      // The caller gets at most 50 items, newest received first.
      return _result;
    } finally {
      // Releasing the query makes the pooled object available to the next reader.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Orders by locationTime, newest first, with a 50-row limit. Rows with a NULL locationTime sort
   * last in descending order and are the first to be cut by the limit.
   */
  @Override
  public List<ReceivedLocation> getAllQuerisByLocationFetchedTime() {
    // Only the sort key differs from getAllQueris. A row with an old messageReceivedTime but a
    // recent locationTime can appear here and not there.
    final String _sql = "SELECT * FROM ReceivedLocation order by locationTime desc limit 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfShownToUser = _cursor.getColumnIndexOrThrow("shownToUser");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfMessageSentTime = _cursor.getColumnIndexOrThrow("messageSentTime");
      final int _cursorIndexOfMessageReceivedTime = _cursor.getColumnIndexOrThrow("messageReceivedTime");
      final int _cursorIndexOfLocationTime = _cursor.getColumnIndexOrThrow("locationTime");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfAccuraccy = _cursor.getColumnIndexOrThrow("accuraccy");
      final int _cursorIndexOfZoomLevelSelected = _cursor.getColumnIndexOrThrow("zoomLevelSelected");
      final int _cursorIndexOfStatusSmsSentSuccessfully = _cursor.getColumnIndexOrThrow("statusSmsSentSuccessfully");
      final int _cursorIndexOfStatusSmsDelivered = _cursor.getColumnIndexOrThrow("statusSmsDelivered");
      final int _cursorIndexOfMood = _cursor.getColumnIndexOrThrow("mood");
      final int _cursorIndexOfColumn1 = _cursor.getColumnIndexOrThrow("column1");
      final int _cursorIndexOfColumn2 = _cursor.getColumnIndexOrThrow("column2");
      final int _cursorIndexOfColumn3 = _cursor.getColumnIndexOrThrow("column3");
      final int _cursorIndexOfColumn4 = _cursor.getColumnIndexOrThrow("column4");
      final int _cursorIndexOfColumn5 = _cursor.getColumnIndexOrThrow("column5");
      final int _cursorIndexOfColumn6 = _cursor.getColumnIndexOrThrow("column6");
      final int _cursorIndexOfColumn7 = _cursor.getColumnIndexOrThrow("column7");
      final int _cursorIndexOfColumn8 = _cursor.getColumnIndexOrThrow("column8");
      final int _cursorIndexOfColumn9 = _cursor.getColumnIndexOrThrow("column9");
      final int _cursorIndexOfColumn10 = _cursor.getColumnIndexOrThrow("column10");
      // The capacity is capped at 50 by the LIMIT.
      final List<ReceivedLocation> _result = new ArrayList<ReceivedLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReceivedLocation _item;
        _item = new ReceivedLocation();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final int _tmpShownToUser;
        _tmpShownToUser = _cursor.getInt(_cursorIndexOfShownToUser);
        _item.shownToUser = _tmpShownToUser;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.count = _tmpCount;
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        _item.favorite = _tmpFavorite;
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.phone = _tmpPhone;
        final Date _tmpMessageSentTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMessageSentTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfMessageSentTime);
        }
        _tmpMessageSentTime = Converters.fromTimestamp(_tmp_1);
        _item.messageSentTime = _tmpMessageSentTime;
        final Date _tmpMessageReceivedTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMessageReceivedTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfMessageReceivedTime);
        }
        _tmpMessageReceivedTime = Converters.fromTimestamp(_tmp_2);
        _item.messageReceivedTime = _tmpMessageReceivedTime;
        final Date _tmpLocationTime;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLocationTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfLocationTime);
        }
        // Rows are ordered by this column, so the Date set here does not increase down the list,
        // with null dates trailing.
        _tmpLocationTime = Converters.fromTimestamp(_tmp_3);
        _item.locationTime = _tmpLocationTime;
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.longitude = _tmpLongitude;
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.latitude = _tmpLatitude;
        final float _tmpAccuraccy;
        _tmpAccuraccy = _cursor.getFloat(_cursorIndexOfAccuraccy);
        _item.accuraccy = _tmpAccuraccy;
        final int _tmpZoomLevelSelected;
        _tmpZoomLevelSelected = _cursor.getInt(_cursorIndexOfZoomLevelSelected);
        _item.zoomLevelSelected = _tmpZoomLevelSelected;
        final int _tmpStatusSmsSentSuccessfully;
        _tmpStatusSmsSentSuccessfully = _cursor.getInt(_cursorIndexOfStatusSmsSentSuccessfully);
        _item.statusSmsSentSuccessfully = _tmpStatusSmsSentSuccessfully;
        final int _tmpStatusSmsDelivered;
        _tmpStatusSmsDelivered = _cursor.getInt(_cursorIndexOfStatusSmsDelivered);
        _item.statusSmsDelivered = _tmpStatusSmsDelivered;
        final String _tmpMood;
        _tmpMood = _cursor.getString(_cursorIndexOfMood);
        _item.mood = _tmpMood;
        final String _tmpColumn1;
        _tmpColumn1 = _cursor.getString(_cursorIndexOfColumn1);
        _item.column1 = _tmpColumn1;
        final String _tmpColumn2;
        _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
        _item.column2 = _tmpColumn2;
        final String _tmpColumn3;
        _tmpColumn3 = _cursor.getString(_cursorIndexOfColumn3);
        _item.column3 = _tmpColumn3;
        final String _tmpColumn4;
        _tmpColumn4 = _cursor.getString(_cursorIndexOfColumn4);
        _item.column4 = _tmpColumn4;
        final String _tmpColumn5;
        _tmpColumn5 = _cursor.getString(_cursorIndexOfColumn5);
        _item.column5 = _tmpColumn5;
        final int _tmpColumn6;
        _tmpColumn6 = _cursor.getInt(_cursorIndexOfColumn6);
        _item.column6 = _tmpColumn6;
        final int _tmpColumn7;
        _tmpColumn7 = _cursor.getInt(_cursorIndexOfColumn7);
        _item.column7 = _tmpColumn7;
        final int _tmpColumn8;
        _tmpColumn8 = _cursor.getInt(_cursorIndexOfColumn8);
        _item.column8 = _tmpColumn8;
        final double _tmpColumn9;
        _tmpColumn9 = _cursor.getDouble(_cursorIndexOfColumn9);
        _item.column9 = _tmpColumn9;
        final double _tmpColumn10;
        _tmpColumn10 = _cursor.getDouble(_cursorIndexOfColumn10);
        _item.column10 = _tmpColumn10;
        _result.add(_item);
      }
      // Returns the 50 most recent locations by locationTime, or fewer if the table is smaller.
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Exact match on name with =. Text compares by the column's collation, binary by default, so
   * "Abc" and "abc" are different names. With no ORDER BY, the row order is unspecified.
   */
  @Override
  public List<ReceivedLocation> getByName(String name) {
    // There is no LIMIT, so every row for that name is loaded.
    final String _sql = "select * from ReceivedLocation where name = ?";
    // One placeholder, for the name.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and name = NULL matches no row, so null returns an empty list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfShownToUser = _cursor.getColumnIndexOrThrow("shownToUser");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfMessageSentTime = _cursor.getColumnIndexOrThrow("messageSentTime");
      final int _cursorIndexOfMessageReceivedTime = _cursor.getColumnIndexOrThrow("messageReceivedTime");
      final int _cursorIndexOfLocationTime = _cursor.getColumnIndexOrThrow("locationTime");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfAccuraccy = _cursor.getColumnIndexOrThrow("accuraccy");
      final int _cursorIndexOfZoomLevelSelected = _cursor.getColumnIndexOrThrow("zoomLevelSelected");
      final int _cursorIndexOfStatusSmsSentSuccessfully = _cursor.getColumnIndexOrThrow("statusSmsSentSuccessfully");
      final int _cursorIndexOfStatusSmsDelivered = _cursor.getColumnIndexOrThrow("statusSmsDelivered");
      final int _cursorIndexOfMood = _cursor.getColumnIndexOrThrow("mood");
      final int _cursorIndexOfColumn1 = _cursor.getColumnIndexOrThrow("column1");
      final int _cursorIndexOfColumn2 = _cursor.getColumnIndexOrThrow("column2");
      final int _cursorIndexOfColumn3 = _cursor.getColumnIndexOrThrow("column3");
      final int _cursorIndexOfColumn4 = _cursor.getColumnIndexOrThrow("column4");
      final int _cursorIndexOfColumn5 = _cursor.getColumnIndexOrThrow("column5");
      final int _cursorIndexOfColumn6 = _cursor.getColumnIndexOrThrow("column6");
      final int _cursorIndexOfColumn7 = _cursor.getColumnIndexOrThrow("column7");
      final int _cursorIndexOfColumn8 = _cursor.getColumnIndexOrThrow("column8");
      final int _cursorIndexOfColumn9 = _cursor.getColumnIndexOrThrow("column9");
      final int _cursorIndexOfColumn10 = _cursor.getColumnIndexOrThrow("column10");
      // The capacity equals the number of rows with that exact name.
      final List<ReceivedLocation> _result = new ArrayList<ReceivedLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReceivedLocation _item;
        _item = new ReceivedLocation();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final int _tmpShownToUser;
        _tmpShownToUser = _cursor.getInt(_cursorIndexOfShownToUser);
        _item.shownToUser = _tmpShownToUser;
        final String _tmpName;
        // name in every returned item equals the argument, since the WHERE clause matched it
        // exactly.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.count = _tmpCount;
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        _item.favorite = _tmpFavorite;
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.phone = _tmpPhone;
        final Date _tmpMessageSentTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMessageSentTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfMessageSentTime);
        }
        _tmpMessageSentTime = Converters.fromTimestamp(_tmp_1);
        _item.messageSentTime = _tmpMessageSentTime;
        final Date _tmpMessageReceivedTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMessageReceivedTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfMessageReceivedTime);
        }
        _tmpMessageReceivedTime = Converters.fromTimestamp(_tmp_2);
        _item.messageReceivedTime = _tmpMessageReceivedTime;
        final Date _tmpLocationTime;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLocationTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfLocationTime);
        }
        _tmpLocationTime = Converters.fromTimestamp(_tmp_3);
        _item.locationTime = _tmpLocationTime;
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.longitude = _tmpLongitude;
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.latitude = _tmpLatitude;
        final float _tmpAccuraccy;
        _tmpAccuraccy = _cursor.getFloat(_cursorIndexOfAccuraccy);
        _item.accuraccy = _tmpAccuraccy;
        final int _tmpZoomLevelSelected;
        _tmpZoomLevelSelected = _cursor.getInt(_cursorIndexOfZoomLevelSelected);
        _item.zoomLevelSelected = _tmpZoomLevelSelected;
        final int _tmpStatusSmsSentSuccessfully;
        _tmpStatusSmsSentSuccessfully = _cursor.getInt(_cursorIndexOfStatusSmsSentSuccessfully);
        _item.statusSmsSentSuccessfully = _tmpStatusSmsSentSuccessfully;
        final int _tmpStatusSmsDelivered;
        _tmpStatusSmsDelivered = _cursor.getInt(_cursorIndexOfStatusSmsDelivered);
        _item.statusSmsDelivered = _tmpStatusSmsDelivered;
        final String _tmpMood;
        _tmpMood = _cursor.getString(_cursorIndexOfMood);
        _item.mood = _tmpMood;
        final String _tmpColumn1;
        _tmpColumn1 = _cursor.getString(_cursorIndexOfColumn1);
        _item.column1 = _tmpColumn1;
        final String _tmpColumn2;
        _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
        _item.column2 = _tmpColumn2;
        final String _tmpColumn3;
        _tmpColumn3 = _cursor.getString(_cursorIndexOfColumn3);
        _item.column3 = _tmpColumn3;
        final String _tmpColumn4;
        _tmpColumn4 = _cursor.getString(_cursorIndexOfColumn4);
        _item.column4 = _tmpColumn4;
        final String _tmpColumn5;
        _tmpColumn5 = _cursor.getString(_cursorIndexOfColumn5);
        _item.column5 = _tmpColumn5;
        final int _tmpColumn6;
        _tmpColumn6 = _cursor.getInt(_cursorIndexOfColumn6);
        _item.column6 = _tmpColumn6;
        final int _tmpColumn7;
        _tmpColumn7 = _cursor.getInt(_cursorIndexOfColumn7);
        _item.column7 = _tmpColumn7;
        final int _tmpColumn8;
        _tmpColumn8 = _cursor.getInt(_cursorIndexOfColumn8);
        _item.column8 = _tmpColumn8;
        final double _tmpColumn9;
        _tmpColumn9 = _cursor.getDouble(_cursorIndexOfColumn9);
        _item.column9 = _tmpColumn9;
        final double _tmpColumn10;
        _tmpColumn10 = _cursor.getDouble(_cursorIndexOfColumn10);
        _item.column10 = _tmpColumn10;
        _result.add(_item);
      }
      // An empty list means no row carries that exact name.
      return _result;
    } finally {
      // Runs on both the normal path and the exception path, as in every reader here.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Substring search on name. For example, "bc" matches "abcd" and, because SQLite's LIKE ignores
   * ASCII case by default, "xBCx". An empty string matches every non-null name.
   */
  @Override
  public List<ReceivedLocation> getByPartOfName(String partOfName) {
    // The argument is wrapped as '%' || ? || '%'. A % or _ inside the argument acts as a wildcard
    // rather than a literal, so "a_c" also matches "abc".
    final String _sql = "select * from ReceivedLocation where name like '%' || ? || '%'";
    // One placeholder; the % signs are fixed in the SQL text, not added in Java.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL. '%' || NULL || '%' is NULL, and LIKE NULL is never true, so null
    // returns an empty list.
    if (partOfName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, partOfName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfShownToUser = _cursor.getColumnIndexOrThrow("shownToUser");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfMessageSentTime = _cursor.getColumnIndexOrThrow("messageSentTime");
      final int _cursorIndexOfMessageReceivedTime = _cursor.getColumnIndexOrThrow("messageReceivedTime");
      final int _cursorIndexOfLocationTime = _cursor.getColumnIndexOrThrow("locationTime");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfAccuraccy = _cursor.getColumnIndexOrThrow("accuraccy");
      final int _cursorIndexOfZoomLevelSelected = _cursor.getColumnIndexOrThrow("zoomLevelSelected");
      final int _cursorIndexOfStatusSmsSentSuccessfully = _cursor.getColumnIndexOrThrow("statusSmsSentSuccessfully");
      final int _cursorIndexOfStatusSmsDelivered = _cursor.getColumnIndexOrThrow("statusSmsDelivered");
      final int _cursorIndexOfMood = _cursor.getColumnIndexOrThrow("mood");
      final int _cursorIndexOfColumn1 = _cursor.getColumnIndexOrThrow("column1");
      final int _cursorIndexOfColumn2 = _cursor.getColumnIndexOrThrow("column2");
      final int _cursorIndexOfColumn3 = _cursor.getColumnIndexOrThrow("column3");
      final int _cursorIndexOfColumn4 = _cursor.getColumnIndexOrThrow("column4");
      final int _cursorIndexOfColumn5 = _cursor.getColumnIndexOrThrow("column5");
      final int _cursorIndexOfColumn6 = _cursor.getColumnIndexOrThrow("column6");
      final int _cursorIndexOfColumn7 = _cursor.getColumnIndexOrThrow("column7");
      final int _cursorIndexOfColumn8 = _cursor.getColumnIndexOrThrow("column8");
      final int _cursorIndexOfColumn9 = _cursor.getColumnIndexOrThrow("column9");
      final int _cursorIndexOfColumn10 = _cursor.getColumnIndexOrThrow("column10");
      // There is no LIMIT, so a short search string such as "a" can load most of the table.
      final List<ReceivedLocation> _result = new ArrayList<ReceivedLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReceivedLocation _item;
        _item = new ReceivedLocation();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final int _tmpShownToUser;
        _tmpShownToUser = _cursor.getInt(_cursorIndexOfShownToUser);
        _item.shownToUser = _tmpShownToUser;
        final String _tmpName;
        // Each returned name contains the argument somewhere, compared without regard to ASCII
        // case.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.count = _tmpCount;
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        _item.favorite = _tmpFavorite;
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.phone = _tmpPhone;
        final Date _tmpMessageSentTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMessageSentTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfMessageSentTime);
        }
        _tmpMessageSentTime = Converters.fromTimestamp(_tmp_1);
        _item.messageSentTime = _tmpMessageSentTime;
        final Date _tmpMessageReceivedTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMessageReceivedTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfMessageReceivedTime);
        }
        _tmpMessageReceivedTime = Converters.fromTimestamp(_tmp_2);
        _item.messageReceivedTime = _tmpMessageReceivedTime;
        final Date _tmpLocationTime;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLocationTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfLocationTime);
        }
        _tmpLocationTime = Converters.fromTimestamp(_tmp_3);
        _item.locationTime = _tmpLocationTime;
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.longitude = _tmpLongitude;
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.latitude = _tmpLatitude;
        final float _tmpAccuraccy;
        _tmpAccuraccy = _cursor.getFloat(_cursorIndexOfAccuraccy);
        _item.accuraccy = _tmpAccuraccy;
        final int _tmpZoomLevelSelected;
        _tmpZoomLevelSelected = _cursor.getInt(_cursorIndexOfZoomLevelSelected);
        _item.zoomLevelSelected = _tmpZoomLevelSelected;
        final int _tmpStatusSmsSentSuccessfully;
        _tmpStatusSmsSentSuccessfully = _cursor.getInt(_cursorIndexOfStatusSmsSentSuccessfully);
        _item.statusSmsSentSuccessfully = _tmpStatusSmsSentSuccessfully;
        final int _tmpStatusSmsDelivered;
        _tmpStatusSmsDelivered = _cursor.getInt(_cursorIndexOfStatusSmsDelivered);
        _item.statusSmsDelivered = _tmpStatusSmsDelivered;
        final String _tmpMood;
        _tmpMood = _cursor.getString(_cursorIndexOfMood);
        _item.mood = _tmpMood;
        final String _tmpColumn1;
        _tmpColumn1 = _cursor.getString(_cursorIndexOfColumn1);
        _item.column1 = _tmpColumn1;
        final String _tmpColumn2;
        _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
        _item.column2 = _tmpColumn2;
        final String _tmpColumn3;
        _tmpColumn3 = _cursor.getString(_cursorIndexOfColumn3);
        _item.column3 = _tmpColumn3;
        final String _tmpColumn4;
        _tmpColumn4 = _cursor.getString(_cursorIndexOfColumn4);
        _item.column4 = _tmpColumn4;
        final String _tmpColumn5;
        _tmpColumn5 = _cursor.getString(_cursorIndexOfColumn5);
        _item.column5 = _tmpColumn5;
        final int _tmpColumn6;
        _tmpColumn6 = _cursor.getInt(_cursorIndexOfColumn6);
        _item.column6 = _tmpColumn6;
        final int _tmpColumn7;
        _tmpColumn7 = _cursor.getInt(_cursorIndexOfColumn7);
        _item.column7 = _tmpColumn7;
        final int _tmpColumn8;
        _tmpColumn8 = _cursor.getInt(_cursorIndexOfColumn8);
        _item.column8 = _tmpColumn8;
        final double _tmpColumn9;
        _tmpColumn9 = _cursor.getDouble(_cursorIndexOfColumn9);
        _item.column9 = _tmpColumn9;
        final double _tmpColumn10;
        _tmpColumn10 = _cursor.getDouble(_cursorIndexOfColumn10);
        _item.column10 = _tmpColumn10;
        _result.add(_item);
      }
      // The list has no fixed order, because the query has no ORDER BY.
      return _result;
    } finally {
      // Closes the cursor, then returns the query to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a list, which is empty when no row has that id. The int argument is bound with
   * bindLong.
   */
  @Override
  public List<ReceivedLocation> getById(int id) {
    // The WHERE clause compares the same id column that the delete and update adapters key on.
    final String _sql = "select * from ReceivedLocation where id = ? ";
    // One placeholder, for the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Any int is accepted, including 0 and negative values, which simply match no row unless one
    // was stored with that id.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfShownToUser = _cursor.getColumnIndexOrThrow("shownToUser");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfMessageSentTime = _cursor.getColumnIndexOrThrow("messageSentTime");
      final int _cursorIndexOfMessageReceivedTime = _cursor.getColumnIndexOrThrow("messageReceivedTime");
      final int _cursorIndexOfLocationTime = _cursor.getColumnIndexOrThrow("locationTime");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfAccuraccy = _cursor.getColumnIndexOrThrow("accuraccy");
      final int _cursorIndexOfZoomLevelSelected = _cursor.getColumnIndexOrThrow("zoomLevelSelected");
      final int _cursorIndexOfStatusSmsSentSuccessfully = _cursor.getColumnIndexOrThrow("statusSmsSentSuccessfully");
      final int _cursorIndexOfStatusSmsDelivered = _cursor.getColumnIndexOrThrow("statusSmsDelivered");
      final int _cursorIndexOfMood = _cursor.getColumnIndexOrThrow("mood");
      final int _cursorIndexOfColumn1 = _cursor.getColumnIndexOrThrow("column1");
      final int _cursorIndexOfColumn2 = _cursor.getColumnIndexOrThrow("column2");
      final int _cursorIndexOfColumn3 = _cursor.getColumnIndexOrThrow("column3");
      final int _cursorIndexOfColumn4 = _cursor.getColumnIndexOrThrow("column4");
      final int _cursorIndexOfColumn5 = _cursor.getColumnIndexOrThrow("column5");
      final int _cursorIndexOfColumn6 = _cursor.getColumnIndexOrThrow("column6");
      final int _cursorIndexOfColumn7 = _cursor.getColumnIndexOrThrow("column7");
      final int _cursorIndexOfColumn8 = _cursor.getColumnIndexOrThrow("column8");
      final int _cursorIndexOfColumn9 = _cursor.getColumnIndexOrThrow("column9");
      final int _cursorIndexOfColumn10 = _cursor.getColumnIndexOrThrow("column10");
      // The capacity equals the number of rows with this id.
      final List<ReceivedLocation> _result = new ArrayList<ReceivedLocation>(_cursor.getCount());
      // The loop accepts any number of matching rows. Callers must check that the list is not
      // empty before reading its first element.
      while(_cursor.moveToNext()) {
        final ReceivedLocation _item;
        _item = new ReceivedLocation();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final int _tmpShownToUser;
        _tmpShownToUser = _cursor.getInt(_cursorIndexOfShownToUser);
        _item.shownToUser = _tmpShownToUser;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.count = _tmpCount;
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        _item.favorite = _tmpFavorite;
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.phone = _tmpPhone;
        final Date _tmpMessageSentTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMessageSentTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfMessageSentTime);
        }
        _tmpMessageSentTime = Converters.fromTimestamp(_tmp_1);
        _item.messageSentTime = _tmpMessageSentTime;
        final Date _tmpMessageReceivedTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMessageReceivedTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfMessageReceivedTime);
        }
        _tmpMessageReceivedTime = Converters.fromTimestamp(_tmp_2);
        _item.messageReceivedTime = _tmpMessageReceivedTime;
        final Date _tmpLocationTime;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLocationTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfLocationTime);
        }
        _tmpLocationTime = Converters.fromTimestamp(_tmp_3);
        _item.locationTime = _tmpLocationTime;
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.longitude = _tmpLongitude;
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.latitude = _tmpLatitude;
        final float _tmpAccuraccy;
        _tmpAccuraccy = _cursor.getFloat(_cursorIndexOfAccuraccy);
        _item.accuraccy = _tmpAccuraccy;
        final int _tmpZoomLevelSelected;
        _tmpZoomLevelSelected = _cursor.getInt(_cursorIndexOfZoomLevelSelected);
        _item.zoomLevelSelected = _tmpZoomLevelSelected;
        final int _tmpStatusSmsSentSuccessfully;
        _tmpStatusSmsSentSuccessfully = _cursor.getInt(_cursorIndexOfStatusSmsSentSuccessfully);
        _item.statusSmsSentSuccessfully = _tmpStatusSmsSentSuccessfully;
        final int _tmpStatusSmsDelivered;
        _tmpStatusSmsDelivered = _cursor.getInt(_cursorIndexOfStatusSmsDelivered);
        _item.statusSmsDelivered = _tmpStatusSmsDelivered;
        final String _tmpMood;
        _tmpMood = _cursor.getString(_cursorIndexOfMood);
        _item.mood = _tmpMood;
        final String _tmpColumn1;
        _tmpColumn1 = _cursor.getString(_cursorIndexOfColumn1);
        _item.column1 = _tmpColumn1;
        final String _tmpColumn2;
        _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
        _item.column2 = _tmpColumn2;
        final String _tmpColumn3;
        _tmpColumn3 = _cursor.getString(_cursorIndexOfColumn3);
        _item.column3 = _tmpColumn3;
        final String _tmpColumn4;
        _tmpColumn4 = _cursor.getString(_cursorIndexOfColumn4);
        _item.column4 = _tmpColumn4;
        final String _tmpColumn5;
        _tmpColumn5 = _cursor.getString(_cursorIndexOfColumn5);
        _item.column5 = _tmpColumn5;
        final int _tmpColumn6;
        _tmpColumn6 = _cursor.getInt(_cursorIndexOfColumn6);
        _item.column6 = _tmpColumn6;
        final int _tmpColumn7;
        _tmpColumn7 = _cursor.getInt(_cursorIndexOfColumn7);
        _item.column7 = _tmpColumn7;
        final int _tmpColumn8;
        _tmpColumn8 = _cursor.getInt(_cursorIndexOfColumn8);
        _item.column8 = _tmpColumn8;
        final double _tmpColumn9;
        _tmpColumn9 = _cursor.getDouble(_cursorIndexOfColumn9);
        _item.column9 = _tmpColumn9;
        final double _tmpColumn10;
        _tmpColumn10 = _cursor.getDouble(_cursorIndexOfColumn10);
        _item.column10 = _tmpColumn10;
        _result.add(_item);
      }
      // An empty list here is the normal result for an id that was never inserted or has since
      // been deleted.
      return _result;
    } finally {
      // Closes the cursor even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The same ordering as getAllQueris but with no LIMIT, so every row is loaded into memory in one
   * call.
   */
  @Override
  public List<ReceivedLocation> sortByTime() {
    // Newest messageReceivedTime first, with NULLs last.
    final String _sql = "select * from ReceivedLocation order by messageReceivedTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfShownToUser = _cursor.getColumnIndexOrThrow("shownToUser");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfMessageSentTime = _cursor.getColumnIndexOrThrow("messageSentTime");
      final int _cursorIndexOfMessageReceivedTime = _cursor.getColumnIndexOrThrow("messageReceivedTime");
      final int _cursorIndexOfLocationTime = _cursor.getColumnIndexOrThrow("locationTime");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfAccuraccy = _cursor.getColumnIndexOrThrow("accuraccy");
      final int _cursorIndexOfZoomLevelSelected = _cursor.getColumnIndexOrThrow("zoomLevelSelected");
      final int _cursorIndexOfStatusSmsSentSuccessfully = _cursor.getColumnIndexOrThrow("statusSmsSentSuccessfully");
      final int _cursorIndexOfStatusSmsDelivered = _cursor.getColumnIndexOrThrow("statusSmsDelivered");
      final int _cursorIndexOfMood = _cursor.getColumnIndexOrThrow("mood");
      final int _cursorIndexOfColumn1 = _cursor.getColumnIndexOrThrow("column1");
      final int _cursorIndexOfColumn2 = _cursor.getColumnIndexOrThrow("column2");
      final int _cursorIndexOfColumn3 = _cursor.getColumnIndexOrThrow("column3");
      final int _cursorIndexOfColumn4 = _cursor.getColumnIndexOrThrow("column4");
      final int _cursorIndexOfColumn5 = _cursor.getColumnIndexOrThrow("column5");
      final int _cursorIndexOfColumn6 = _cursor.getColumnIndexOrThrow("column6");
      final int _cursorIndexOfColumn7 = _cursor.getColumnIndexOrThrow("column7");
      final int _cursorIndexOfColumn8 = _cursor.getColumnIndexOrThrow("column8");
      final int _cursorIndexOfColumn9 = _cursor.getColumnIndexOrThrow("column9");
      final int _cursorIndexOfColumn10 = _cursor.getColumnIndexOrThrow("column10");
      // The capacity equals the full table size.
      final List<ReceivedLocation> _result = new ArrayList<ReceivedLocation>(_cursor.getCount());
      // Every row of the table passes through this loop once.
      while(_cursor.moveToNext()) {
        final ReceivedLocation _item;
        _item = new ReceivedLocation();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final int _tmpShownToUser;
        _tmpShownToUser = _cursor.getInt(_cursorIndexOfShownToUser);
        _item.shownToUser = _tmpShownToUser;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.count = _tmpCount;
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        _item.favorite = _tmpFavorite;
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.phone = _tmpPhone;
        final Date _tmpMessageSentTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMessageSentTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfMessageSentTime);
        }
        _tmpMessageSentTime = Converters.fromTimestamp(_tmp_1);
        _item.messageSentTime = _tmpMessageSentTime;
        final Date _tmpMessageReceivedTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMessageReceivedTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfMessageReceivedTime);
        }
        _tmpMessageReceivedTime = Converters.fromTimestamp(_tmp_2);
        _item.messageReceivedTime = _tmpMessageReceivedTime;
        final Date _tmpLocationTime;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLocationTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfLocationTime);
        }
        _tmpLocationTime = Converters.fromTimestamp(_tmp_3);
        _item.locationTime = _tmpLocationTime;
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.longitude = _tmpLongitude;
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.latitude = _tmpLatitude;
        final float _tmpAccuraccy;
        _tmpAccuraccy = _cursor.getFloat(_cursorIndexOfAccuraccy);
        _item.accuraccy = _tmpAccuraccy;
        final int _tmpZoomLevelSelected;
        _tmpZoomLevelSelected = _cursor.getInt(_cursorIndexOfZoomLevelSelected);
        _item.zoomLevelSelected = _tmpZoomLevelSelected;
        final int _tmpStatusSmsSentSuccessfully;
        _tmpStatusSmsSentSuccessfully = _cursor.getInt(_cursorIndexOfStatusSmsSentSuccessfully);
        _item.statusSmsSentSuccessfully = _tmpStatusSmsSentSuccessfully;
        final int _tmpStatusSmsDelivered;
        _tmpStatusSmsDelivered = _cursor.getInt(_cursorIndexOfStatusSmsDelivered);
        _item.statusSmsDelivered = _tmpStatusSmsDelivered;
        final String _tmpMood;
        _tmpMood = _cursor.getString(_cursorIndexOfMood);
        _item.mood = _tmpMood;
        final String _tmpColumn1;
        _tmpColumn1 = _cursor.getString(_cursorIndexOfColumn1);
        _item.column1 = _tmpColumn1;
        final String _tmpColumn2;
        _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
        _item.column2 = _tmpColumn2;
        final String _tmpColumn3;
        _tmpColumn3 = _cursor.getString(_cursorIndexOfColumn3);
        _item.column3 = _tmpColumn3;
        final String _tmpColumn4;
        _tmpColumn4 = _cursor.getString(_cursorIndexOfColumn4);
        _item.column4 = _tmpColumn4;
        final String _tmpColumn5;
        _tmpColumn5 = _cursor.getString(_cursorIndexOfColumn5);
        _item.column5 = _tmpColumn5;
        final int _tmpColumn6;
        _tmpColumn6 = _cursor.getInt(_cursorIndexOfColumn6);
        _item.column6 = _tmpColumn6;
        final int _tmpColumn7;
        _tmpColumn7 = _cursor.getInt(_cursorIndexOfColumn7);
        _item.column7 = _tmpColumn7;
        final int _tmpColumn8;
        _tmpColumn8 = _cursor.getInt(_cursorIndexOfColumn8);
        _item.column8 = _tmpColumn8;
        final double _tmpColumn9;
        _tmpColumn9 = _cursor.getDouble(_cursorIndexOfColumn9);
        _item.column9 = _tmpColumn9;
        final double _tmpColumn10;
        _tmpColumn10 = _cursor.getDouble(_cursorIndexOfColumn10);
        _item.column10 = _tmpColumn10;
        _result.add(_item);
      }
      // Returns the whole table, newest received first.
      return _result;
    } finally {
      // Closes the cursor and releases the query, as in every reader here.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every row, highest id first. Unlike getAllQuerisByTime, there is no 50-row cap.
   */
  @Override
  public List<ReceivedLocation> sortById() {
    // Without a LIMIT, the cost grows with the table; the purge methods are what keep it bounded.
    final String _sql = "select * from ReceivedLocation order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfShownToUser = _cursor.getColumnIndexOrThrow("shownToUser");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfMessageSentTime = _cursor.getColumnIndexOrThrow("messageSentTime");
      final int _cursorIndexOfMessageReceivedTime = _cursor.getColumnIndexOrThrow("messageReceivedTime");
      final int _cursorIndexOfLocationTime = _cursor.getColumnIndexOrThrow("locationTime");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfAccuraccy = _cursor.getColumnIndexOrThrow("accuraccy");
      final int _cursorIndexOfZoomLevelSelected = _cursor.getColumnIndexOrThrow("zoomLevelSelected");
      final int _cursorIndexOfStatusSmsSentSuccessfully = _cursor.getColumnIndexOrThrow("statusSmsSentSuccessfully");
      final int _cursorIndexOfStatusSmsDelivered = _cursor.getColumnIndexOrThrow("statusSmsDelivered");
      final int _cursorIndexOfMood = _cursor.getColumnIndexOrThrow("mood");
      final int _cursorIndexOfColumn1 = _cursor.getColumnIndexOrThrow("column1");
      final int _cursorIndexOfColumn2 = _cursor.getColumnIndexOrThrow("column2");
      final int _cursorIndexOfColumn3 = _cursor.getColumnIndexOrThrow("column3");
      final int _cursorIndexOfColumn4 = _cursor.getColumnIndexOrThrow("column4");
      final int _cursorIndexOfColumn5 = _cursor.getColumnIndexOrThrow("column5");
      final int _cursorIndexOfColumn6 = _cursor.getColumnIndexOrThrow("column6");
      final int _cursorIndexOfColumn7 = _cursor.getColumnIndexOrThrow("column7");
      final int _cursorIndexOfColumn8 = _cursor.getColumnIndexOrThrow("column8");
      final int _cursorIndexOfColumn9 = _cursor.getColumnIndexOrThrow("column9");
      final int _cursorIndexOfColumn10 = _cursor.getColumnIndexOrThrow("column10");
      // The list is sized to hold every row.
      final List<ReceivedLocation> _result = new ArrayList<ReceivedLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReceivedLocation _item;
        _item = new ReceivedLocation();
        final int _tmpId;
        // The id read here is the sort key, so ids in the returned list strictly decrease.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.status = _tmpStatus;
        final int _tmpShownToUser;
        _tmpShownToUser = _cursor.getInt(_cursorIndexOfShownToUser);
        _item.shownToUser = _tmpShownToUser;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.count = _tmpCount;
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        _item.favorite = _tmpFavorite;
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.phone = _tmpPhone;
        final Date _tmpMessageSentTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMessageSentTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfMessageSentTime);
        }
        _tmpMessageSentTime = Converters.fromTimestamp(_tmp_1);
        _item.messageSentTime = _tmpMessageSentTime;
        final Date _tmpMessageReceivedTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMessageReceivedTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfMessageReceivedTime);
        }
        _tmpMessageReceivedTime = Converters.fromTimestamp(_tmp_2);
        _item.messageReceivedTime = _tmpMessageReceivedTime;
        final Date _tmpLocationTime;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLocationTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfLocationTime);
        }
        _tmpLocationTime = Converters.fromTimestamp(_tmp_3);
        _item.locationTime = _tmpLocationTime;
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.longitude = _tmpLongitude;
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.latitude = _tmpLatitude;
        final float _tmpAccuraccy;
        _tmpAccuraccy = _cursor.getFloat(_cursorIndexOfAccuraccy);
        _item.accuraccy = _tmpAccuraccy;
        final int _tmpZoomLevelSelected;
        _tmpZoomLevelSelected = _cursor.getInt(_cursorIndexOfZoomLevelSelected);
        _item.zoomLevelSelected = _tmpZoomLevelSelected;
        final int _tmpStatusSmsSentSuccessfully;
        _tmpStatusSmsSentSuccessfully = _cursor.getInt(_cursorIndexOfStatusSmsSentSuccessfully);
        _item.statusSmsSentSuccessfully = _tmpStatusSmsSentSuccessfully;
        final int _tmpStatusSmsDelivered;
        _tmpStatusSmsDelivered = _cursor.getInt(_cursorIndexOfStatusSmsDelivered);
        _item.statusSmsDelivered = _tmpStatusSmsDelivered;
        final String _tmpMood;
        _tmpMood = _cursor.getString(_cursorIndexOfMood);
        _item.mood = _tmpMood;
        final String _tmpColumn1;
        _tmpColumn1 = _cursor.getString(_cursorIndexOfColumn1);
        _item.column1 = _tmpColumn1;
        final String _tmpColumn2;
        _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
        _item.column2 = _tmpColumn2;
        final String _tmpColumn3;
        _tmpColumn3 = _cursor.getString(_cursorIndexOfColumn3);
        _item.column3 = _tmpColumn3;
        final String _tmpColumn4;
        _tmpColumn4 = _cursor.getString(_cursorIndexOfColumn4);
        _item.column4 = _tmpColumn4;
        final String _tmpColumn5;
        _tmpColumn5 = _cursor.getString(_cursorIndexOfColumn5);
        _item.column5 = _tmpColumn5;
        final int _tmpColumn6;
        _tmpColumn6 = _cursor.getInt(_cursorIndexOfColumn6);
        _item.column6 = _tmpColumn6;
        final int _tmpColumn7;
        _tmpColumn7 = _cursor.getInt(_cursorIndexOfColumn7);
        _item.column7 = _tmpColumn7;
        final int _tmpColumn8;
        _tmpColumn8 = _cursor.getInt(_cursorIndexOfColumn8);
        _item.column8 = _tmpColumn8;
        final double _tmpColumn9;
        _tmpColumn9 = _cursor.getDouble(_cursorIndexOfColumn9);
        _item.column9 = _tmpColumn9;
        final double _tmpColumn10;
        _tmpColumn10 = _cursor.getDouble(_cursorIndexOfColumn10);
        _item.column10 = _tmpColumn10;
        _result.add(_item);
      }
      // Returns every stored row in descending id order, or an empty list for an empty table.
      return _result;
    } finally {
      // The last cleanup in the class. The cursor is always closed before its query is released.
      _cursor.close();
      _statement.release();
    }
  }
}
