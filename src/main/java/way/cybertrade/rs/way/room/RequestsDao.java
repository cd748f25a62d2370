/*
 * Declares the reads on the Request table, sorted by timestamp or filtered by name, status or id.
 * It also declares a count by id_request and phone, and single and bulk insert, update and delete.
 */
package way.cybertrade.rs.way.room;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

@Dao
public interface RequestsDao {

    @Query("SELECT * FROM request order by timestamp desc")
    List<Request> getAllRequests();

    @Query("select * from request where name = :name")
    List<Request> getByName(String name);

    /**
     * Matches names that contain the text anywhere; an empty name matches every non-null name.
     */
    @Query("select * from request where name like '%' || :name || '%'")
    List<Request> getByPartOfName(String name);

    /**
     * Counts rows that have both this id_request and this phone, giving 0 when none match.
     */
    @Query("SELECT Count(*) FROM request where id_request = :requestId and phone = :smsSenderPhone")
    int getNumberOfRequestsPerSender(int requestId,String smsSenderPhone);

    @Query("SELECT * FROM request where status = 1 order by timestamp desc")
    List<Request> getAllNonRealizedRequests();


    /**
     * Returns the row id SQLite gave the new row.
     */
    @Insert
    long insertSingle(Request request);


    @Insert
    void insertList(List<Request> requestList);

    @Update
    void update(Request request);

    @Delete
    void delete(Request... requestList);


    @Query("select * from request ")
    List<Request> sortByTime();


    @Query("select * from request where id = :id")
    List<Request> getById(int id);
}
