/*
 * Declares the reads and writes on the PersonPermission table, which PersonPermissionDao_Impl
 * carries out against the database.
 */
package way.cybertrade.rs.way.room;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

@Dao
public interface PersonPermissionDao {

    @Query("SELECT * FROM personpermission order by phone desc")
    List<PersonPermission> getAllPersonsPermissionsList();

    /**
     * Returns a list rather than one row because nothing in the entity keeps phone unique. No
     * match gives an empty list.
     */
    @Query("select * from personpermission where phone = :phone")
    List<PersonPermission> getPerson(String phone);

    @Insert
    void insertSingle(PersonPermission personPermission);

    @Update
    void update(PersonPermission personPermission);

    @Delete
    void delete(PersonPermission... personPermissions);

}
