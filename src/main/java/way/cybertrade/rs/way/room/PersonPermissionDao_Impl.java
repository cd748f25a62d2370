/*
 * Carries out PersonPermissionDao on the PersonPermission table through the given RoomDatabase.
 * The constructor builds three reusable statements, an insert, a delete and an update, each
 * binding a PersonPermission's fields to its placeholders. Every write runs inside a transaction
 * that commits only when the statement finishes without throwing. Both reads turn each cursor row
 * into a new PersonPermission, copy the id on afterwards, and close the cursor and release the
 * query in finally.
 */
package way.cybertrade.rs.way.room;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class PersonPermissionDao_Impl implements PersonPermissionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPersonPermission;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPersonPermission;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPersonPermission;

  public PersonPermissionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersonPermission = new EntityInsertionAdapter<PersonPermission>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so SQLite assigns a new id. A record built
        // through the constructor has id 0 and gets a fresh one. A nonzero id is kept as given,
        // and a duplicate one makes OR ABORT throw.
        return "INSERT OR ABORT INTO `PersonPermission`(`id`,`type`,`phone`,`name`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonPermission value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.type);
        // Phone and name may be null; they are then bound as SQL NULL instead of a string.
        if (value.phone == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.phone);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
      }
    };
    this.__deletionAdapterOfPersonPermission = new EntityDeletionOrUpdateAdapter<PersonPermission>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, so the type, phone and name of the passed objects play no
        // part in what is deleted.
        return "DELETE FROM `PersonPermission` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonPermission value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfPersonPermission = new EntityDeletionOrUpdateAdapter<PersonPermission>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 5 repeats the id to select the row, so an object whose id has no row changes
        // nothing.
        return "UPDATE OR ABORT `PersonPermission` SET `id` = ?,`type` = ?,`phone` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersonPermission value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.type);
        if (value.phone == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.phone);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        stmt.bindLong(5, value.id);
      }
    };
  }

  @Override
  public void insertSingle(PersonPermission personPermission) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersonPermission.insert(personPermission);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PersonPermission... personPermissions) {
    __db.beginTransaction();
    try {
      // All passed objects are deleted in this one transaction, so a failure partway through rolls
      // back the earlier deletes too. Passing no arguments deletes nothing.
      __deletionAdapterOfPersonPermission.handleMultiple(personPermissions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(PersonPermission personPermission) {
    __db.beginTransaction();
    try {
      // A throw from handle skips setTransactionSuccessful, so endTransaction in finally rolls the
      // update back.
      __updateAdapterOfPersonPermission.handle(personPermission);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PersonPermission> getAllPersonsPermissionsList() {
    // Rows are sorted by phone as text, highest first. SQLite ranks NULL below any text, so rows
    // without a phone come last.
    final String _sql = "SELECT * FROM personpermission order by phone desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      // getCount sizes the list up front; an empty table gives an empty list, not null.
      final List<PersonPermission> _result = new ArrayList<PersonPermission>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonPermission _item;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new PersonPermission(_tmpType,_tmpPhone,_tmpName);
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
  public List<PersonPermission> getPerson(String phone) {
    final String _sql = "select * from personpermission where phone = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null phone the query compares phone = NULL, which SQL never counts as true. The
    // result is then empty, even for rows whose phone is null.
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final List<PersonPermission> _result = new ArrayList<PersonPermission>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PersonPermission _item;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new PersonPermission(_tmpType,_tmpPhone,_tmpName);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The id is set after construction because the constructor has no id parameter.
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Both steps sit in finally, so the cursor and query are freed even when a column lookup
      // throws.
      _statement.release();
    }
  }
}
