// Stands for an R8 string-concatenation outline.
package A;

public final class j_2 {
    private j_2() {
    }

    public static String y(String a, String b) {
        return a + b;
    }
}
