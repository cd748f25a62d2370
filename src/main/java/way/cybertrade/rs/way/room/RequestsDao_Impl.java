package way.cybertrade.rs.way.room;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Writes run in their own transaction; reads close the cursor and release the query in finally.
 */
@SuppressWarnings("unchecked")
public class RequestsDao_Impl implements RequestsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRequest;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRequest;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRequest;

  public RequestsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRequest = new EntityInsertionAdapter<Request>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Request`(`id`,`id_request`,`name`,`count`,`favorite`,`status`,`phone`,`timestamp`,`longitude`,`latitude`,`allowShareLocation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Request value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.id_request);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        stmt.bindLong(4, value.count);
        final int _tmp;
        _tmp = value.favorite ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.status);
        if (value.phone == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.phone);
        }
        final Long _tmp_1;
        _tmp_1 = Converters.dateToTimestamp(value.timestamp);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (value.longitude == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.longitude);
        }
        if (value.latitude == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.latitude);
        }
        stmt.bindLong(11, value.allowShareLocation);
      }
    };
    this.__deletionAdapterOfRequest = new EntityDeletionOrUpdateAdapter<Request>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Request` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Request value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfRequest = new EntityDeletionOrUpdateAdapter<Request>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Request` SET `id` = ?,`id_request` = ?,`name` = ?,`count` = ?,`favorite` = ?,`status` = ?,`phone` = ?,`timestamp` = ?,`longitude` = ?,`latitude` = ?,`allowShareLocation` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Request value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.id_request);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        stmt.bindLong(4, value.count);
        final int _tmp;
        _tmp = value.favorite ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.status);
        if (value.phone == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.phone);
        }
        final Long _tmp_1;
        _tmp_1 = Converters.dateToTimestamp(value.timestamp);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (value.longitude == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.longitude);
        }
        if (value.latitude == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.latitude);
        }
        stmt.bindLong(11, value.allowShareLocation);
        stmt.bindLong(12, value.id);
      }
    };
  }

  @Override
  public long insertSingle(Request request) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRequest.insertAndReturnId(request);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(List<Request> requestList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfRequest.insert(requestList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Request... requestList) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfRequest.handleMultiple(requestList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Request request) {
    __db.beginTransaction();
    try {
      __updateAdapterOfRequest.handle(request);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Request> getAllRequests() {
    final String _sql = "SELECT * FROM request order by timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdRequest = _cursor.getColumnIndexOrThrow("id_request");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfAllowShareLocation = _cursor.getColumnIndexOrThrow("allowShareLocation");
      final List<Request> _result = new ArrayList<Request>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Request _item;
        final int _tmpId_request;
        _tmpId_request = _cursor.getInt(_cursorIndexOfIdRequest);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        final Date _tmpTimestamp;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = Converters.fromTimestamp(_tmp_1);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final int _tmpAllowShareLocation;
        _tmpAllowShareLocation = _cursor.getInt(_cursorIndexOfAllowShareLocation);
        _item = new Request(_tmpId_request,_tmpStatus,_tmpName,_tmpPhone,_tmpFavorite,_tmpCount,_tmpTimestamp,_tmpLongitude,_tmpLatitude,_tmpAllowShareLocation);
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
  public List<Request> getByName(String name) {
    final String _sql = "select * from request where name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdRequest = _cursor.getColumnIndexOrThrow("id_request");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfAllowShareLocation = _cursor.getColumnIndexOrThrow("allowShareLocation");
      final List<Request> _result = new ArrayList<Request>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Request _item;
        final int _tmpId_request;
        _tmpId_request = _cursor.getInt(_cursorIndexOfIdRequest);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        final Date _tmpTimestamp;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = Converters.fromTimestamp(_tmp_1);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final int _tmpAllowShareLocation;
        _tmpAllowShareLocation = _cursor.getInt(_cursorIndexOfAllowShareLocation);
        _item = new Request(_tmpId_request,_tmpStatus,_tmpName,_tmpPhone,_tmpFavorite,_tmpCount,_tmpTimestamp,_tmpLongitude,_tmpLatitude,_tmpAllowShareLocation);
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
  public List<Request> getByPartOfName(String name) {
    final String _sql = "select * from request where name like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdRequest = _cursor.getColumnIndexOrThrow("id_request");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfAllowShareLocation = _cursor.getColumnIndexOrThrow("allowShareLocation");
      final List<Request> _result = new ArrayList<Request>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Request _item;
        final int _tmpId_request;
        _tmpId_request = _cursor.getInt(_cursorIndexOfIdRequest);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        final Date _tmpTimestamp;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = Converters.fromTimestamp(_tmp_1);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final int _tmpAllowShareLocation;
        _tmpAllowShareLocation = _cursor.getInt(_cursorIndexOfAllowShareLocation);
        _item = new Request(_tmpId_request,_tmpStatus,_tmpName,_tmpPhone,_tmpFavorite,_tmpCount,_tmpTimestamp,_tmpLongitude,_tmpLatitude,_tmpAllowShareLocation);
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
  public int getNumberOfRequestsPerSender(int requestId, String smsSenderPhone) {
    final String _sql = "SELECT Count(*) FROM request where id_request = ? and phone = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, requestId);
    _argIndex = 2;
    if (smsSenderPhone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, smsSenderPhone);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Request> getAllNonRealizedRequests() {
    final String _sql = "SELECT * FROM request where status = 1 order by timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdRequest = _cursor.getColumnIndexOrThrow("id_request");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfAllowShareLocation = _cursor.getColumnIndexOrThrow("allowShareLocation");
      final List<Request> _result = new ArrayList<Request>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Request _item;
        final int _tmpId_request;
        _tmpId_request = _cursor.getInt(_cursorIndexOfIdRequest);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        final Date _tmpTimestamp;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = Converters.fromTimestamp(_tmp_1);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final int _tmpAllowShareLocation;
        _tmpAllowShareLocation = _cursor.getInt(_cursorIndexOfAllowShareLocation);
        _item = new Request(_tmpId_request,_tmpStatus,_tmpName,_tmpPhone,_tmpFavorite,_tmpCount,_tmpTimestamp,_tmpLongitude,_tmpLatitude,_tmpAllowShareLocation);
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
  public List<Request> sortByTime() {
    final String _sql = "select * from request ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdRequest = _cursor.getColumnIndexOrThrow("id_request");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfAllowShareLocation = _cursor.getColumnIndexOrThrow("allowShareLocation");
      final List<Request> _result = new ArrayList<Request>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Request _item;
        final int _tmpId_request;
        _tmpId_request = _cursor.getInt(_cursorIndexOfIdRequest);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        final Date _tmpTimestamp;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = Converters.fromTimestamp(_tmp_1);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final int _tmpAllowShareLocation;
        _tmpAllowShareLocation = _cursor.getInt(_cursorIndexOfAllowShareLocation);
        _item = new Request(_tmpId_request,_tmpStatus,_tmpName,_tmpPhone,_tmpFavorite,_tmpCount,_tmpTimestamp,_tmpLongitude,_tmpLatitude,_tmpAllowShareLocation);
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
  public List<Request> getById(int id) {
    final String _sql = "select * from request where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdRequest = _cursor.getColumnIndexOrThrow("id_request");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfAllowShareLocation = _cursor.getColumnIndexOrThrow("allowShareLocation");
      final List<Request> _result = new ArrayList<Request>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Request _item;
        final int _tmpId_request;
        _tmpId_request = _cursor.getInt(_cursorIndexOfIdRequest);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        final Date _tmpTimestamp;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = Converters.fromTimestamp(_tmp_1);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final int _tmpAllowShareLocation;
        _tmpAllowShareLocation = _cursor.getInt(_cursorIndexOfAllowShareLocation);
        _item = new Request(_tmpId_request,_tmpStatus,_tmpName,_tmpPhone,_tmpFavorite,_tmpCount,_tmpTimestamp,_tmpLongitude,_tmpLatitude,_tmpAllowShareLocation);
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
