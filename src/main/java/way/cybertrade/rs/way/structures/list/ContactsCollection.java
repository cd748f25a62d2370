package way.cybertrade.rs.way.structures.list;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import way.cybertrade.rs.way.ContactModel;

/**
 * The contacts shared by every screen. ContactsFetcher refills the list on a worker thread while
 * screens read it, so it is a copy-on-write list.
 */
public class ContactsCollection {
    private static final ContactsCollection INSTANCE = new ContactsCollection();

    private final List<ContactModel> list = new CopyOnWriteArrayList<>();

    private volatile boolean allContactsFetched;

    public static ContactsCollection getStreamInstance() {
        return INSTANCE;
    }

    public List<ContactModel> getList() {
        return list;
    }

    public void add(ContactModel contact) {
        list.add(contact);
    }

    public ContactModel getItem(int position) {
        return list.get(position);
    }

    public int getTotalSize() {
        return list.size();
    }

    public void setAllContactsFetched(boolean allContactsFetched) {
        this.allContactsFetched = allContactsFetched;
    }
}
