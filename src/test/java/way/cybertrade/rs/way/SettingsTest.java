package way.cybertrade.rs.way;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import way.cybertrade.rs.way.activities.ChangePermission;
import way.cybertrade.rs.way.activities.MainActivity;
import way.cybertrade.rs.way.fragments.Frag4;
import way.cybertrade.rs.way.room.Database;
import way.cybertrade.rs.way.room.PersonPermission;
import way.cybertrade.rs.way.room.PersonPermissionDao;
import way.cybertrade.rs.way.structures.list.ContactsCollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings tab and the people answered automatically.
 */
public class SettingsTest extends WayTest {

    private View page;

    @Test
    public void hiddenCodeShowsTheAdminPanels() throws Exception {
        openSettings();
        for (int id : new int[]{R.id.btn1, R.id.btn2, R.id.btn1, R.id.btn2, R.id.btn1}) page.findViewById(id).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.relAdminPanel).getVisibility());
        page.findViewById(R.id.btn2).performClick();
        for (int id : new int[]{R.id.relAdminPanel, R.id.relTerminal, R.id.relLogs}) {
            assertEquals(View.VISIBLE, page.findViewById(id).getVisibility());
        }
    }

    @Test
    public void deleteAndSortDialogsStoreTheChoice() throws Exception {
        openSettings();
        page.findViewById(R.id.relDelete).performClick();
        pick(2);
        assertEquals(60, Prefs.getInt("del opt", 0));
        assertTrue(text(R.id.txtOlderThen).contains(" 60 "));

        page.findViewById(R.id.relSort).performClick();
        pick(1);
        assertEquals(2, Prefs.getInt("sortop", 0));
        assertTrue(text(R.id.txtSortPer).endsWith(app.getString(R.string.by_anser_rec)));
    }

    @Test
    public void defaultNumberIsPickedFromTheSearchedContacts() throws Exception {
        openSettings();
        ContactsCollection.getStreamInstance().add(contact("Ana", "0641111111"));
        ContactsCollection.getStreamInstance().add(contact("Bob", "0652222222"));
        page.findViewById(R.id.relChangeNumber).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.linDefNumber).getVisibility());
        page.findViewById(R.id.btnNewDefaultNumber).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et)).setText("bo");
        RecyclerView contacts = dialog.findViewById(R.id.rec);
        idle();
        assertEquals(1, contacts.getAdapter().getItemCount());

        contacts.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("0652222222", Prefs.getString("allowed number for free version", ""));
        assertEquals("0652222222", text(R.id.defNumber));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void permissionsScreenDropsIncompleteRowsAndTickFlipsAlways() throws Exception {
        PersonPermissionDao dao = Database.getInstance(app).getPersonPermissionDao();
        dao.insertSingle(new PersonPermission(1, "0641111111", "Ana"));
        dao.insertSingle(new PersonPermission(2, "0652222222", "Bob"));
        dao.insertSingle(new PersonPermission(1, "", "Cid"));
        dao.insertSingle(new PersonPermission(2, "0673333333", ""));
        openSettings();
        page.findViewById(R.id.relChangePermissions).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ChangePermission.class.getName(), intent.getComponent().getClassName());

        ChangePermission screen = Robolectric.buildActivity(ChangePermission.class, intent).setup().get();
        idle();
        List<PersonPermission> stored = dao.getAllPersonsPermissionsList();
        assertEquals(2, stored.size());
        RecyclerView list = screen.findViewById(R.id.rec);
        assertEquals(2, list.getAdapter().getItemCount());
        View ana = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Ana", ((TextView) ana.findViewById(R.id.txtName)).getText().toString());
        CheckBox always = ana.findViewById(R.id.cb);
        assertFalse(always.isChecked());

        always.performClick();
        assertTrue(always.isChecked());
        assertEquals(2, dao.getPerson("0641111111").get(0).type);
        always.performClick();
        assertFalse(always.isChecked());
        assertEquals(1, dao.getPerson("0641111111").get(0).type);
    }

    /** Main screen on a phone without contacts, once its contact fetch is over, on the Settings tab. */
    private void openSettings() {
        MainActivity main = startMain();
        main.mViewPager.setCurrentItem(3);
        idle();
        page = fragment(main, Frag4.class).getView();
    }

    private static void pick(int item) {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(item, null, items), item, item);
        idle();
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static ContactModel contact(String name, String number) {
        ContactModel contact = new ContactModel();
        contact.name = name;
        contact.mobileNumber = number;
        contact.photoURI = Uri.parse("content://com.android.contacts/contacts/1/photo");
        return contact;
    }
}
