/*
 * Drives a preloader through a scripted sequence of notifications to test its messages and hide,
 * show and dispose states. The init step sends a message, hides the preloader, then shows it again
 * after two five-second waits. The start step loads the FXML scene, hides and reshows the
 * preloader around another pause, opens the window, then queues a final DISPOSE on the FX thread.
 */
package uno.anahata.mapacho.test.app;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.stage.Stage;

import uno.anahata.mapacho.client.LoadingStage;
import uno.anahata.mapacho.client.Mapacho;

/**
 * Test Application.
 *
 */
public class MapachoTestApplication extends Application {

    @Override
    public void init() throws Exception {

        notifyPreloader(new LoadingStage.MessageNotification("init about to sleep"));
        Thread.sleep(5000);
        notifyPreloader(new LoadingStage.MessageNotification("init woke up, hiding preloader"));
        hidePreloader();
        Thread.sleep(5000);        
        notifyPreloader(new LoadingStage.MessageNotification("showing preloader"));
        showPreloader();
    }

    /**
     * Each helper wraps one LoadingStage.StateNotification for the preloader.
     */
    public void showPreloader() {
        notifyPreloader(LoadingStage.StateNotification.SHOW);
    }

    public void hidePreloader() {
        notifyPreloader(LoadingStage.StateNotification.HIDE);
    }

    public void disposePreloader() {
        notifyPreloader(LoadingStage.StateNotification.DISPOSE);
    }       
    
    
    @Override
    public void start(Stage stage) throws Exception {        
        Parent root = FXMLLoader.load(getClass().getResource("/fxml/Scene.fxml"));
        notifyPreloader(new LoadingStage.MessageNotification("Logging in"));
        hidePreloader();
        // Start runs on the FX application thread, so this sleep blocks UI event handling for five
        // seconds.
        Thread.sleep(5000);
        notifyPreloader(new LoadingStage.MessageNotification("Logged In"));
        showPreloader();
        Scene scene = new Scene(root);

        scene.getStylesheets().add("/styles/Styles.css");

        stage.setTitle("Mapacho Test Application");
        stage.setScene(scene);
        stage.show();
        Platform.setImplicitExit(true);
        Mapacho.log("Notifying preloader to hide");
        // runLater defers the dispose until start has returned and the stage is shown.
        Platform.runLater(() -> {
            notifyPreloader(new LoadingStage.MessageNotification("Sending DISPOSE"));
            super.notifyPreloader(LoadingStage.StateNotification.DISPOSE);
        });        
    }

    /**
     * The main() method is ignored in correctly deployed JavaFX application. main()
     * serves only as fallback in case the application can not be launched
     * through deployment artifacts, e.g., in IDEs with limited FX support.
     *
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        // launch does not return until the application exits.
        launch(args);
    }
}
