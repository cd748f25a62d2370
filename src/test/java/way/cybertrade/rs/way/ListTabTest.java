package way.cybertrade.rs.way;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

import way.cybertrade.rs.way.activities.MainActivity;
import way.cybertrade.rs.way.fragments.Frag2;
import way.cybertrade.rs.way.room.Database;
import way.cybertrade.rs.way.room.ReceivedLocation;
import way.cybertrade.rs.way.room.ReceivedLocationDao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The list tab shows the stored rows in the chosen order, filters by name and re-sends a request.
 */
public class ListTabTest extends WayTest {

    private ReceivedLocationDao dao;
    private View page;

    @Test
    public void rowsFollowTheSortSettingWithTheirStatusColour() throws Exception {
        MainActivity main = openList();
        assertEquals("Bob", name(0));
        assertEquals(R.drawable.circle_red, status(0));
        assertEquals(R.drawable.circle_green, status(1));

        Prefs.putInt("sortop", 2);
        RecyclerView.Adapter<?> before = list().getAdapter();
        main.mViewPager.setCurrentItem(0);
        main.mViewPager.setCurrentItem(1);
        waitFor(() -> list().getAdapter() != before && list().getAdapter().getItemCount() == 2);
        assertEquals("Ana", name(0));
        assertEquals("Bob", name(1));
    }

    @Test
    public void searchFiltersByNameIgnoringCase() throws Exception {
        openList();
        page.findViewById(R.id.btnSearch).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.reledit).getVisibility());
        ((EditText) page.findViewById(R.id.et)).setText("AN");
        idle();
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals("Ana", name(0));
    }

    @Test
    public void sendRequestAgainFromTheDetailsSendsTheSmsAndAddsARow() throws Exception {
        openList();
        row(1).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("Ana", ((TextView) details.findViewById(R.id.txtSent)).getText().toString());

        details.findViewById(R.id.btnSendRequest).performClick();
        idle();
        assertFalse(details.isShowing());
        ReceivedLocation added = dao.getAllQuerisByTime().get(0);
        assertEquals(1, added.status);
        assertEquals("0641111111", added.phone);
        assertEquals("0641111111", lastSms().getDestinationAddress());
        assertEquals("WAY;Q;" + added.id, lastSms().getText());
        assertEquals(3, list().getAdapter().getItemCount());
        assertEquals("Ana", name(0));
        assertEquals(R.drawable.circle_red, status(0));
    }

    @Test
    public void listShownAsTheFirstPageLoadsOnceItsViewExists() throws Exception {
        store();
        page = fragment(startMain(1), Frag2.class).getView();
        waitFor(() -> list().getAdapter() != null && list().getAdapter().getItemCount() == 2);
        assertEquals("Bob", name(0));
    }

    /** Ana (id 1, answered later) and Bob (id 2, still waiting). */
    private void store() {
        dao = Database.getInstance(app).getQueryModelDao();
        long t = System.currentTimeMillis() - 60_000;
        dao.insertSingle(new ReceivedLocation(2, 1, "Ana", "0641111111", false, 0, new Date(t), new Date(t + 2000), new Date(t + 1500), "20.4", "44.8", 16));
        dao.insertSingle(new ReceivedLocation(1, 0, "Bob", "0652222222", false, 0, new Date(t + 500), new Date(t + 1000), null, null, null, 16));
    }

    /** The stored rows, then the list tab. */
    private MainActivity openList() throws Exception {
        store();
        MainActivity main = startMain();
        main.mViewPager.setCurrentItem(1);
        page = fragment(main, Frag2.class).getView();
        waitFor(() -> list().getAdapter() != null && list().getAdapter().getItemCount() == 2);
        return main;
    }

    private RecyclerView list() {
        return page.findViewById(R.id.rec);
    }

    private View row(int position) {
        idle();
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    private String name(int position) {
        return ((TextView) row(position).findViewById(R.id.txtName)).getText().toString();
    }

    private int status(int position) {
        return shadowOf(row(position).findViewById(R.id.status).getBackground()).getCreatedFromResId();
    }
}
