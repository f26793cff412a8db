/*
 * Runtime-retained marker on types or fields that names a Class in value, with a nullSafe flag
 * defaulting to true.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface TypeBinding {

    boolean nullSafe() default true;

    Class<?> value();
}
