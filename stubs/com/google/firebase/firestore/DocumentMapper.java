// Part of the Firestore stand-in (Firestore is not served): turns the app's objects into document
// data and back, and compares stored values.
package com.google.firebase.firestore;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Document data holds only null, Boolean, Long, String and List values, the field types of the
 * app's models. An object is stored as its bean properties: each public getter getX() or boolean
 * isX() gives field "x". Reading back sets the setter setX when there is one, else the backing
 * field x or isX (final fields of Kotlin vals included); data with neither is skipped.
 */
final class DocumentMapper {
    private DocumentMapper() {
    }

    /** The document data of an object. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> encodeDocument(Object object) {
        return (Map<String, Object>) encode(object);
    }

    static Object encode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object element : (Collection<?>) value) {
                list.add(encode(element));
            }
            return list;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        try {
            for (Method getter : value.getClass().getMethods()) {
                String property = propertyOf(getter);
                if (property != null) {
                    map.put(property, encode(getter.invoke(value)));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not serialize object of type " + value.getClass().getName(), e);
        }
        return map;
    }

    private static String propertyOf(Method method) {
        if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 0
                || method.getDeclaringClass() == Object.class) {
            return null;
        }
        String name = method.getName();
        Class<?> type = method.getReturnType();
        if (name.startsWith("get") && name.length() > 3 && type != void.class) {
            return decapitalize(name.substring(3));
        }
        if (name.startsWith("is") && name.length() > 2 && (type == boolean.class || type == Boolean.class)) {
            return decapitalize(name.substring(2));
        }
        return null;
    }

    private static String decapitalize(String name) {
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    /** A new instance of type (through its no-argument constructor) filled from data. */
    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                setProperty(object, entry.getKey(), entry.getValue());
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of type " + type.getName(), e);
        }
    }

    private static void setProperty(Object object, String name, Object value) throws ReflectiveOperationException {
        String capitalized = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method setter : object.getClass().getMethods()) {
            if (setter.getName().equals("set" + capitalized) && setter.getParameterCount() == 1
                    && !Modifier.isStatic(setter.getModifiers())) {
                setter.invoke(object, convert(value, setter.getGenericParameterTypes()[0]));
                return;
            }
        }
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            for (String fieldName : new String[] {name, "is" + capitalized}) {
                Field field;
                try {
                    field = type.getDeclaredField(fieldName);
                } catch (NoSuchFieldException e) {
                    continue;
                }
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(object, convert(value, field.getGenericType()));
                    return;
                }
            }
        }
    }

    /** A stored value as the given Java type: numbers as int or long, lists copied. */
    static Object convert(Object value, Type type) {
        Type[] arguments = type instanceof ParameterizedType
                ? ((ParameterizedType) type).getActualTypeArguments() : new Type[0];
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        if (value == null) {
            return raw.isPrimitive() ? Array.get(Array.newInstance(raw, 1), 0) : null;
        }
        if (value instanceof List && raw.isAssignableFrom(ArrayList.class)) {
            List<Object> list = new ArrayList<>();
            for (Object element : (List<?>) value) {
                list.add(convert(element, arguments.length == 1 ? arguments[0] : Object.class));
            }
            return list;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (raw == int.class || raw == Integer.class) {
                return number.intValue();
            } else if (raw == long.class || raw == Long.class) {
                return number.longValue();
            }
        }
        return value;
    }

    /** Firestore's value order: null, booleans, numbers (by value), strings, arrays. */
    static int compare(Object a, Object b) {
        int byType = Integer.compare(rank(a), rank(b));
        if (byType != 0 || a == null) {
            return byType;
        }
        if (a instanceof Number) {
            return Long.compare((Long) a, (Long) b);
        }
        if (a instanceof String || a instanceof Boolean) {
            @SuppressWarnings("unchecked")
            Comparable<Object> comparable = (Comparable<Object>) a;
            return comparable.compareTo(b);
        }
        return 0;
    }

    /** Whether an equality filter matches: numbers by value, everything else by equals. */
    static boolean same(Object a, Object b) {
        return a instanceof Number && b instanceof Number ? compare(a, b) == 0 : Objects.equals(a, b);
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        } else if (value instanceof Boolean) {
            return 1;
        } else if (value instanceof Number) {
            return 2;
        } else if (value instanceof String) {
            return 3;
        }
        return 4;
    }
}
