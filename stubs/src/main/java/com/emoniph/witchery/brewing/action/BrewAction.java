// Stand-in for Witchery's BrewAction: a plain stand-in (type only), one step a brew can take.
package com.emoniph.witchery.brewing.action;

public class BrewAction {
}
