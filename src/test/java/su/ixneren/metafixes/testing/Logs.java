package su.ixneren.metafixes.testing;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.launchwrapper.Launch;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;

/** Captures what a logger of the game (the loggers of classes that Launch.classLoader loads) logs during a test. */
public final class Logs {
    private Logs() {
    }

    /** The messages the named logger (and, for the root logger, every logger) logs from now on, formatted. */
    public static List<String> capture(String logger) {
        List<String> messages = new CopyOnWriteArrayList<>();
        AbstractAppender appender = new AbstractAppender(logger + "Capture", null, null, true, Property.EMPTY_ARRAY) {
            @Override
            public void append(LogEvent event) {
                messages.add(event.getMessage().getFormattedMessage());
            }
        };
        appender.start();
        ((LoggerContext) LogManager.getContext(Launch.classLoader, false)).getLogger(logger).addAppender(appender);
        return messages;
    }
}
