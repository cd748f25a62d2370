/*
 * Holds one phone entry of a contact and is filled by ContactsFetcher; several models share an id,
 * name and photo when a contact has several numbers.
 */
package way.cybertrade.rs.way;

import android.graphics.Bitmap;
import android.net.Uri;

public class ContactModel {
	
	public String id;
	public String name;
	public String mobileNumber;
	public Uri photoURI;
	public Bitmap photo;

}
