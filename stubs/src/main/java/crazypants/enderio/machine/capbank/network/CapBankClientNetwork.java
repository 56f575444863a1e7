// Stand-in for EnderIO's CapBankClientNetwork: a plain stand-in, a Capacitor Bank network as the client knows it.
package crazypants.enderio.machine.capbank.network;

public class CapBankClientNetwork {
}
