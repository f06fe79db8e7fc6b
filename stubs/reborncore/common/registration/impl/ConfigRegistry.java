// A stand-in for RebornCore's @ConfigRegistry.
package reborncore.common.registration.impl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigRegistry
{
    String key();
    String comment() default "";
}
