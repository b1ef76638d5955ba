// Stand-in for com.google.firebase:firebase-firestore (not served by the registry): @ServerTimestamp. A Date
// property (field or getter) so marked is stored as the time of the write when it is null.
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface ServerTimestamp {
}
