package way.cybertrade.rs.way.activities;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.pixplicity.easyprefs.library.Prefs;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import way.cybertrade.rs.way.R;
import way.cybertrade.rs.way.WayTest;
import way.cybertrade.rs.way.adapters.PersonsAdapter;
import way.cybertrade.rs.way.fragments.Frag3;
import way.cybertrade.rs.way.room.Database;
import way.cybertrade.rs.way.room.ReceivedLocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The History tab picks a person and a day and HistoryActivity shows that day's locations.
 */
public class HistoryTest extends WayTest {

    @Test
    public void personAndDayOpenThatDaysLocations() throws Exception {
        store("Ana", 5, 10, 0, "44.81", "20.41");
        store("Ana", 5, 11, 30, "44.82", "20.42");
        store("Ana", 6, 9, 0, "44.83", "20.43");
        store("Bob", 5, 10, 15, "45.25", "19.84");
        MainActivity main = openHistoryTab();
        View page = page(main);

        page.findViewById(R.id.btn).performClick();
        assertEquals(app.getString(R.string.select_person_from_a_list_first), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        RecyclerView persons = page.findViewById(R.id.rec);
        for (int i = 0; i < persons.getAdapter().getItemCount(); i++) {
            View row = persons.findViewHolderForAdapterPosition(i).itemView;
            if ("Ana".equals(((TextView) row.findViewById(R.id.txtMessage)).getText().toString())) row.performClick();
        }
        page.findViewById(R.id.imgCalendar).performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) main.getFragmentManager().findFragmentByTag("Datepickerdialog");
        picker.onDayOfMonthSelected(2024, Calendar.MARCH, 5);
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        idle();
        assertEquals("05-03-2024", ((TextView) page.findViewById(R.id.txtDate)).getText().toString());
        page.findViewById(R.id.btn).performClick();

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Ana", intent.getStringExtra("person"));
        assertEquals(at(5, 0, 0).getTime(), intent.getLongExtra("date", -1));

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) history.findViewById(R.id.map)).getMapAsync(m -> map[0] = m);
        idle();
        assertEquals(2, history.markers.size());
        assertEquals("10-00", history.markers.get(0).getSnippet());
        RecyclerView list = history.findViewById(R.id.rec);
        assertEquals(2, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(16f, map[0].getCameraPosition().zoom, 0f);
        assertEquals(44.81, map[0].getCameraPosition().target.latitude, 1e-9);
        assertTrue(history.markers.get(0).isInfoWindowShown());
    }

    @Test
    public void tapBeforeTheMapLoadsLeavesTheMarkersToIt() {
        store("Ana", 5, 10, 0, "44.81", "20.41");
        Intent intent = new Intent(app, HistoryActivity.class).putExtra("person", "Ana").putExtra("date", at(5, 0, 0).getTime());
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, intent).create().get();
        RecyclerView list = history.findViewById(R.id.rec);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 200);
        assertTrue(history.markers.isEmpty());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals(1, history.markers.size());
    }

    @Test
    public void oneChosenPersonIsHighlightedAndFollowsRemovals() throws Exception {
        for (int i = 0; i < 30; i++) store("P" + i, 5, 10, i, "44.8", "20.4");
        RecyclerView persons = page(openHistoryTab()).findViewById(R.id.rec);
        PersonsAdapter adapter = (PersonsAdapter) persons.getAdapter();
        persons.findViewHolderForAdapterPosition(0).itemView.performClick();
        persons.scrollToPosition(29);
        idle();
        persons.scrollToPosition(0);
        idle();
        persons.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(Collections.singletonList(2), highlighted(persons));

        adapter.removeAt(0);
        assertEquals(Collections.singletonList(1), highlighted(persons));
        assertEquals("P2", adapter.choosenName);
        adapter.removeAt(1);
        assertTrue(highlighted(persons).isEmpty());
        assertNull(adapter.choosenName);
    }

    private static List<Integer> highlighted(RecyclerView persons) {
        idle();
        List<Integer> rows = new ArrayList<>();
        for (int i = 0; i < persons.getChildCount(); i++) {
            View row = persons.getChildAt(i);
            if (shadowOf(row.getBackground()).getCreatedFromResId() == R.drawable.rounded_blue_persons) {
                rows.add(persons.getChildAdapterPosition(row));
            }
        }
        return rows;
    }

    @Test
    public void dismissedHintStaysHidden() throws Exception {
        View page = page(openHistoryTab());
        assertEquals(View.VISIBLE, page.findViewById(R.id.relCancel).getVisibility());
        page.findViewById(R.id.imgCancel).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.relCancel).getVisibility());
        assertTrue(Prefs.getBoolean("dfdfa3df33", false));

        assertEquals(View.GONE, page(openHistoryTab()).findViewById(R.id.relCancel).getVisibility());
    }

    private MainActivity openHistoryTab() {
        MainActivity main = startMain();
        main.mViewPager.setCurrentItem(2);
        idle();
        return main;
    }

    private static View page(MainActivity main) {
        return fragment(main, Frag3.class).getView();
    }

    private static Date at(int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2024, Calendar.MARCH, day, hour, minute);
        return c.getTime();
    }

    /** A request answered today (older ones are cleaned on start) with a fix taken in March 2024. */
    private void store(String name, int day, int hour, int minute, String lat, String lon) {
        Date time = at(day, hour, minute);
        Database.getInstance(app).getQueryModelDao().insertSingle(
                new ReceivedLocation(2, 1, name, "064" + name.length(), false, 0, new Date(), new Date(), time, lon, lat, 16));
    }
}
