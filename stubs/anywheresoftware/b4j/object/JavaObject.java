// Replaces the JavaObject library of B4A: reaches any Java object by reflection.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Proxy;

public class JavaObject extends AbsObjectWrapper<Object> {
    public void InitializeContext(BA ba) {
        ConvertToWrapper(this, ba.context);
    }

    public void InitializeNewInstance(String className, Object[] args) throws Exception {
        ConvertToWrapper(this, ((Constructor<?>) find(classFor(className).getConstructors(), args)).newInstance(args));
    }

    public Object RunMethod(String methodName, Object[] args) throws Exception {
        Executable[] named = java.util.Arrays.stream(getObject().getClass().getMethods())
                .filter(m -> m.getName().equals(methodName)).toArray(Executable[]::new);
        return ((java.lang.reflect.Method) find(named, args)).invoke(getObject(), args);
    }

    /**
     * A proxy of the interface whose calls raise eventname_event with (method name, args) later, on
     * the main thread, with the wrapped object as the sender.
     */
    public Object CreateEventFromUI(BA ba, String interfaceName, String eventName, Object returnValue) throws Exception {
        Class<?> c = classFor(interfaceName);
        String event = eventName.toLowerCase(BA.cul) + "_event";
        return Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[] {c}, (proxy, method, args) -> {
            ba.raiseEventFromDifferentThread(getObject(), null, 0, event, false, new Object[] {method.getName(), args});
            return returnValue;
        });
    }

    /** Resolves names written with dots for nested classes, such as a.B.C for a.B$C. */
    private static Class<?> classFor(String name) throws ClassNotFoundException {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            int dot = name.lastIndexOf('.');
            if (dot < 0)
                throw e;
            return classFor(name.substring(0, dot) + "$" + name.substring(dot + 1));
        }
    }

    /**
     * Takes the first member that matches in arity with isInstance. A primitive parameter such as
     * int never fits a boxed argument here, while B4A's JavaObject matches it.
     */
    private static Executable find(Executable[] candidates, Object[] args) {
        int n = args == null ? 0 : args.length;
        for (Executable e : candidates) {
            Class<?>[] types = e.getParameterTypes();
            boolean fits = types.length == n;
            for (int i = 0; fits && i < n; i++)
                fits = args[i] == null || types[i].isInstance(args[i]);
            if (fits)
                return e;
        }
        throw new RuntimeException("No member takes " + java.util.Arrays.toString(args));
    }
}
