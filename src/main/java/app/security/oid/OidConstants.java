/*
 * Holds a set of object identifiers built from dotted-decimal strings. At first use of the
 * interface it checks that fifteen more dotted strings have valid OID syntax. That check runs from
 * the initializer of OIDS_CHECKED while the interface is being initialized. A bad string makes it
 * throw IllegalArgumentException, which reaches the first code that reads a non-constant field
 * here as an initialization error.
 */
package app.security.oid;

import asn1.ObjectIdentifier;

import text.Strings;

public interface OidConstants {
    ObjectIdentifier gostSignatureOid = new ObjectIdentifier("1.2.643.2.2.9");
    ObjectIdentifier gostSignatureParamsOid = new ObjectIdentifier("1.2.643.2.2.21");
    ObjectIdentifier gostHashOid = new ObjectIdentifier("1.2.643.2.2.20");
    ObjectIdentifier gostKeyOid = new ObjectIdentifier("1.2.643.2.2.19");
    ObjectIdentifier gostCipherOid = new ObjectIdentifier("1.2.643.2.2.4");
    ObjectIdentifier gostDigestOid = new ObjectIdentifier("1.2.643.2.2.3");
    /**
     * Interface fields are implicitly static and final, so checkOids runs once, after the six
     * identifiers above are created. The value is always true when initialization succeeds,
     * because the method either returns true or throws.
     */
    boolean OIDS_CHECKED = checkOids();

    // Checks that further OID strings are well formed; throws IllegalArgumentException otherwise
    static boolean checkOids() {
        // Every check below follows one rule. Index 1 must be a dot, and index 0 must be 0, 1 or
        // 2. The rest, read right to left from index 15 down to 2, must be digit runs separated by
        // single dots. For this string index 1 is '.', so the scan goes ahead.
        char firstChar = "1.2.643.2.2.30.1".charAt(1);
        // i holds the result of the last check only. It stays 0 unless that final scan completes.
        int i = 0;
        // valid1 is 1 while the scan has just seen a digit and 0 right after a dot, so it tells
        // whether the current arc already has a digit.
        int valid1;
        // Leaving inner1 on a bad character falls through to the reset to 0. Leaving outer1 after
        // a full scan skips that reset and keeps the scan's last value.
        outer1: {
            inner1: {
                if (firstChar == '.') {
                    char leadingChar = "1.2.643.2.2.30.1".charAt(0);
                    if (leadingChar >= '0' && leadingChar <= '2') {
                        valid1 = 0;
                        // The start index 15 is the last position of a 16-character string. Every
                        // literal checked here is exactly 16 characters long, so a string of
                        // another length needs a different bound.
                        for (int index1 = 16 - 1; index1 >= 2; index1--) {
                            // Tracing 1.2.643.2.2.30.1 from the right: '1' sets 1 and the dot
                            // resets it to 0. '0' and '3' set 1, then dots and digits alternate
                            // until the '2' at index 2 sets 1. The scan ends with 1, and the check
                            // passes.
                            char digit = "1.2.643.2.2.30.1".charAt(index1);
                            if ('0' <= digit && digit <= '9') {
                                valid1 = 1;
                            } else {
                                // A dot seen while valid1 is 0 means two dots in a row, or a dot
                                // at index 15. Any character that is neither a digit nor a dot
                                // also fails.
                                if (digit != '.' || valid1 == 0) {
                                    break inner1;
                                }
                                valid1 = 0;
                            }
                        }
                        // When index 2 is a dot the loop ends with 0. This catches a dot right
                        // after the one at index 1, which the loop itself never visits.
                        break outer1;
                    }
                }
            }
            valid1 = 0;
        }
        // Zero covers every failure: a wrong second character, a first character outside 0 to 2,
        // an empty arc, or a non-digit.
        if (valid1 == 0) {
            // The message names the string that failed, so the literal in each throw must match
            // the one checked in its block.
            throw new IllegalArgumentException(Strings.concat("string ", "1.2.643.2.2.30.1", " not an OID"));
        }
        int valid2;
        outer2: {
            inner2: {
                // Same rule for 1.2.643.2.2.32.2. Its arcs after the first dot are 2, 643, 2, 2,
                // 32 and 2, each at least one digit long, so valid2 ends at 1.
                if ("1.2.643.2.2.32.2".charAt(1) == '.') {
                    char leadingChar = "1.2.643.2.2.32.2".charAt(0);
                    if (leadingChar >= '0' && leadingChar <= '2') {
                        valid2 = 0;
                        for (int index2 = 16 - 1; index2 >= 2; index2--) {
                            char digit = "1.2.643.2.2.32.2".charAt(index2);
                            if ('0' <= digit && digit <= '9') {
                                valid2 = 1;
                            } else {
                                if (digit != '.' || valid2 == 0) {
                                    break inner2;
                                }
                                valid2 = 0;
                            }
                        }
                        break outer2;
                    }
                }
            }
            valid2 = 0;
        }
        if (valid2 == 0) {
            throw new IllegalArgumentException(Strings.concat("string ", "1.2.643.2.2.32.2", " not an OID"));
        }
        int valid3;
        outer3: {
            inner3: {
                // 1.2.643.2.2.32.3 differs from the string before only in its last digit, which
                // sets valid3 to 1 at index 15 before the first dot is met.
                if ("1.2.643.2.2.32.3".charAt(1) == '.') {
                    char leadingChar = "1.2.643.2.2.32.3".charAt(0);
                    if (leadingChar >= '0' && leadingChar <= '2') {
                        valid3 = 0;
                        for (int index3 = 16 - 1; index3 >= 2; index3--) {
                            char digit = "1.2.643.2.2.32.3".charAt(index3);
                            if ('0' <= digit && digit <= '9') {
                                valid3 = 1;
                            } else {
                                if (digit != '.' || valid3 == 0) {
                                    break inner3;
                                }
                                valid3 = 0;
                            }
                        }
                        break outer3;
                    }
                }
            }
            valid3 = 0;
        }
        if (valid3 == 0) {
            throw new IllegalArgumentException(Strings.concat("string ", "1.2.643.2.2.32.3", " not an OID"));
        }
        int valid4;
        outer4: {
            inner4: {
                // valid4 starts at 0 before the loop, so a dot at index 15 would fail on the first
                // step. Here index 15 is '4', and the scan goes ahead.
                if ("1.2.643.2.2.32.4".charAt(1) == '.') {
                    char leadingChar = "1.2.643.2.2.32.4".charAt(0);
                    if (leadingChar >= '0' && leadingChar <= '2') {
                        valid4 = 0;
                        for (int index4 = 16 - 1; index4 >= 2; index4--) {
                            char digit = "1.2.643.2.2.32.4".charAt(index4);
                            if ('0' <= digit && digit <= '9') {
                                valid4 = 1;
                            } else {
                                if (digit != '.' || valid4 == 0) {
                                    break inner4;
                                }
                                valid4 = 0;
                            }
                        }
                        break outer4;
                    }
                }
            }
            valid4 = 0;
        }
        if (valid4 == 0) {
            throw new IllegalArgumentException(Strings.concat("string ", "1.2.643.2.2.32.4", " not an OID"));
        }
        int valid5;
        outer5: {
            inner5: {
                // For 1.2.643.2.2.32.5 the scan visits 14 characters, indices 15 down to 2.
                // Indices 0 and 1 are tested separately above.
                if ("1.2.643.2.2.32.5".charAt(1) == '.') {
                    char leadingChar = "1.2.643.2.2.32.5".charAt(0);
                    if (leadingChar >= '0' && leadingChar <= '2') {
                        valid5 = 0;
                        for (int index5 = 16 - 1; index5 >= 2; index5--) {
                            char digit = "1.2.643.2.2.32.5".charAt(index5);
                            if ('0' <= digit && digit <= '9') {
                                valid5 = 1;
                            } else {
                                if (digit != '.' || valid5 == 0) {
                                    break inner5;
                                }
                                valid5 = 0;
                            }
                        }
                        break outer5;
                    }
                }
            }
            valid5 = 0;
        }
        if (valid5 == 0) {
            throw new IllegalArgumentException(Strings.concat("string ", "1.2.643.2.2.32.5", " not an OID"));
        }
        int valid6;
        outer6: {
            inner6: {
                // The sixth arc here is 33. Consecutive digits just keep valid6 at 1, since only a
                // dot resets it.
                if ("1.2.643.2.2.33.1".charAt(1) == '.') {
                    char leadingChar = "1.2.643.2.2.33.1".charAt(0);
                    if (leadingChar >= '0' && leadingChar <= '2') {
                        valid6 = 0;
                        for (int index6 = 16 - 1; index6 >= 2; index6--) {
                            char digit = "1.2.643.2.2.33.1".charAt(index6);
                            if ('0' <= digit && digit <= '9') {
                                valid6 = 1;
                            } else {
                                if (digit != '.' || valid6 == 0) {
                                    break inner6;
                                }
                                valid6 = 0;
                            }
                        }
                        break outer6;
                    }
                }
            }
            valid6 = 0;
        }
        if (valid6 == 0) {
            throw new IllegalArgumentException(Strings.concat("string ", "1.2.643.2.2.33.1", " not an OID"));
        }
        int valid7;
        outer7: {
            inner7: {
                // Digit runs of any length pass, so an arc such as 643 is accepted whatever its
                // size. No arc is turned into a number.
                if ("1.2.643.2.2.33.2".charAt(1) == '.') {
                    char leadingChar = "1.2.643.2.2.33.2".charAt(0);
                    if (leadingChar >= '0' && leadingChar <= '2') {
                        valid7 = 0;
                        for (int index7 = 16 - 1; index7 >= 2; index7--) {
                            char digit = "1.2.643.2.2.33.2".charAt(index7);
                            if ('0' <= digit && digit <= '9') {
                                valid7 = 1;
                            } else {
                                if (digit != '.' || valid7 == 0) {
                                    break inner7;
                                }
                                valid7 = 0;
                            }
                        }
                        break outer7;
                    }
                }
            }
            valid7 = 0;
        }
        if (valid7 == 0) {
            throw new IllegalArgumentException(Strings.concat("string ", "1.2.643.2.2.33.2", " not an OID"));
        }
        int valid8;
        outer8: {
            inner8: {
                // Leading zeros in an arc are not rejected: the loop only asks whether each
                // character is a digit or a dot.
                if ("1.2.643.2.2.33.3".charAt(1) == '.') {
                    char leadingChar = "1.2.643.2.2.33.3".charAt(0);
                    if (leadingChar >= '0' && leadingChar <= '2') {
                        valid8 = 0;
                        for (int index8 = 16 - 1; index8 >= 2; index8--) {
                            char digit = "1.2.643.2.2.33.3".charAt(index8);
                            if ('0' <= digit && digit <= '9') {
                                valid8 = 1;
                            } else {
                                if (digit != '.' || valid8 == 0) {
                                    break inner8;
                                }
                                valid8 = 0;
                            }
                        }
                        break outer8;
                    }
                }
            }
            valid8 = 0;
        }
        if (valid8 == 0) {
            throw new IllegalArgumentException(Strings.concat("string ", "1.2.643.2.2.33.3", " not an OID"));
        }
        int valid9;
        outer9: {
            inner9: {
                // 1.2.643.2.2.35.1 passes the first-character test because '1' lies between '0'
                // and '2'. A string starting with '3' would reach the reset to 0 without any scan.
                if ("1.2.643.2.2.35.1".charAt(1) == '.') {
                    char leadingChar = "1.2.643.2.2.35.1".charAt(0);
                    if (leadingChar >= '0' && leadingChar <= '2') {
                        valid9 = 0;
                        for (int index9 = 16 - 1; index9 >= 2; index9--) {
                            char digit = "1.2.643.2.2.35.1".charAt(index9);
                            if ('0' <= digit && digit <= '9') {
                                valid9 = 1;
                            } else {
                                if (digit != '.' || valid9 == 0) {
                                    break inner9;
                                }
                                valid9 = 0;
                            }
                        }
                        break outer9;
                    }
                }
            }
            valid9 = 0;
        }
        if (valid9 == 0) {
            throw new IllegalArgumentException(Strings.concat("string ", "1.2.643.2.2.35.1", " not an OID"));
        }
        int valid10;
        outer10: {
            inner10: {
                // If index 1 were not a dot, control would skip straight to the reset below and
                // the block would throw, whatever the other characters.
                if ("1.2.643.2.2.35.2".charAt(1) == '.') {
                    char leadingChar = "1.2.643.2.2.35.2".charAt(0);
                    if (leadingChar >= '0' && leadingChar <= '2') {
                        valid10 = 0;
                        for (int index10 = 16 - 1; index10 >= 2; index10--) {
                            char digit = "1.2.643.2.2.35.2".charAt(index10);
                            if ('0' <= digit && digit <= '9') {
                                valid10 = 1;
                            } else {
                                if (digit != '.' || valid10 == 0) {
                                    break inner10;
                                }
                                valid10 = 0;
                            }
                        }
                        break outer10;
                    }
                }
            }
            valid10 = 0;
        }
        if (valid10 == 0) {
            throw new IllegalArgumentException(Strings.concat("string ", "1.2.643.2.2.35.2", " not an OID"));
        }
        int valid11;
        outer11: {
            inner11: {
                // Each block runs only when all earlier blocks passed, since any failure throws
                // before the next one starts. The first bad string is the one reported.
                if ("1.2.643.2.2.35.3".charAt(1) == '.') {
                    char leadingChar = "1.2.643.2.2.35.3".charAt(0);
                    if (leadingChar >= '0' && leadingChar <= '2') {
                        valid11 = 0;
                        for (int index11 = 16 - 1; index11 >= 2; index11--) {
                            char digit = "1.2.643.2.2.35.3".charAt(index11);
                            if ('0' <= digit && digit <= '9') {
                                valid11 = 1;
                            } else {
                                if (digit != '.' || valid11 == 0) {
                                    break inner11;
                                }
                                valid11 = 0;
                            }
                        }
                        break outer11;
                    }
                }
            }
            valid11 = 0;
        }
        if (valid11 == 0) {
            throw new IllegalArgumentException(Strings.concat("string ", "1.2.643.2.2.35.3", " not an OID"));
        }
        int valid12;
        outer12: {
            inner12: {
                // 1.2.643.2.2.36.0 ends in the digit 0, which counts like any other digit, so a
                // final arc of 0 is accepted.
                if ("1.2.643.2.2.36.0".charAt(1) == '.') {
                    char leadingChar = "1.2.643.2.2.36.0".charAt(0);
                    if (leadingChar >= '0' && leadingChar <= '2') {
                        valid12 = 0;
                        for (int index12 = 16 - 1; index12 >= 2; index12--) {
                            char digit = "1.2.643.2.2.36.0".charAt(index12);
                            if ('0' <= digit && digit <= '9') {
                                valid12 = 1;
                            } else {
                                if (digit != '.' || valid12 == 0) {
                                    break inner12;
                                }
                                valid12 = 0;
                            }
                        }
                        break outer12;
                    }
                }
            }
            valid12 = 0;
        }
        if (valid12 == 0) {
            throw new IllegalArgumentException(Strings.concat("string ", "1.2.643.2.2.36.0", " not an OID"));
        }
        int valid13;
        outer13: {
            inner13: {
                // 1.2.643.2.2.36.1 takes the same path. valid13 is set to 1 by its final character
                // and again by the '2' at index 2 that ends the scan.
                if ("1.2.643.2.2.36.1".charAt(1) == '.') {
                    char leadingChar = "1.2.643.2.2.36.1".charAt(0);
                    if (leadingChar >= '0' && leadingChar <= '2') {
                        valid13 = 0;
                        for (int index13 = 16 - 1; index13 >= 2; index13--) {
                            char digit = "1.2.643.2.2.36.1".charAt(index13);
                            if ('0' <= digit && digit <= '9') {
                                valid13 = 1;
                            } else {
                                if (digit != '.' || valid13 == 0) {
                                    break inner13;
                                }
                                valid13 = 0;
                            }
                        }
                        break outer13;
                    }
                }
            }
            valid13 = 0;
        }
        if (valid13 == 0) {
            throw new IllegalArgumentException(Strings.concat("string ", "1.2.643.2.2.36.1", " not an OID"));
        }
        int valid14;
        outer14: {
            inner14: {
                // This block checks 1.2.643.2.2.36.0 with its own flag valid14. Its outcome equals
                // the twelfth block's, since the rule depends only on the string.
                if ("1.2.643.2.2.36.0".charAt(1) == '.') {
                    char leadingChar = "1.2.643.2.2.36.0".charAt(0);
                    if (leadingChar >= '0' && leadingChar <= '2') {
                        valid14 = 0;
                        for (int index14 = 16 - 1; index14 >= 2; index14--) {
                            char digit = "1.2.643.2.2.36.0".charAt(index14);
                            if ('0' <= digit && digit <= '9') {
                                valid14 = 1;
                            } else {
                                if (digit != '.' || valid14 == 0) {
                                    break inner14;
                                }
                                valid14 = 0;
                            }
                        }
                        break outer14;
                    }
                }
            }
            valid14 = 0;
        }
        if (valid14 == 0) {
            throw new IllegalArgumentException(Strings.concat("string ", "1.2.643.2.2.36.0", " not an OID"));
        }
        // The last check has no inner label. A bad character leaves outer15 directly with i still
        // 0, while a full scan copies valid15 into i.
        outer15: {
            if ("1.2.643.2.2.36.1".charAt(1) == '.') {
                char leadingChar = "1.2.643.2.2.36.1".charAt(0);
                if (leadingChar >= '0' && leadingChar <= '2') {
                    int valid15 = 0;
                    for (int index15 = 16 - 1; index15 >= 2; index15--) {
                        char digit = "1.2.643.2.2.36.1".charAt(index15);
                        if ('0' <= digit && digit <= '9') {
                            valid15 = 1;
                        } else {
                            if (digit != '.' || valid15 == 0) {
                                break outer15;
                            }
                            valid15 = 0;
                        }
                    }
                    i = valid15;
                }
            }
        }
        // i is also 0 when index 1 is not a dot or the first character is out of range, because
        // those paths never assign it.
        if (i == 0) {
            throw new IllegalArgumentException(Strings.concat("string ", "1.2.643.2.2.36.1", " not an OID"));
        }
        // Reached only when all fifteen strings pass, since every failure throws before this
        // point.
        return true;
    }
}
