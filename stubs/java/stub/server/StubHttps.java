package stub.server;

import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.x509.X509V3CertificateGenerator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.security.auth.x500.X500Principal;

/**
 * The stand-in server's HTTPS face, as the JVM's https proxy: answers CONNECT, ends TLS with a
 * certificate for the QR service's host made at the first start, and hands the plain requests to the
 * current {@link StubServer}. The JVM trusts only that certificate (javax.net.ssl.trustStore): it
 * must be set before the first TLS context, so a run or test calls this before the app runs.
 */
public final class StubHttps {
    private static final char[] PASS = "stand-in".toCharArray();
    private static volatile int target;
    private static SSLSocketFactory tls;

    @SuppressWarnings("deprecation")
    public static synchronized void forwardTo(int port) throws Exception {
        target = port;
        if (tls != null) {
            return;
        }
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        KeyPair pair = gen.generateKeyPair();
        X509V3CertificateGenerator g = new X509V3CertificateGenerator();
        X500Principal name = new X500Principal("CN=esb.panda-insure.example");
        g.setSerialNumber(BigInteger.ONE);
        g.setIssuerDN(name);
        g.setSubjectDN(name);
        g.setNotBefore(new Date(System.currentTimeMillis() - 86400000L));
        g.setNotAfter(new Date(System.currentTimeMillis() + 86400000L * 365));
        g.setPublicKey(pair.getPublic());
        g.setSignatureAlgorithm("SHA256WithRSA");
        g.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName(GeneralName.dNSName, "esb.panda-insure.example")));
        X509Certificate cert = g.generate(pair.getPrivate());

        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("stand-in", cert);
        File file = File.createTempFile("stand-in-trust", ".p12");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            store.store(out, PASS);
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASS));

        store.setKeyEntry("key", pair.getPrivate(), PASS, new Certificate[]{cert});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, PASS);
        SSLContext server = SSLContext.getInstance("TLS");
        server.init(kmf.getKeyManagers(), null, null);
        tls = server.getSocketFactory();

        ServerSocket listen = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(listen.getLocalPort()));
        daemon(() -> {
            while (true) {
                Socket client = listen.accept();
                daemon(() -> tunnel(client));
            }
        });
    }

    /** CONNECT host:443 answered, then TLS on the same socket, piped both ways to the stand-in. */
    private static void tunnel(Socket client) throws Exception {
        InputStream in = client.getInputStream();
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        for (int b; !head.toString("ISO-8859-1").endsWith("\r\n\r\n") && (b = in.read()) >= 0; ) {
            head.write(b);
        }
        client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes("ISO-8859-1"));
        SSLSocket secure = (SSLSocket) tls.createSocket(client, null, client.getPort(), true);
        secure.setUseClientMode(false);
        Socket up = new Socket(InetAddress.getLoopbackAddress(), target);
        daemon(() -> pipe(up.getInputStream(), secure.getOutputStream(), up, secure));
        pipe(secure.getInputStream(), up.getOutputStream(), up, secure);
    }

    private static void pipe(InputStream from, OutputStream to, Socket a, Socket b) throws Exception {
        try (a; b) {
            byte[] buf = new byte[8192];
            for (int n; (n = from.read(buf)) > 0; ) {
                to.write(buf, 0, n);
                to.flush();
            }
        }
    }

    private interface Job {
        void run() throws Exception;
    }

    private static void daemon(Job job) {
        Thread t = new Thread(() -> {
            try {
                job.run();
            } catch (Exception ignored) {
                // 连接断开：隧道结束
            }
        }, "stand-in-https");
        t.setDaemon(true);
        t.start();
    }
}
