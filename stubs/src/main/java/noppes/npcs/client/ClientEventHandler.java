// Stand-in for CustomNPCs's ClientEventHandler: a plain stand-in; the mod registers it on Forge's bus.
package noppes.npcs.client;

public class ClientEventHandler {
}
