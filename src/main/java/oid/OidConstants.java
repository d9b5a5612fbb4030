/*
 * Holds three hash-algorithm identifiers as shared constants. While the interface initializes, it
 * also syntax-checks a fixed set of related identifier strings, so a malformed one throws when the
 * constants are first accessed.
 */
package oid;

import java.util.function.Predicate;

import asn1.ObjectIdentifier;

public interface OidConstants {
    public static final ObjectIdentifier hashAlgorithm1Oid = new ObjectIdentifier("1.3.36.3.2.1");
    public static final ObjectIdentifier hashAlgorithm2Oid = new ObjectIdentifier("1.3.36.3.2.2");
    public static final ObjectIdentifier hashAlgorithm3Oid = new ObjectIdentifier("1.3.36.3.2.3");
    /**
     * Interface fields initialize in textual order, so this runs after the constants above; it is
     * never false, since failure throws.
     */
    public static final boolean initialized = checkOids();

    static boolean checkOids() {
        // Syntax check of an OID string: first arc 0..2, then dot-separated decimal arcs
        Predicate<String> isOid = candidate -> {
            // The shortest valid form is a digit, a dot and one more digit, as in 1.3.
            if (candidate.length() < 3 || candidate.charAt(1) != '.') {
                return false;
            }
            char first = candidate.charAt(0);
            if (first < '0' || first > '2') {
                return false;
            }
            boolean digitSeen = false;
            // Scanning right to left, a dot counts only after a digit, so 1..3 and a trailing dot
            // fail; the final flag demands digits right after the first dot.
            for (int i = candidate.length() - 1; i >= 2; i--) {
                char ch = candidate.charAt(i);
                if ('0' <= ch && ch <= '9') {
                    digitSeen = true;
                } else if (ch == '.' && digitSeen) {
                    digitSeen = false;
                } else {
                    return false;
                }
            }
            return digitSeen;
        };
        for (String candidate : new String[] {"1.3.36.3.3.1.2", "1.3.36.3.3.1.3", "1.3.36.3.3.1.4"}) {
            if (!isOid.test(candidate)) {
                throw new IllegalArgumentException("string " + candidate + " not an OID");
            }
        }
        ObjectIdentifier base = new ObjectIdentifier("1.3.36.3.3.2.8");
        ObjectIdentifier child = new ObjectIdentifier(base + ".1");
        ObjectIdentifier arc = new ObjectIdentifier(child + ".1");
        for (int i = 1; i <= 14; i++) {
            String candidate = arc + "." + i;
            if (!isOid.test(candidate)) {
                throw new IllegalArgumentException("string " + candidate + " not an OID");
            }
        }
        return true;
    }
}
