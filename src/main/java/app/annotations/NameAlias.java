/*
 * Runtime-retained marker for fields or methods that gives a primary name in value plus optional
 * alternate names, empty by default.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface NameAlias {

    String[] alternate() default {};

    String value();
}
