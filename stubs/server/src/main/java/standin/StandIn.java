// Part of the stand-in for the app's backend (stubs/server): the entry point.
package standin;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves HTTPS on every port the app names (one router for all of them: their paths don't clash) and the
 * chat WebSocket (wss) on 4433. Arguments: bind address, data file, key store (PKCS12), its password,
 * directory for uploaded files.
 */
public class StandIn {
    static final int[] HTTPS_PORTS = {443, 3430, 4432, 8023};
    static final int WSS_PORT = 4433;

    public static void main(String[] args) throws Exception {
        InetAddress addr = InetAddress.getByName(args[0]);
        Store store = new Store(Path.of(args[1]), Path.of(args[4]));
        SSLContext ssl = sslContext(args[2], args[3].toCharArray());

        Router router = new Router();
        router.get("/img/*", StandIn::picture);
        new AuthApi(store).register(router);
        new LaunchApi(store).register(router);
        new HomeApi(store).register(router);
        new DestApi(store).register(router);
        new OrderApi(store).register(router);
        new TripApi(store).register(router);
        new ChatApi(store).register(router);
        new FlightApi(store).register(router);
        new VillaApi(store).register(router);

        for (int port : HTTPS_PORTS) {
            HttpsServer server = HttpsServer.create(new InetSocketAddress(addr, port), 50);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.setExecutor(Executors.newFixedThreadPool(4));
            server.createContext("/", router);
            server.start();
        }
        ChatSocket socket = new ChatSocket(new InetSocketAddress(addr, WSS_PORT), store, ssl);
        socket.start();
        System.out.println("stand-in backend on " + addr.getHostAddress());
    }

    /** The pictures the data file names (under /img/): a small square of one colour taken from the path. */
    static Router.Reply picture(Request req) throws Exception {
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x404040 | (req.path.hashCode() & 0xbfbfbf)));
        g.fillRect(0, 0, 32, 32);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Router.Reply(200, "image/png", out.toByteArray());
    }

    static SSLContext sslContext(String keyStore, char[] password) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keyStore)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }
}
