/*
 * Looks up each TYPE/NAME argument as a public static field of the nested class TYPE by
 * reflection. It prints an int id as eight hex digits, or every element of an int array on one
 * line. A missing slash, class or field prints "not found".
 */
import java.lang.reflect.Field;

/** Prints the resource id behind each TYPE/NAME argument, e.g. layout/mainview. */
public class ResourceIds {
    public static void main(String[] args) {
        for (String arg : args) {
            int slash = arg.indexOf('/');
            try {
                // Throwing here sends an argument with no slash to the same "not found" branch as
                // a missing class.
                if (slash < 0) throw new ClassNotFoundException(arg);
                // "$" joins a nested class's binary name, so "layout/mainview" reads field
                // mainview of class zalvanix.droid.R$layout.
                Field field = Class.forName("zalvanix.droid.R$" + arg.substring(0, slash))
                        .getField(arg.substring(slash + 1));
                Object value = field.get(null);
                if (value instanceof int[]) {
                    StringBuilder entries = new StringBuilder();
                    for (int id : (int[]) value) entries.append(String.format(" 0x%08x", id));
                    System.out.println(arg + " =" + entries);
                } else {
                    System.out.println(String.format("%s = 0x%08x", arg, value));
                }
            } catch (ReflectiveOperationException e) {
                System.out.println(arg + ": not found");
            }
        }
    }
}
