/*
 * Launches the test application on its own thread with LoadingStage as preloader, captures
 * standard output, and checks the first window's show and hide sequence, the application window's
 * title and stylesheet, and the exact log lines.
 */
package uno.anahata.mapacho.test.app;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.stage.Stage;
import javafx.stage.Window;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

class MapachoTestApplicationTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /**
     * Polls the captured output every 100 ms until it holds the message; the test timeout bounds
     * this wait.
     */
    private void await(String message) throws InterruptedException {
        while (!out.toString().contains(message)) {
            Thread.sleep(100);
        }
    }

    @Test
    @Timeout(60)
    void runsBehindItsPreloader() throws Exception {
        // Autoflush makes each printed line visible to await at once.
        System.setOut(new PrintStream(out, true));
        System.setProperty("javafx.preloader", "uno.anahata.mapacho.client.LoadingStage");
        Thread launcher = new Thread(() -> Application.launch(MapachoTestApplication.class));
        launcher.start();
        List<Object> seen = new CopyOnWriteArrayList<>();
        // Once init has logged, the FX toolkit is running, so runLater calls are accepted.
        await("init about to sleep");
        // The listener runs on the FX thread while this thread reads seen, hence the
        // CopyOnWriteArrayList.
        Platform.runLater(() -> Window.getWindows().get(0).showingProperty().addListener((o, was, is) -> seen.add(is)));
        await("Sending DISPOSE");
        // After five showing changes, index 5 is the first window listed; the test relies on
        // closing it to end Application.launch so join returns.
        Platform.runLater(() -> {
            seen.addAll(Window.getWindows());
            ((Stage) seen.get(5)).close();
        });
        launcher.join();
        Stage stage = (Stage) seen.get(5);
        // Five booleans followed by one window means exactly one window was listed when DISPOSE
        // was sent.
        assertEquals(List.of(false, true, false, true, false, stage), seen);
        assertEquals("Mapacho Test Application", stage.getTitle());
        assertEquals(List.of("/styles/Styles.css"), stage.getScene().getStylesheets());
        assertEquals(List.of("init about to sleep", "init woke up, hiding preloader", "showing preloader", "Logging in",
                "Logged In", "Notifying preloader to hide", "Sending DISPOSE"), out.toString().lines().toList());
    }
}
