// Stand-in for Witchery's WitcheryBrewRegistry: a plain stand-in keeping the registered brew actions.
package com.emoniph.witchery.brewing;

import com.emoniph.witchery.brewing.action.BrewAction;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Actions stay in registration order, and duplicates are kept.
 */
public class WitcheryBrewRegistry {
    public static final WitcheryBrewRegistry INSTANCE = new WitcheryBrewRegistry();
    private final List<BrewAction> actions = new CopyOnWriteArrayList<>();

    public BrewAction register(BrewAction action) {
        actions.add(action);
        return action;
    }

    public List<BrewAction> getActions() {
        return Collections.unmodifiableList(actions);
    }
}
