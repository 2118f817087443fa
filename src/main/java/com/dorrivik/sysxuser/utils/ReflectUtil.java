/*
 * Reflection helpers that read a type argument of a class's generic superclass, create an object
 * from a class name, and copy instance field values between two objects.
 */
package com.dorrivik.sysxuser.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ReflectUtil {

    /**
     * Uses index 0. For example, for class A extends Base<User> it returns User.class.
     */
    public static <T> Class<T> getClassGenricType(final Class clazz) {
        return getClassGenricType(clazz, 0);
    }

    /**
     * Returns Object.class instead of throwing in three cases: the superclass is not
     * parameterized, the index is outside 0..length-1, or the argument is not a plain Class, such
     * as List<String> or a type variable.
     */
    public static Class getClassGenricType(final Class clazz, final int index) {
        Type genType = clazz.getGenericSuperclass();
        if (!(genType instanceof ParameterizedType)) {
            return Object.class;
        }
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        if (index >= params.length || index < 0) {
            return Object.class;
        }
        if (!(params[index] instanceof Class)) {
            return Object.class;
        }
        return (Class) params[index];
    }

    /**
     * Needs an accessible no-argument constructor. Any failure, an unknown class name included, is
     * printed and gives null, and a null path also gives null.
     */
    public static Object createInstance(String path) {
        Object object = null;
        if (path != null) {
            try {
                object = Class.forName(path).newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return object;
    }


    /**
     * 将 src 的字段值逐个复制到 des（浅拷贝）
     */
    public static <T> void copy(T src, T des) throws IllegalAccessException {
        // des must be an instance of src's runtime class, or set() throws. Instance fields from every
        // superclass up to Object are copied, and references are shared.
        Class clazz = src.getClass();
        while (clazz != null) {
            Field[] fields = clazz.getDeclaredFields();
            for (Field f : fields) {
                if (Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                // Each field's previous accessibility flag is restored after its value is copied.
                boolean originAccessible = f.isAccessible();
                f.setAccessible(true);
                f.set(des, f.get(src));
                f.setAccessible(originAccessible);
            }
            //当前类的所有属性（public,private,protect,friendly）都拷贝完后开始拷贝父类的属性
            clazz = clazz.getSuperclass();
        }
    }
}
