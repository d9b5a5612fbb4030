// Stands for an R8-outlined three-part string concatenation.
package format;

public final class Texts {
    private Texts() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
