// Stand-in for the mixin loader's IEarlyMixinLoader: a plain stand-in. The start adds the configs of every loading
// plugin that implements it.
package io.github.tox1cozz.mixinbooterlegacy;

import java.util.List;

public interface IEarlyMixinLoader {
    List<String> getMixinConfigs();
}
