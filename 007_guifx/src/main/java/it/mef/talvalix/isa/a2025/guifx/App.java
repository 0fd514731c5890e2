/*
 * Starts a JavaFX desktop window that shows a local web page in a WebView and lets that page's
 * JavaScript call Java controller objects. main sets up logging, logs system details and sets a
 * JAXB system property, then launches. JavaFX then calls init, start and stop in that order. init
 * reads the first launch argument to build the AppUtil that holds the mode and root paths. start
 * calls createContent, which uses AppUtil to build the WebView, attach handlers and a load
 * listener, and load index.html. When a load succeeds, the listener puts the controllers and a
 * console.log bridge on the page's window; stop turns the debugger off and shuts down the Derby
 * database.
 */
package it.mef.talvalix.isa.a2025.guifx;

import it.mef.talvalix.isa.a2025.guifx.restfx.controller.RestControllerComuniProvince;
import it.mef.talvalix.isa.a2025.guifx.restfx.controller.RestControllerDiagnostici;
import it.mef.talvalix.isa.a2025.guifx.restfx.controller.RestControllerHelp;
import it.mef.talvalix.isa.a2025.guifx.restfx.controller.RestControllerModelliISA;
import it.mef.talvalix.isa.a2025.guifx.restfx.controller.RestControllerPosizioni;
import it.mef.talvalix.isa.a2025.guifx.restfx.controller.RestControllerQuadri;
import it.mef.talvalix.isa.a2025.guifx.restfx.controller.RestControllerStampa;
import it.mef.talvalix.isa.a2025.guifx.restfx.controller.RestControllerTrasferimenti;
import it.mef.talvalix.isa.a2025.guifx.restfx.controller.cpb.autonomo.soloquadrop.RestControllerTrasferimentiCpbAutonomoSoloQuadroP;
import it.mef.talvalix.isa.a2025.guifx.restfx.controller.cpb.revoca.RestControllerPosizioniRevocaCpb;
import it.mef.talvalix.isa.a2025.guifx.restfx.controller.cpb.revoca.RestControllerQuadriRevocaCpb;
import it.mef.talvalix.isa.a2025.guifx.restfx.controller.cpb.revoca.RestControllerStampaCPB;
import it.mef.talvalix.isa.a2025.guifx.restfx.controller.cpb.revoca.RestControllerTrasferimentiRevocaCpb;
import it.mef.talvalix.isa.a2025.lib.costanti.Costanti;
import it.mef.talvalix.isa.a2025.lib.isa.VersioneApp;
import it.mef.talvalix.isa.a2025.lib.util.DerbyDbUtil;
import it.mef.talvalix.isa.a2025.services.exceptions.InitServiceException;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

import javafx.application.Application;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.concurrent.Worker;
import javafx.event.EventHandler;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebErrorEvent;
import javafx.scene.web.WebEvent;
import javafx.scene.web.WebView;
import javafx.stage.Stage;

import netscape.javascript.JSObject;

/**
 * Classe principale dell'applicazione
 */
public class App extends Application {

    /**
     * The default Logger.
     */
    private static final Logger LOGGER = Logger.getLogger(App.class.getName());

    /**
     * Set by createContent and read again by stop, which passes it to initOOJS to turn the
     * debugger off.
     */
    private WebEngine mWebEngine;

    /**
     * Created in init and holds the mode and root paths that start and setLoadListener read, so
     * init must run before start.
     */
    private AppUtil mAppUtil;

    /**
     * Bridge che riporta nel log i messaggi di console.log della pagina web.
     */
    public static class ConsoleLogJavaBridge {

        /**
         * Receives whatever the page passes to console.log once the script in setLoadListener has
         * replaced it; string concatenation turns a null into "null".
         */
        public void log(Object text) {
            LOGGER.log(Level.WARNING, "[CONSOLE.LOG-JavaFX] " + text);
        }
    }

    /**
     *
     * @param args the command line arguments
     * @throws java.lang.Exception eccezione
     */
    public static void main(String[] args) throws Exception {
        // Runs first so that every later log call, including the specs below, already uses the
        // configuration from logging.properties.
        initLogSystem();
        String userSystemSpecs = getUserSystemSpecs();
        LOGGER.log(Level.WARNING, userSystemSpecs);

        // Set before launch, so the property is already in place when code started by init or
        // start reads it.
        pezzaJaxbRi();

        // Blocks until the application exits, running init, start and stop in between.
        launch(args);
    }

    /**
     * Imposta la modalita' di avvio prima di creare l'interfaccia utente.
     * Questo metodo viene invocato in un thread differente rispetto al thread
     * applicativo di JavaFX.
     */
    @Override
    public void init() throws Exception {
        super.init();
        // recupera i parametri passati dalla jnlp
        Application.Parameters parameters = getParameters();
        // Only the first unnamed argument is used. Any value selects JWS mode without being
        // checked, and no arguments at all selects the traditional mode.
        List<String> parameterList = parameters.getUnnamed();
        String modalita = null;
        if (parameterList != null && parameterList.size() > 0) {
            modalita = parameterList.get(0);
        }
        mAppUtil = new AppUtil();
        if (modalita == null) {
            // avvio tradizionale
            String resRootDir = "/"
                    + "res" + "/";
            String dbRootDirPos = Costanti.DB_ISA_ROOT_DIR_POS;
            mAppUtil.impostaAvvioTradizionale(resRootDir, dbRootDirPos);
        } else {
            // avvio jws
            mAppUtil.impostaAvvioJws();
        }
        LOGGER.log(Level.WARNING, "modalita': " + mAppUtil.getModalita());
        LOGGER.log(Level.WARNING, "res root dir: " + mAppUtil.getResRootDir());
        LOGGER.log(Level.WARNING, "db root dir: " + mAppUtil.getDbRootDirPos());
    }

    @Override
    public void start(Stage primaryStage) throws Exception {

        primaryStage.setMaximized(true);

        String titolo = "Il tuo Isa "
                + "2025"
                + " - vers. "
                + VersioneApp.VERSIONE_FORMATTATA;
        primaryStage.setTitle(titolo);
        // The icon is read from the classpath, not from the resource root chosen in init.
        primaryStage.getIcons().add(new Image(App.class
                .getResourceAsStream("/res/favicon.png")));

        //Creazione webengine
        Scene scene = new Scene(createContent(primaryStage));
        primaryStage.setScene(scene);
        primaryStage.show();
    }

    @Override
    public void stop() throws Exception {
        // Turns the debugger off before the database is shut down and before the superclass stop
        // runs.
        initOOJS(mWebEngine, false);
        new DerbyDbUtil().dbShutdown(LOGGER, Level.WARNING);
        super.stop();
    }

    /**
     *
     * @param stage finestra che contiene l'applicazione
     * @return oggetto pubblicato e visualizzato nell'applicazione
     */
    private Parent createContent(Stage stage) throws MalformedURLException, InitServiceException {
        // The WebView is the whole scene: the returned node is the root of the Scene built in
        // start.
        WebView webView = new WebView();
        webView.setContextMenuEnabled(false);
        // Ctrl and Shift with the mouse wheel change zoom and font scale instead of scrolling.
        webView.setOnScroll(new IsaMouseWheelScroollEvent());

        mWebEngine = webView.getEngine();
        // Enabled before the page is loaded; stop passes false to turn it off again.
        initOOJS(mWebEngine, true);

        // JavaScript alert() text only goes to the log; no dialog is shown.
        mWebEngine.setOnAlert(this.getHandlerOnAlert());
        mWebEngine.setOnError(this.getHandlerOnError());

        // Registered before load() so the listener already exists when the load worker reaches
        // SUCCEEDED.
        setLoadListener(mWebEngine, stage, mAppUtil.getDbRootDirPos());
        // carico l'applicazione web
        URL pageUrl = mAppUtil.getUrl("index.html");
        mWebEngine.load(pageUrl.toExternalForm());
        return (webView);
    }

    /**
     * Builds each controller once, then binds those same instances onto the page's window each
     * time a load succeeds. A new page gets a new window object, so the members must be set again
     * after every load. Some controllers get the engine, stage or database root. Any
     * InitServiceException thrown while they are built propagates out of createContent.
     */
    private void setLoadListener(WebEngine webEngine, Stage stage,
            String dbRootDirPos) throws InitServiceException {
        // crea l'oggetto che funge da bridge per console.log
        final ConsoleLogJavaBridge consoleLogJavaBridge = new ConsoleLogJavaBridge();

        // crea gli oggetti
        final RestControllerQuadri restQuadri = new RestControllerQuadri();
        final RestControllerModelliISA restModelli = new RestControllerModelliISA();
        final RestControllerComuniProvince restComuniProvincie = new RestControllerComuniProvince();
        final RestControllerPosizioni restPosizioni
                = new RestControllerPosizioni(webEngine, stage, dbRootDirPos);
        final RestControllerStampa restStampa = new RestControllerStampa(stage);
        final RestControllerTrasferimenti restTrasferimenti
                = new RestControllerTrasferimenti(stage);
        final RestControllerDiagnostici restControlli = new RestControllerDiagnostici();
        final RestControllerHelp restHelp = new RestControllerHelp();
        final RestControllerTrasferimentiCpbAutonomoSoloQuadroP restTrasferimentiCpbSoloQuadroP
                = new RestControllerTrasferimentiCpbAutonomoSoloQuadroP(stage);
        final RestControllerQuadriRevocaCpb restQuadriRevocaCpb = new RestControllerQuadriRevocaCpb();
        final RestControllerPosizioniRevocaCpb restPosizioniRevocaCpb 
                = new RestControllerPosizioniRevocaCpb(webEngine, stage, dbRootDirPos);
        final RestControllerTrasferimentiRevocaCpb restTrasferimentiRevocaCpb 
                = new RestControllerTrasferimentiRevocaCpb(stage);
        final RestControllerStampaCPB restStampaCPB = new RestControllerStampaCPB(stage);
        // Passes the mode name, "installer" or "jws", as returned by AppUtil.getModalita.
        restHelp.setModalita(mAppUtil.getModalita());

        // il caricamento della pagina e' asincrono, bisogna attendere
        // l'evento che indica che la pagina e' stata caricata
        webEngine.getLoadWorker().stateProperty().addListener(
                new ChangeListener<Worker.State>() {

                    @Override
                    public void changed(ObservableValue ov,
                            Worker.State oldState, Worker.State newState) {
                        // Only SUCCEEDED is handled; a failed or cancelled load leaves the page
                        // without the controllers.
                        if (newState == Worker.State.SUCCEEDED) {
                            JSObject window = (JSObject) webEngine
                                    .executeScript("window");
                            // These member names are the global identifiers the page's scripts
                            // call. Some differ from the Java variable names, for example
                            // "restQuadriRevocaCPB", so renaming one breaks those scripts.
                            window.setMember("restQuadri", restQuadri);
                            window.setMember("restModelli", restModelli);
                            window.setMember("restComuniProvincie", restComuniProvincie);
                            window.setMember("restPosizioni", restPosizioni);
                            window.setMember("restStampa", restStampa);
                            window.setMember("restTrasferimenti", restTrasferimenti);
                            window.setMember("restControlli", restControlli);
                            window.setMember("restHelp", restHelp);
                            window.setMember("restTrasferimentiCpbSoloQuadro",
                                    restTrasferimentiCpbSoloQuadroP);
                            window.setMember("restQuadriRevocaCPB", restQuadriRevocaCpb);
                            window.setMember("restPosizioniRevocaCPB", restPosizioniRevocaCpb);
                            window.setMember("restTrasferimentiRevocaCPB", restTrasferimentiRevocaCpb);
                            window.setMember("restStampaCPB", restStampaCPB);
                            // The bridge must be on window before console.log is redefined,
                            // because the new function calls consoleLogJavaBridge.log. Messages
                            // logged before this point go to the engine's own console.
                            window.setMember("consoleLogJavaBridge", consoleLogJavaBridge);
                            webEngine
                            .executeScript("console.log=function(message)"
                                    + "{consoleLogJavaBridge.log(message);}");
                        }
                    }
                });
    }

    private EventHandler<WebEvent<String>> getHandlerOnAlert() {
        EventHandler<WebEvent<String>> EventHandlerAlert = new EventHandler<WebEvent<String>>() {

            @Override
            public void handle(WebEvent<String> event) {
                String data = event.getData();
                LOGGER.log(Level.WARNING, "[onAlert-JavaFX] " + data);
            }
        };
        return EventHandlerAlert;
    }

    /**
     *
     * @return the getHandlerOnError.
     */
    private EventHandler<WebErrorEvent> getHandlerOnError() {
        // Page errors are logged at SEVERE, while alerts and console output use WARNING.
        EventHandler<WebErrorEvent> handler = new EventHandler<WebErrorEvent>() {

            @Override
            public void handle(WebErrorEvent event) {
                String message = event.getMessage();
                LOGGER.log(Level.SEVERE, "[onError-JavaFX] " + message);
            }
        };
        return handler;
    }

    /**
     * The relative name "logging.properties" is resolved against the working directory. If reading
     * it fails, the root logger is set to OFF, so loggers that inherit the root level log nothing.
     */
    private static void initLogSystem() {
        System.setProperty("java.util.logging.config.file",
                "logging.properties");
        try {
            LogManager.getLogManager().readConfiguration();
        } catch (Exception e) {
            // disabilita il log
            System.setProperty("java.util.logging.config.file", "");
            Logger.getLogger("").setLevel(Level.OFF);
        }
    }

    /**
     * Each call to infoAppend adds one line, for example "OS: " followed by the OS name and a line
     * separator.
     */
    private static String getUserSystemSpecs() {
        StringBuilder sbInfo = new StringBuilder();
        infoAppend(sbInfo, "Versione java: ", Costanti.JAVA_VERSIONE);
        infoAppend(sbInfo, "Fornitore java: ", Costanti.JAVA_VENDOR);
        infoAppend(sbInfo, "OS: ", Costanti.OS_NAME);
        infoAppend(sbInfo, "Versione os: ", Costanti.OS_VERSIONE);
        infoAppend(sbInfo, "Arch os: ", Costanti.OS_ARCH);
        infoAppend(sbInfo, "dir home: ", Costanti.USER_HOME);
        infoAppend(sbInfo, "dir esecuzione: ", Costanti.USER_DIR);
        infoAppend(sbInfo, "Versione app: ", VersioneApp.VERSIONE_FORMATTATA);
        infoAppend(sbInfo, "Data app: ", VersioneApp.DATA_VERSIONE_FORMATTATA);
        return (sbInfo.toString());
    }

    /**
     * Workaround per JAXB RI: disattiva l'ottimizzazione di
     * com.sun.xml.bind.v2.bytecode.ClassTailor
     */
    private static void pezzaJaxbRi() {
        System.setProperty("com.sun.xml.bind.v2.bytecode.ClassTailor.noOptimize", "");
    }

    /**
     * Attiva o disattiva il debugger (OOJS) del web engine.
     *
     * @param webEngine
     * @param attivare
     */
    private void initOOJS(WebEngine webEngine, boolean attivare) {
        // Stays false when the reflective call fails, so the log line below then reports false.
        boolean modalitaOOJS = false;
        try {
            // getDebugger is not public API (package-private since JavaFX 9), so it is reached by
            // reflection; it is caught as Throwable so an error or a missing method does not stop
            // startup.
            java.lang.reflect.Method getDebugger = WebEngine.class.getDeclaredMethod("getDebugger");
            getDebugger.setAccessible(true);
            com.sun.javafx.scene.web.Debugger debugger = (com.sun.javafx.scene.web.Debugger) getDebugger.invoke(webEngine);
            debugger.setEnabled(attivare);
            // Reads the state back after setting it, so the log shows what the debugger reports,
            // not just the requested value.
            modalitaOOJS = debugger.isEnabled();
        } catch (Throwable t) {
            LOGGER.log(Level.SEVERE, "Eccezione durante l'attivazione della oojs!", t);
        }
        LOGGER.log(Level.WARNING, "Attivazione oojs: " + modalitaOOJS);
    }

    /**
     * Joins every argument with no separator and then adds one line separator. A null array adds
     * nothing, not even the newline, and a null element adds "null".
     */
    private static void infoAppend(final StringBuilder sbInfo, String... testi) {
        if (testi != null) {
            for (String testo : testi) {
                sbInfo.append(testo);
            }
            sbInfo.append(System.lineSeparator());
        }
    }
}
