/*
 * Marks a method with a path string that can be read through reflection at runtime; value defaults
 * to an empty string.
 */
package com.evtenix.livecrickettv.others;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@Documented
public @interface ApiPath {

    String value() default "";
}
