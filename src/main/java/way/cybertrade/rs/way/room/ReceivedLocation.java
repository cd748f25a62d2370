/*
 * Row of the ReceivedLocation table, holding an id that SQLite assigns on insert plus status
 * values, a name and phone, three Date times, text coordinates, an accuracy, a zoom level and
 * generic numbered columns. The empty constructor leaves every field at its default. The other
 * constructor fills twelve fields and leaves id at 0.
 */
package way.cybertrade.rs.way.room;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.util.Date;

@Entity
public class ReceivedLocation {

    /**
     * Both constructors leave this at 0, which an autoGenerate key treats as unset, so an insert
     * assigns a new id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    public int status;

    public double column9;

    public double column10;

    public int column6;

    public int column7;

    public int column8;

    public int statusSmsSentSuccessfully;

    public int statusSmsDelivered;

    public String name;

    public String phone;

    public boolean favorite;

    public int count;


    public Date messageSentTime;

    public Date locationTime;

    public Date messageReceivedTime;

    public String longitude;

    public String mood;

    public float accuraccy;

    public String latitude;

    public int zoomLevelSelected;

    public int shownToUser;

    public String column1;

    public String column2;

    public String column3;

    public String column4;

    public String column5;


    public ReceivedLocation() {

    }


    /**
     * Fields not listed here, such as mood, accuraccy, the numbered columns and the two SMS status
     * fields, stay at 0 or null.
     */
    public ReceivedLocation(int status, int shownToUser, String name, String phone, boolean favorite, int count, Date messageSentTime, Date messageReceivedTime, Date locationTime, String longitude, String latitude, int zoomLevelSelected) {
        this.status = status;
        this.shownToUser = shownToUser;
        this.name = name;
        this.phone = phone;
        this.favorite = favorite;
        this.count = count;
        this.messageSentTime = messageSentTime;
        this.messageReceivedTime = messageReceivedTime;
        this.locationTime = locationTime;
        this.longitude = longitude;
        this.latitude = latitude;
        this.zoomLevelSelected = zoomLevelSelected;
    }

}
