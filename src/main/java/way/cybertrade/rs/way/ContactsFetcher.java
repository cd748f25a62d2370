/*
 * Loads the device's contacts that have phone numbers into the shared ContactsCollection on a
 * background thread. fetchContacts queues getThem on a static pool. getThem clears the collection
 * and queries every contact, adding one ContactModel per phone number; each model shares the
 * contact's decoded photo and photo URI. It then keeps one model per number, marks the collection
 * as fully fetched and posts a "location" MessageEvent on the default EventBus. Because the
 * collection is cleared first, readers can find it empty or partly filled until that event
 * arrives.
 */
package way.cybertrade.rs.way;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import way.cybertrade.rs.way.structures.list.ContactsCollection;
import way.cybertrade.rs.way.utils.MessageEvent;

public class ContactsFetcher {

    Context context;

    ContentResolver contentResolver;

    // One pool for every fetch, so repeated fetches do not leave idle pools behind.
    private static final DiskIOThreadExecutor EXECUTOR = new DiskIOThreadExecutor();

    public ContactsFetcher(Context context){
        this.context = context;

        contentResolver = context.getContentResolver();
    }

    /**
     * Returns immediately; the results can be trusted only after the MessageEvent is posted.
     */
    public void fetchContacts(){
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                getThem();
            }
        });
    }

    private void getThem(){
        String[] projection = new String[] {
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.HAS_PHONE_NUMBER };


        String[] phoneProjection =
                new String[]{Phone.CONTACT_ID, Phone.NUMBER };
        ContactsCollection.getStreamInstance().getList().clear();
        Cursor contactsCursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI,projection, null, null, null);
        if (contactsCursor.getCount() > 0) {
            while (contactsCursor.moveToNext()) {
                String id = contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts._ID));
                // Contacts whose HAS_PHONE_NUMBER is 0 are skipped without a phone query, so they
                // never appear in the collection.
                if (contactsCursor.getInt(contactsCursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                    Cursor phoneCursor = contentResolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phoneProjection,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            new String[] { id }, null);

                    // The photo is decoded once per contact, and that same Bitmap is shared by
                    // every number of the contact; it stays null when the contact has no photo
                    // stream.
                    InputStream inputStream = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, new Long(id)));
                    Uri photoUri = Uri.withAppendedPath(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, new Long(id)), ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
                    Bitmap photo = null;
                    if (inputStream != null) {
                        photo = BitmapFactory.decodeStream(inputStream);
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }

                    // Each phone row becomes its own model, so a contact with two numbers yields
                    // two entries with the same id and name.
                    while (phoneCursor.moveToNext()) {
                        ContactModel contact = new ContactModel();
                        contact.id=id;
                        contact.name = contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        contact.mobileNumber = phoneCursor.getString(phoneCursor.getColumnIndex(Phone.NUMBER));
                        contact.photo = photo;
                        contact.photoURI = photoUri;
                        ContactsCollection.getStreamInstance().add(contact);
                    }

                    phoneCursor.close();
                }
            }
        }
        contactsCursor.close();

        // Keep one contact per phone number
        Map<String,ContactModel> dictionaryMap = new LinkedHashMap<>();
        for(ContactModel contactModel : ContactsCollection.getStreamInstance().getList()){
            // Later entries overwrite earlier ones that have the same number, while LinkedHashMap
            // keeps the slot of the first insertion. For example, A(555), B(555), C(777) yields B
            // in the first slot, then C. Numbers are compared as raw strings, so "555 1" and
            // "5551" stay separate.
            dictionaryMap.put(contactModel.mobileNumber, contactModel);
        }


        ContactsCollection.getStreamInstance().getList().clear();
        ContactsCollection.getStreamInstance().getList().addAll(dictionaryMap.values());

        // Set only after deduplication, so a reader that checks the flag sees the final list.
        ContactsCollection.getStreamInstance().setAllContactsFetched(true);

        EventBus.getDefault().post(new MessageEvent("location"));

    }

}
