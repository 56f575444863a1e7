// Stand-in for the elegant networking library's ElegantPacket: a plain stand-in marking a packet class.
package hohserg.elegant.networking.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ElegantPacket {
    /** The channel; "$modid" stands for the mod id of the packet's provider. */
    String channel() default "$modid";
}
