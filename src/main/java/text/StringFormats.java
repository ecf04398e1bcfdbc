package text;

public class StringFormats {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    // Appends the value and then the separator, and returns the whole text.
    public static String concat(StringBuilder builder, String value, String separator) {
        return builder.append(value).append(separator).toString();
    }
}
