package way.cybertrade.rs.way;

import android.content.Intent;

import org.junit.Test;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import way.cybertrade.rs.way.messaging.MessageFormater;
import way.cybertrade.rs.way.messaging.SmsSender;
import way.cybertrade.rs.way.room.Database;
import way.cybertrade.rs.way.room.ReceivedLocation;
import way.cybertrade.rs.way.room.Request;
import way.cybertrade.rs.way.room.RequestsDao;
import way.cybertrade.rs.way.utils.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The SMS protocol, the requests table, the day range and the request sender; and the
 * error paths they rest on.
 */
public class DataLayerTest extends WayTest {

    @Test
    public void messagesRoundTripAndOtherTextsAreNotWay() {
        MessageFormater request = new MessageFormater(new MessageFormater().setRequestMessage("12"));
        assertTrue(request.isWay() && request.isRequest() && !request.isAnswer());
        assertEquals("12", request.getId());

        String text = new MessageFormater().setAnswerMessage("7", 44.787197, -20.457273, 1700000000123L, 15, 3, 85);
        assertTrue(text.length() <= 160);
        MessageFormater answer = new MessageFormater(text);
        assertTrue(answer.isWay() && answer.isAnswer() && !answer.isRequest());
        assertEquals("7", answer.getId());
        assertEquals(44.787197, Double.parseDouble(answer.getLatitude()), 1e-9);
        assertEquals(-20.457273, Double.parseDouble(answer.getLongitude()), 1e-9);
        assertEquals(1700000000123L, answer.getTime());
        assertEquals(15, answer.getAccuraccy());
        assertEquals(3, answer.getSpeed());
        assertEquals(85, answer.getBatteryLevel());

        assertFalse(new MessageFormater("See you at 5; bring the keys").isWay());
        assertFalse(new MessageFormater("WAY;Q").isWay());
        assertThrows(NumberFormatException.class, () -> new MessageFormater("WAY;A;7;44.1;20.4;noon;15;3;85").getTime());
    }

    @Test
    public void requestsAreStoredCountedPerSenderAndUpdated() {
        RequestsDao dao = Database.getInstance(app).getRequestDao();
        Date time = new Date(1700000000000L);
        long first = dao.insertSingle(new Request(12, 1, "Ana", "0641234567", false, 0, time, "", "", 1));
        long second = dao.insertSingle(new Request(12, 1, "Ana", "0641234567", false, 0, time, "", "", 1));
        dao.insertSingle(new Request(12, 1, "Marko", "0659876543", false, 0, time, "", "", 1));
        dao.insertSingle(new Request(13, 1, "Ana", "0641234567", false, 0, time, "", "", 1));

        assertTrue(first > 0 && second > first);
        assertEquals(2, dao.getNumberOfRequestsPerSender(12, "0641234567"));
        assertEquals(1, dao.getNumberOfRequestsPerSender(12, "0659876543"));
        assertEquals(0, dao.getNumberOfRequestsPerSender(13, "0659876543"));

        Request stored = dao.getById((int) second).get(0);
        assertEquals(12, stored.id_request);
        assertEquals("0641234567", stored.phone);
        assertEquals(time, stored.timestamp);
        stored.status = 2;
        stored.latitude = "44.1";
        dao.update(stored);
        Request updated = dao.getById((int) second).get(0);
        assertEquals(2, updated.status);
        assertEquals("44.1", updated.latitude);
        assertEquals(1, dao.getById((int) first).get(0).status);
    }

    @Test
    public void dayRangeIsMidnightToLastMillisecond() {
        Date afternoon = new GregorianCalendar(2024, 2, 15, 13, 45, 12).getTime();
        assertEquals(new GregorianCalendar(2024, 2, 15).getTime(), Utils.atStartOfDay(afternoon));
        assertEquals(new GregorianCalendar(2024, 2, 16).getTimeInMillis() - 1, Utils.atEndOfDay(afternoon).getTime());
    }

    @Test
    public void sendRequestStoresPendingRowAndSendsItsId() {
        long before = System.currentTimeMillis();
        new SmsSender(app).sendRequest("0641234567", "Ana", "content://com.android.contacts/contacts/3/photo");

        List<ReceivedLocation> rows = Database.getInstance(app).getQueryModelDao().sortById();
        assertEquals(1, rows.size());
        ReceivedLocation row = rows.get(0);
        assertEquals(1, row.status);
        assertEquals(0, row.shownToUser);
        assertEquals("Ana", row.name);
        assertEquals("0641234567", row.phone);
        assertEquals("content://com.android.contacts/contacts/3/photo", row.column1);
        assertEquals(16, row.zoomLevelSelected);
        assertTrue(row.messageSentTime.getTime() >= before);

        assertEquals("0641234567", lastSms().getDestinationAddress());
        MessageFormater sent = new MessageFormater(lastSms().getText());
        assertTrue(sent.isRequest());
        assertEquals(String.valueOf(row.id), sent.getId());
    }

    @Test
    public void unparsableNumberThrows() throws Exception {
        PhoneNumberFormatter formatter = new PhoneNumberFormatter(app);
        assertEquals("381641234567", formatter.formatSomeNumber("+381 64 123 4567"));
        assertThrows(Exception.class, () -> formatter.formatSomeNumber("call me"));
    }

    @Test
    public void requestWithNonNumericIdStoresNothingAndHandsOnACrashReport() throws Exception {
        receiveSms("0641234567", "WAY;Q;abc");
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent report = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, report.getAction());
        assertTrue(report.getStringExtra(Intent.EXTRA_TEXT).contains("NumberFormatException"));
        assertTrue(Database.getInstance(app).getRequestDao().getAllRequests().isEmpty());
    }
}
