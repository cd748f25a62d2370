/*
 * Room entity for the Log table: one row per entry, with an id assigned on insert, an integer
 * type, the message text and a time value.
 */
package way.cybertrade.rs.way.room;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class Log {
    public Log(int type, String message, long time) {
        this.message = message;
        this.type = type;
        this.time = time;
    }

    @PrimaryKey(autoGenerate = true)
    public int id;

    public int type;

    public String message;

    public long time;

}
