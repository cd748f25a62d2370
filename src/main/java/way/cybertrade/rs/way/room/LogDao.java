/*
 * Room DAO for the Log table. It inserts one or many entries, updates a row by id, filters rows by
 * type, deletes every row, and lists the latest entries.
 */
package way.cybertrade.rs.way.room;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

@Dao
public interface LogDao {
    @Insert
    void insertList(List<Log> logs);

    @Insert
    void insertSingle(Log log);

    @Update
    void update(Log log);

    @Query("select * from log where type = :type")
    public List<Log> getByType(int type);

    @Query("DELETE FROM log")
    public void nukeTable();

    /**
     * Returns at most 100 entries, with the largest time value first.
     */
    @Query("SELECT * FROM log order by time desc limit 100")
    public List<Log> getAllLogs();

}
