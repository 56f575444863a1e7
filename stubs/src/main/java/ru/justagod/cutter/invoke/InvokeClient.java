// Stand-in for cutter's InvokeClient: a plain stand-in (client-only code).
package ru.justagod.cutter.invoke;

public interface InvokeClient {
    void run();
}
