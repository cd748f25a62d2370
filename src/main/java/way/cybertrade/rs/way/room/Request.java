/*
 * Row of the Request table, with an id that SQLite assigns on insert, a separate id_request value,
 * status, count, name, phone, favorite, a timestamp and text coordinates. The only constructor
 * fills everything but id.
 */
package way.cybertrade.rs.way.room;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.util.Date;

@Entity
public class Request {

    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * Kept apart from the primary key id; RequestsDao counts rows by this value together with
     * phone.
     */
    public int id_request;

    public int status;

    public String name;

    public String phone;

    public boolean favorite;

    public int count;

    public Date timestamp;

    public String longitude;

    public String latitude;

    public int allowShareLocation;


    public Request(int id_request, int status, String name, String phone, boolean favorite, int count,  Date timestamp, String longitude, String latitude, int allowShareLocation) {
        this.id_request = id_request;
        this.status = status;
        this.name = name;
        this.phone = phone;
        this.favorite = favorite;
        this.count = count;
        this.timestamp = timestamp;
        this.longitude = longitude;
        this.latitude = latitude;
        this.allowShareLocation = allowShareLocation;
    }
}
