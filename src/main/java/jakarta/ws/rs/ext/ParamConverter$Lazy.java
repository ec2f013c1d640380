/*
 * Runtime-visible, documented marker annotation for types; it has no members, so only its presence
 * can be checked through reflection.
 */
package jakarta.ws.rs.ext;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ParamConverter$Lazy {
}
