package way.cybertrade.rs.way.messaging;

import java.util.Locale;

/**
 * The SMS protocol, one plain-text SMS per message with fields separated by ';':
 * a request is "WAY;Q;id" and an answer "WAY;A;id;latitude;longitude;time;accuracy;speed;battery".
 * The id is the requester's ReceivedLocation row id, sent in the request and returned in the answer.
 * Any other text is not a WAY message.
 */
public class MessageFormater {

    private String[] fields = {};

    public MessageFormater() {
    }

    public MessageFormater(String body) {
        if (body != null) {
            fields = body.split(";", -1);
        }
    }

    public boolean isWay() {
        return isRequest() || isAnswer();
    }

    public boolean isRequest() {
        return is("Q", 3);
    }

    public boolean isAnswer() {
        return is("A", 9);
    }

    private boolean is(String type, int count) {
        return fields.length == count && fields[0].equals("WAY") && fields[1].equals(type);
    }

    public String getId() {
        return fields[2];
    }

    public String getLatitude() {
        return fields[3];
    }

    public String getLongitude() {
        return fields[4];
    }

    /**
     * Throws NumberFormatException when the time is empty or not a number.
     */
    public long getTime() {
        return Long.parseLong(fields[5]);
    }

    public int getAccuraccy() {
        return Integer.parseInt(fields[6]);
    }

    public int getSpeed() {
        return Integer.parseInt(fields[7]);
    }

    public int getBatteryLevel() {
        return Integer.parseInt(fields[8]);
    }

    public String setRequestMessage(String id) {
        return "WAY;Q;" + id;
    }

    /**
     * Coordinates keep 6 decimals with '.' as the decimal point.
     */
    public String setAnswerMessage(String id, double latitude, double longitude, long time, int accuracy, int speed, int batteryLevel) {
        return String.format(Locale.US, "WAY;A;%s;%.6f;%.6f;%d;%d;%d;%d", id, latitude, longitude, time, accuracy, speed, batteryLevel);
    }
}
