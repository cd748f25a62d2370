/*
 * Holds the name of the C2D_MESSAGE permission as a constant, so code can refer to it without
 * spelling out the string.
 */
package way.cybertrade.rs.way;

public final class Manifest {
     public static final class permission {
          public static final String C2D_MESSAGE="way.cybertrade.rs.way.permission.C2D_MESSAGE";
     }
}
