/*
 * Kept at runtime, so reflection can read the key.
 */
package app.map;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Names a class stored by the SDK.
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassMeta {
    String key();
}
