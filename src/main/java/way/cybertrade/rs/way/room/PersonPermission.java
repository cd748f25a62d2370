/*
 * Row of the PersonPermission table: an id that SQLite assigns on insert, plus a type, a phone and
 * a name.
 */
package way.cybertrade.rs.way.room;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class PersonPermission {

    @PrimaryKey(autoGenerate = true)
    public int id;

    public int type;

    public String phone;

    public String name;

    public PersonPermission(int type, String phone, String name) {
        this.phone = phone;
        this.type = type;
        this.name = name;
    }


}
