/*
 * Registers itself through the LateMixin annotation as a late mixin loader and gives the mixin
 * booter one configuration name, Reference.MIXIN_LATE_CONFIG.
 */
package su.ixneren.metafixes;

import io.github.tox1cozz.mixinbooterlegacy.ILateMixinLoader;
import io.github.tox1cozz.mixinbooterlegacy.LateMixin;

import java.util.Collections;
import java.util.List;

@LateMixin
public class MetaFixesLateLoadingPlugin implements ILateMixinLoader {

    @Override
    public List<String> getMixinConfigs() {
        return Collections.singletonList(Reference.MIXIN_LATE_CONFIG);
    }
}
