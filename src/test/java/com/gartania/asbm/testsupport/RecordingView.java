/*
 * Builds a dynamic proxy for any view interface that appends each call's method name and first
 * argument to two synchronized lists at the same index. called() and arg() query those lists, and
 * arg() scans from the end so the latest call of a name wins.
 */
package com.gartania.asbm.testsupport;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * A view interface's stand-in for presenter tests: records each call with its first argument;
 * methods that return a map give an empty one.
 */
public final class RecordingView {

    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    public final List<Object> args = Collections.synchronizedList(new ArrayList<>());

    public <V> V as(Class<V> viewInterface) {
        return viewInterface.cast(Proxy.newProxyInstance(viewInterface.getClassLoader(), new Class<?>[]{viewInterface},
                (proxy, method, a) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        // Object's own methods are answered, not recorded: equals compares
                        // identity, hashCode uses the identity hash, and toString gives "view".
                        return method.getName().equals("equals") ? proxy == a[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "view";
                    }
                    calls.add(method.getName());
                    // A call with no arguments records null, so both lists keep the same length
                    // and arg() finds the matching entry.
                    args.add(a == null ? null : a[0]);
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) {
                        return false;
                    }
                    if (type == int.class) {
                        return 0;
                    }
                    // Map, HashMap and Object return types all accept a HashMap, so each of them
                    // gets a new empty map; any other object type gets null.
                    return type.isAssignableFrom(HashMap.class) ? new HashMap<String, String>() : null;
                }));
    }

    public boolean called(String name) {
        return calls.contains(name);
    }

    /** The first argument of the last call of that name. */
    public Object arg(String name) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).equals(name)) {
                return args.get(i);
            }
        }
        return null;
    }
}
