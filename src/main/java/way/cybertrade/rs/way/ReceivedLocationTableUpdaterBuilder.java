/*
 * Fluent builder that collects the seven reply values for a ReceivedLocationTableUpdater. Each
 * setter stores one value and returns the builder so that calls can be chained. Values never set
 * keep Java defaults: null for the strings and 0 for the numbers.
 */
package way.cybertrade.rs.way;

public class ReceivedLocationTableUpdaterBuilder {

    private String id;
    private String latitude;
    private String longitude;
    private long time;
    private int accuraccy;
    private int speed;
    private int batteryLevel;


    public ReceivedLocationTableUpdaterBuilder setId(String id) {
        this.id = id;
        return this;
    }

    public ReceivedLocationTableUpdaterBuilder setLatitude(String latitude) {
        this.latitude = latitude;
        return this;
    }

    public ReceivedLocationTableUpdaterBuilder setLongitude(String longitude) {
        this.longitude = longitude;
        return this;
    }

    public ReceivedLocationTableUpdaterBuilder setTime(long time) {
        this.time = time;
        return this;
    }

    public ReceivedLocationTableUpdaterBuilder setAccuraccy(int accuraccy) {
        this.accuraccy = accuraccy;
        return this;
    }

    public ReceivedLocationTableUpdaterBuilder setSpeed(int speed) {
        this.speed = speed;
        return this;
    }

    public ReceivedLocationTableUpdaterBuilder setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
        return this;
    }

    /**
     * Passes the values to the constructor by position. Each call creates a new updater from the
     * current values. That updater still needs setContext before update.
     */
    public ReceivedLocationTableUpdater createReceivedLocationTableUpdater(){
        return new ReceivedLocationTableUpdater(id,latitude,longitude,time,accuraccy,speed,batteryLevel);
    }
}
