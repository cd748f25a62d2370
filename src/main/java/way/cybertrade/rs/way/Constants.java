/*
 * Shared string keys for preference entries read through Prefs (MainOperator reads
 * CHECK_LOCATION_NOTIFICAITONS, for example), followed by ad unit identifiers. Each key's value is
 * the name under which the entry is stored.
 */
package way.cybertrade.rs.way;

public class Constants {

    /**
     * Renaming a constant is harmless, but editing its string value makes entries saved under the
     * old value unreachable.
     */
    public static final String ACCURACCY ="accuraccio";
    public static final String SPEED ="speedao";
    public static final String REFRESH ="rfresh";
    public static final String OPENINGS ="openings";
    public static final String LAST_KNOWN_LOCATION ="last known location";
    public static final String LAST_KNOWN_LOCATION_TIME ="last known location time";
    public static final String TUTORIAL_1_SHOWN ="tutorial1";
    public static final String TUTORIAL_2_SHOWN ="tutorial2";
    public static final String ASK_AGAIN_FOR_LOCATION ="ask for location again";
    public static final String SORT_OPTION ="sortop";
    public static final String DELETE_OPTION ="del opt";
    public static final String ALLOWED_NUMBER_FOR_FREE_VERSION ="allowed number for free version";
    public static final String PAID_VERSION ="paid version";
    public static final String CHECK_LOCATION_NOTIFICAITONS ="check location notifications";
    public static final String WAY_NOTIFICATION_ACTIVE ="way notification active";
    public static final String ACTIVE_LOGS_VIEW ="logs view";
    public static final String TERMINAL ="terminal";
    public static final String HOWTO_HISTORY ="dfdfa3df33";
    public static final String ACTIVE_MARKERS ="active markers";

    /**
     * Ad unit identifiers, kept separate from the preference keys above.
     */
    public static final String INTERSTITIAL= "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static final String BANNER= "YOUR_BANNER_AD_UNIT_ID";
    public static final String REWARDED = "YOUR_REWARDED_AD_UNIT_ID";

}
