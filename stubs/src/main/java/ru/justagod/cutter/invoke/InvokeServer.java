// Stand-in for cutter's InvokeServer: a plain stand-in (server-only code).
package ru.justagod.cutter.invoke;

public interface InvokeServer {
    void run();
}
