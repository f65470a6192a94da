// Stand-in for the AutoFragmentArgInjector that the FragmentArgs annotation processor would generate
// (the build runs no annotation processor). FragmentArgs.inject loads this class by name; it hands the
// fragment to the static injectArguments of the generated <Fragment>Builder (or <Fragment>ArgsInjector) of its class, or of the
// nearest superclass that has one, which copies the arguments into the @Arg fields.
package com.hannesdorfmann.fragmentargs;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AutoFragmentArgInjector implements FragmentArgsInjector {

    @Override
    public void inject(Object target) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Method injectArguments;
            try {
                injectArguments = Class.forName(c.getName() + "Builder").getMethod("injectArguments", c);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                try {
                    injectArguments = Class.forName(c.getName() + "ArgsInjector").getMethod("injectArguments", c);
                } catch (ClassNotFoundException | NoSuchMethodException e2) {
                    continue;
                }
            }
            try {
                injectArguments.invoke(null, target);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                // A missing required argument surfaces as the builder's own exception.
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            }
            return;
        }
    }
}
