/*
 * Holds two public mutable statics: a ContributorHandler created at class load and an
 * insertion-ordered map of MetaContributor values keyed by string.
 */
package su.ixneren.metafixes.utils.helpers;

import com.brandon3055.draconicevolution.common.handler.ContributorHandler;

import java.util.LinkedHashMap;
import java.util.Map;

import lombok.experimental.UtilityClass;

@UtilityClass
public class IContribUtils {

    public static ContributorHandler INSTANCE = new ContributorHandler();

    public static Map<String, MetaContributor> metaMods$newContributors = new LinkedHashMap<>();

}
