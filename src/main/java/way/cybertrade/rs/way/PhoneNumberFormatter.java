/*
 * Converts phone numbers to E.164 digits without the leading plus, using libphonenumber. The
 * country of the device locale serves as the default region for numbers written without a country
 * code. formatSomeNumber throws a plain Exception when parsing fails. getOwnerFormattedNumber
 * applies it to the device's own number and throws NullPointerException when
 * Utils.obtainPhoneNumber returns null.
 */
package way.cybertrade.rs.way;

import android.content.Context;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import way.cybertrade.rs.way.utils.Utils;

public class PhoneNumberFormatter {

    Context context;

    String countryCode;
    PhoneNumberUtil phoneNumberUtil;

    Phonenumber.PhoneNumber parsedNumber = null;

    public PhoneNumberFormatter(Context context){
        this.context = context;
        countryCode = context.getResources().getConfiguration().locale.getCountry();
        phoneNumberUtil = PhoneNumberUtil.getInstance();
    }

    public String formatSomeNumber(String receivedNumber) throws Exception{

            // Reset on every call, so a failed parse cannot fall back to the previous number.
            parsedNumber = null;
            try {
                parsedNumber = phoneNumberUtil.parse(receivedNumber, countryCode);
            } catch (NumberParseException e) {

            }

            if(parsedNumber==null)throw new Exception();

            // For example, "(202) 555-0143" with region US formats as "+12025550143" and is
            // returned as "12025550143".
            return phoneNumberUtil.format(parsedNumber, PhoneNumberUtil.PhoneNumberFormat.E164).replace("+","");

    }

    public String getOwnerFormattedNumber() throws Exception{
        // obtainPhoneNumber is called twice, once for the null check and once for the value.
        if(Utils.obtainPhoneNumber(context)==null){
            throw new NullPointerException();
        }
        return formatSomeNumber(Utils.obtainPhoneNumber(context));
    }
}
