// Stand-in for NeoForge's FML @EventBusSubscriber (stubs/): the loader registers the class
// on the mod bus or the game bus, for the dists in value (all when empty).
package net.neoforged.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.neoforged.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventBusSubscriber {
    String modid();

    Bus bus() default Bus.GAME;

    Dist[] value() default {};

    enum Bus { GAME, MOD }
}
