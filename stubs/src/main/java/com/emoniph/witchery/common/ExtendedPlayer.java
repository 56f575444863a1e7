// Stand-in for Witchery's ExtendedPlayer: a plain stand-in (type only).
package com.emoniph.witchery.common;

public class ExtendedPlayer {
}
