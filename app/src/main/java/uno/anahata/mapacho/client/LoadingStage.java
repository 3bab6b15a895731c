/*
 * Shows a 400 by 100 preloader window holding one label and drives it from the application's
 * notifications: a message is logged and shown in the label, SHOW shows the window, and any other
 * notification hides it.
 */
package uno.anahata.mapacho.client;

import javafx.application.Platform;
import javafx.application.Preloader;
import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.stage.Stage;

public class LoadingStage extends Preloader {

    private final Label label = new Label();
    private Stage stage;

    @Override
    public void start(Stage stage) {
        this.stage = stage;
        // Keeps the JavaFX runtime alive while this window is hidden and no other window is
        // showing yet.
        Platform.setImplicitExit(false);
        stage.setScene(new Scene(label, 400, 100));
        stage.show();
    }

    @Override
    public void handleApplicationNotification(PreloaderNotification info) {
        if (info instanceof MessageNotification message) {
            Mapacho.log(message.text());
            label.setText(message.text());
        } else if (info == StateNotification.SHOW) {
            stage.show();
        } else {
            stage.hide();
        }
    }

    public record MessageNotification(String text) implements PreloaderNotification {
    }

    public enum StateNotification implements PreloaderNotification {
        SHOW, HIDE, DISPOSE
    }
}
