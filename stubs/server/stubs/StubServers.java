/*
 * Starts every stand-in server of stubs/server on 127.0.0.1, written for this project, prints their
 * URLs and waits until the process is stopped (Ctrl-C); StartApp starts them before the app. Ports come from system properties:
 *   stubs.hostsPort   (20070) the server behind the fixed *.example:20070 names of the app
 *                     (stubs/hosts): activation refusal /p/cs/v1/, promotion engine /api/pm/posEngine,
 *                     log service /logstores/, member registration code /r3/damai/v1/getQrCode,
 *                     payment gateway /pay/
 *   stubs.backendPort (20080) the retail back end (RetailBackend)
 *   stubs.r3Port      (20090) the R3 REST server (R3Server), with a temporary files directory
 *   stubs.printerPort (20100) the cloud POS printer (CloudPrinter), typed in as 127.0.0.1 and port
 * A JVM that should reach the *.example names runs with -Djdk.net.hosts.file=stubs/hosts.
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

import stubs.activation.ActivationServer;
import stubs.backend.RetailBackend;
import stubs.backend.VipQrCodeService;
import stubs.engine.PromotionEngine;
import stubs.logservice.LogService;
import stubs.pay.PayGateway;
import stubs.printer.CloudPrinter;
import stubs.r3.R3Server;

public class StubServers {

    public static void main(String[] args) throws Exception {
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(stopped::countDown));
        start();
        stopped.await();
    }

    /**
     * Starts them all and prints their addresses; they stop with the JVM.
     */
    public static void start() throws Exception {
        int hostsPort = Integer.getInteger("stubs.hostsPort", 20070);
        int backendPort = Integer.getInteger("stubs.backendPort", 20080);
        int r3Port = Integer.getInteger("stubs.r3Port", 20090);
        int printerPort = Integer.getInteger("stubs.printerPort", 20100);

        HttpServer hosts = HttpServer.create(new InetSocketAddress("127.0.0.1", hostsPort), 0);
        ActivationServer activation = new ActivationServer(hosts);
        PromotionEngine engine = new PromotionEngine(hosts);
        LogService logs = new LogService(hosts);
        PayGateway pay = new PayGateway(hosts);
        hosts.start();
        RetailBackend backend = new RetailBackend(backendPort);
        VipQrCodeService qrCodes = new VipQrCodeService(hosts, backend);
        File r3Files = Files.createTempDirectory("r3-files").toFile();
        R3Server r3 = new R3Server(r3Port, r3Files);
        CloudPrinter printer = new CloudPrinter(printerPort);

        String fixed = "http://127.0.0.1:" + hosts.getAddress().getPort() + "/";
        System.out.println("activation (always refuses)  " + fixed + "p/cs/v1/   activation-server.example / activation.example:" + hostsPort);
        System.out.println("promotion engine             " + fixed + "api/pm/posEngine   engine.example:" + hostsPort);
        System.out.println("log service                  " + fixed + "logstores/   endpoint log.example:" + hostsPort + " (project damai-pos)");
        System.out.println("payment gateway (unpaid)     " + fixed + "pay/   pay.example:" + hostsPort);
        System.out.println("member registration code     " + fixed + "r3/damai/v1/getQrCode   vip-service.example:" + hostsPort);
        System.out.println("retail back end              " + backend.getUrl());
        System.out.println("R3 REST server               " + r3.getUrl() + "   files in " + r3Files);
        System.out.println("cloud POS printer            IP 127.0.0.1, port " + printer.getPort());
        System.out.println("Fixed *.example names: run the client JVM with -Djdk.net.hosts.file=stubs/hosts. Ctrl-C stops.");

        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            printer.stop();
            r3.stop();
            qrCodes.stop();
            backend.stop();
            logs.stop();
            pay.stop();
            engine.stop();
            activation.stop();
            hosts.stop(0);
        }));
    }
}
