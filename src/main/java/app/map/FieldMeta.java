/*
 * Runtime retention lets reflection read both key and type from an annotated field.
 */
package app.map;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Names a stored field of the SDK and its value type.
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldMeta {
    String key();

    int type();
}
