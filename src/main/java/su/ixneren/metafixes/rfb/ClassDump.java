/*
 * Collects class bytes handed in from a class-loading hook and writes them on one background
 * thread into a fresh timestamped folder under logs/dump, together with a transformers.txt that
 * lists the transformer order. initialize must run first; with capture enabled it adds a JVM
 * shutdown hook. capture only queues copies, and it may do so before start creates the writer. The
 * writer drains the shared pending queue until the STOP sentinel that shutdown enqueues, and
 * shutdown then waits up to 30 seconds. Failure while starting or writing turns capture off and
 * empties the queue, so later captures are dropped.
 */
package su.ixneren.metafixes.rfb;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import lombok.Value;
import lombok.extern.log4j.Log4j2;

import net.minecraft.launchwrapper.Launch;

@Log4j2
public class ClassDump {

    /**
     * An unbounded queue that is shared by the capturing threads and the writer. It also buffers
     * what was captured before start. Its own monitor guards every change to enabled or stopping,
     * so no entry lands after a clear or after STOP.
     */
    private static final BlockingQueue<DumpEntry> pending = new LinkedBlockingQueue<>();
    // Sentinel entry that tells the writer thread to finish
    private static final DumpEntry STOP = new DumpEntry(null, null);
    /**
     * Failed writes across the session; only the first 10 are logged.
     */
    private static final AtomicInteger errors = new AtomicInteger();

    private static volatile boolean enabled;
    private static boolean dedicatedServer;
    private static Supplier<List<String>> rfbTransformerOrder;
    private static Path dumpDirectory;
    private static ExecutorService writer;
    /**
     * Set once by shutdown; after that, capture and start return at once.
     */
    private static volatile boolean stopping;

    /**
     * The shutdown hook is only added when capture is enabled, so a disabled dump never creates a
     * writer.
     */
    public static synchronized void initialize(boolean captureEnabled, boolean server) {
        dedicatedServer = server;
        enabled = captureEnabled;
        if (enabled) {
            Runtime.getRuntime()
                .addShutdownHook(new Thread(ClassDump::shutdown, "MetaFixes Class Dump Shutdown"));
        }
    }

    public static synchronized void setRfbTransformerOrder(Supplier<List<String>> transformerOrder) {
        rfbTransformerOrder = transformerOrder;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Runs on whichever thread loads a class, so it only builds and queues an entry; the unlocked
     * check drops most calls cheaply and is repeated under the lock before adding.
     */
    public static void capture(String loaderName, String className, byte[] bytes) {
        if (!enabled || stopping || bytes == null || className == null || className.isEmpty()) {
            return;
        }
        // Loader "app" with class a.b.C gives app/a/b/C.class, and any loader-name character other
        // than a letter, digit, dot, underscore or dash becomes an underscore, so "my loader"
        // gives my_loader.
        var loader = loaderName == null || loaderName.isEmpty() ? "unnamed" : loaderName;
        var path = loader.replaceAll("[^a-zA-Z0-9._-]", "_") + "/" +
            className.replace('.', '/') + ".class";
        // Cloned so that later changes to the caller's array cannot alter what gets written.
        var entry = new DumpEntry(path, bytes.clone());
        synchronized (pending) {
            if (enabled && !stopping) {
                pending.add(entry);
            }
        }
    }

    /**
     * Creates the single daemon writer at most once and returns early once it exists; shutdown
     * also calls this so that entries buffered before start are still written.
     */
    public static synchronized void start() {
        log.info(
            "Class dump start requested: side={}, enabled={}, stopping={}, writerStarted={}, buffered={}",
            side(), enabled, stopping, writer != null, pending.size()
        );
        if (!enabled || stopping || writer != null) return;
        try {
            writer = Executors.newSingleThreadExecutor(task -> {
                var thread = new Thread(task, "MetaFixes Class Dump Writer");
                thread.setDaemon(true);
                thread.setContextClassLoader(ClassDump.class.getClassLoader());
                return thread;
            });
            writer.execute(ClassDump::writePending);
        } catch (RuntimeException | LinkageError e) {
            // If the executor cannot be created, capture is switched off and the buffer is dropped
            // so it stops growing.
            synchronized (pending) {
                enabled = false;
                pending.clear();
            }
            if (writer != null) writer.shutdown();
            log.warn("Could not start {} class dump writer", side(), e);
        }
    }

    private static void writePending() {
        try {
            log.info("Class dump writer thread started");
            Path root = new File("logs", "dump").toPath()
                .toAbsolutePath()
                .normalize();
            log.info("Preparing class dump root: {}", root);
            Files.createDirectories(root);
            log.info("Creating class dump session in {}", root);
            var timestamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss"));
            // Side and second-resolution time form the prefix, and the random suffix keeps two
            // sessions started in the same second apart.
            dumpDirectory = Files.createTempDirectory(root, side() + "-" + timestamp + "-");
            log.info("Dumping transformed {} classes to {}", side(), dumpDirectory);
            log.info("Writing class dump transformer order");
            // Written before any class; a failure here is only logged and the dump goes on.
            writeTransformerOrder();

            // A snapshot used only to decide when to log progress.
            int buffered;
            synchronized (pending) {
                // The stop sentinel is not a class
                buffered = pending.size() - (stopping ? 1 : 0);
            }
            log.info("Class dump writer ready: {} buffered classes, {}", buffered, dumpDirectory);

            int processed = 0;
            int written = 0;
            while (true) {
                // take blocks between class loads, so the writer idles until the next entry or
                // STOP.
                var entry = pending.take();
                if (entry == STOP) break;
                if (write(entry)) written++;
                processed++;
                // Logs after the first class and when the entries buffered before start are done;
                // with 500 buffered, lines appear at 1 and 500 only.
                if (processed == 1 || processed == buffered) {
                    log.info(
                        "Class dump progress: {} processed, {} written, {} errors, {}",
                        processed, written, errors.get(), dumpDirectory
                    );
                }
            }
            log.info("Class dump writer stopped: {} classes written, {} errors, {}",
                written, errors.get(), dumpDirectory);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            log.warn("Class dump writer interrupted with {} entries pending", pending.size());
        } catch (IOException | RuntimeException | LinkageError e) {
            log.warn("Class dump writer failed: directory={}", dumpDirectory, e);
        } finally {
            // However the loop ends, capture is turned off and leftovers are dropped, so nothing
            // queues with no reader.
            synchronized (pending) {
                enabled = false;
                pending.clear();
            }
            // Called from the writer's own task, it lets the executor finish once this task
            // returns.
            writer.shutdown();
        }
    }

    private static String side() {
        return dedicatedServer ? "server" : "client";
    }

    /**
     * Numbers LaunchClassLoader transformers from 1, then, if a supplier was set, adds a blank
     * line and the RFB lines that it returns.
     */
    private static List<String> transformerOrder() {
        List<String> lines = new ArrayList<>();
        lines.add("LaunchClassLoader transformers (before RFB):");
        int index = 1;
        for (var transformer : Launch.classLoader.getTransformers()) {
            lines.add(index++ + ": " + transformer.getClass()
                .getName());
        }
        if (rfbTransformerOrder != null) {
            lines.add("");
            lines.add("RFB transformers:");
            lines.addAll(rfbTransformerOrder.get());
        }
        return lines;
    }
    private static void writeTransformerOrder() {
        try {
            Files.write(
                dumpDirectory.resolve("transformers.txt"),
                transformerOrder(),
                StandardCharsets.UTF_8
            );
        } catch (IOException | RuntimeException | LinkageError e) {
            log.warn("Could not write class dump transformer order", e);
        }
    }
    /**
     * Returns false instead of throwing, so one bad class does not stop the loop.
     */
    private static boolean write(DumpEntry entry) {
        try {
            var target = dumpDirectory.resolve(entry.path)
                .normalize();
            // Normalizing and then checking the prefix rejects entry paths such as ../x that would
            // resolve outside the session folder.
            if (!target.startsWith(dumpDirectory)) {
                throw new IOException("Invalid class dump path: " + entry.path);
            }
            Files.createDirectories(target.getParent());
            Files.write(target, entry.bytes);
            return true;
        } catch (IOException | RuntimeException | LinkageError e) {
            // From the 11th failure on, failures are counted but not logged.
            if (errors.incrementAndGet() <= 10) {
                log.warn("Could not dump class {}", entry.path, e);
            }
            return false;
        }
    }

    /**
     * Runs from the shutdown hook. It calls start first so that a writer exists for the buffered
     * entries, then sets stopping and queues STOP under the pending lock so that STOP is the last
     * entry. Holding the class lock keeps a concurrent start from slipping in between.
     */
    private static void shutdown() {
        ExecutorService service;
        synchronized (ClassDump.class) {
            start();
            synchronized (pending) {
                stopping = true;
                pending.add(STOP);
            }
            service = writer;
            // A null writer means start failed or capture is off, so there is nothing to wait for.
            if (service == null) return;
            service.shutdown();
        }

        try {
            // If 30 seconds pass, the writer is interrupted; take then throws and the writer logs
            // how many entries were still pending.
            if (!service.awaitTermination(30L, TimeUnit.SECONDS)) {
                log.warn("{} class dump did not finish before shutdown", side());
                service.shutdownNow();
            }
        } catch (InterruptedException e) {
            Thread.currentThread()
                .interrupt();
            service.shutdownNow();
        }
    }

    @Value
    public static class DumpEntry {
        String path;
        byte[] bytes;
    }

}
