/*
 * Declares the reads and writes on the ReceivedLocation table. These cover listings sorted by a
 * time or by id (some capped at 50 rows), filters by name, status or id, and deletes of rows whose
 * messageSentTime is older than a set number of days. It also declares single and bulk insert,
 * update and delete.
 */
package way.cybertrade.rs.way.room;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.Date;
import java.util.List;

@Dao
public interface ReceivedLocationDao {

    @Query("SELECT * FROM ReceivedLocation order by messageReceivedTime desc limit 50")
    List<ReceivedLocation> getAllQuerisByMessageReceivedTime();


    @Query("SELECT * FROM ReceivedLocation order by locationTime desc limit 50")
    List<ReceivedLocation> getAllQuerisByLocationFetchedTime();


    /**
     * BETWEEN includes both ends, so rows whose locationTime equals from or to are returned.
     * Results come oldest first.
     */
    @Query("SELECT * FROM ReceivedLocation where name = :person and locationTime between :from and :to order by locationTime asc")
    List<ReceivedLocation> getLocationsForDateAndPerson(String person, Date from, Date to);

    @Query("SELECT * FROM ReceivedLocation order by id desc limit 50")
    List<ReceivedLocation> getAllQuerisByTime();


    /**
     * Lists every matching row with no cap, newest message first.
     */
    @Query("SELECT * FROM ReceivedLocation where status = 2 and shownToUser = 0 order by messageReceivedTime desc")
    List<ReceivedLocation> getAllNotShownLocations();


    @Query("SELECT * FROM ReceivedLocation order by messageReceivedTime desc limit 50")
    List<ReceivedLocation> getAllQueris();

    /**
     * Each name appears once; if any row has a null name, a single null is in the list.
     */
    @Query("SELECT DISTINCT name FROM ReceivedLocation")
    List<String> getAllNames();


    /**
     * Returns the row id SQLite gave the new row.
     */
    @Insert
    long insertSingle(ReceivedLocation receivedLocation);


    @Insert
    void insertList(List<ReceivedLocation> receivedLocations);

    @Update
    void update(ReceivedLocation receivedLocation);

    @Delete
    void delete(ReceivedLocation... receivedLocation);


    @Query("select * from ReceivedLocation order by id desc")
    List<ReceivedLocation> sortById();


    @Query("select * from ReceivedLocation order by messageReceivedTime desc")
    List<ReceivedLocation> sortByTime();


    @Query("select * from ReceivedLocation where id = :id ")
    List<ReceivedLocation> getById(int id);


    /**
     * The cutoff is now minus 30 days in epoch milliseconds: strftime('%s', ...) gives seconds,
     * and multiplying by 1000 turns them into milliseconds. The two deletes below differ only in
     * the day count.
     */
    @Query("DELETE FROM ReceivedLocation WHERE messageSentTime < strftime('%s','now','-30 day') * 1000")
    void deleteOlderThen30();

    @Query("DELETE FROM ReceivedLocation WHERE messageSentTime < strftime('%s','now','-60 day') * 1000")
    void deleteOlderThen60();

    @Query("DELETE FROM ReceivedLocation WHERE messageSentTime < strftime('%s','now','-15 day') * 1000")
    void deleteOlderThen15();

    @Query("select * from ReceivedLocation where name = :name")
    List<ReceivedLocation> getByName(String name);

    /**
     * Matches names that contain the text anywhere. SQLite LIKE ignores ASCII case by default, and
     * an empty name matches every non-null name.
     */
    @Query("select * from ReceivedLocation where name like '%' || :name || '%'")
    List<ReceivedLocation> getByPartOfName(String name);

}
