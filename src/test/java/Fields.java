/*
 * Gets or sets a field declared on the object's own runtime class by reflection, lifting access
 * checks and rethrowing any reflective failure as an AssertionError so the test fails.
 */
import java.lang.reflect.Field;

// Reads and writes the program's private fields from the tests.
final class Fields {
	@SuppressWarnings("unchecked")
	static <T> T get(Object o, String name) {
		try {
			Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return (T) f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static void set(Object o, String name, Object value) {
		try {
			Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			f.set(o, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
