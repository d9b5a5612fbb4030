// Stands for the string-concatenation helper the compiler emitted.
package text;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
