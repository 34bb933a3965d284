package com.mindorks.placeholderview.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the PlaceHolderView library's @Collapse: a plain replacement so the app runs.
 * Called by ExpandablePlaceHolderView when a parent item's children are hidden.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Collapse {
}
