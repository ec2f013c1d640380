/*
 * Runtime-visible, documented annotation for classes and other types that carries one RuntimeType
 * value, readable through reflection.
 */
package jakarta.ws.rs;

import com.zendetor.core.RuntimeType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ConstrainedTo {
    RuntimeType value();
}
