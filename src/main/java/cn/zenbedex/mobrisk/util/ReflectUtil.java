package cn.zenbedex.mobrisk.util;

import java.lang.reflect.Method;

/**
 * Calls methods of the SDK core by name through reflection (static methods when target is null).
 */
public class ReflectUtil {
    /** Calls the method with the given parameter types. */
    public static Object invokeMethod(Class<?> clazz, Object target, String methodName, Class<?>[] types, Object[] args)
            throws Exception {
        Method method = clazz.getDeclaredMethod(methodName, types);
        method.setAccessible(true);
        return method.invoke(target, args);
    }

    /** Calls the first method of that name whose parameters take the arguments. */
    public static Object invoke(Class<?> clazz, Object target, String methodName, Object... args) throws Exception {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(methodName) && accepts(method.getParameterTypes(), args)) {
                    method.setAccessible(true);
                    return method.invoke(target, args);
                }
            }
        }
        throw new NoSuchMethodException(clazz.getName() + "." + methodName);
    }

    /** Loads the class by name and calls the method as invoke does. */
    public static Object invokeByName(String className, Object target, String methodName, Object... args) throws Exception {
        return invoke(Class.forName(className), target, methodName, args);
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        int n = args == null ? 0 : args.length;
        if (types.length != n) {
            return false;
        }
        for (int i = 0; i < n; i++) {
            if (args[i] != null && !box(types[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
