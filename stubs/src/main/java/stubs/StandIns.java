package stubs;

import java.util.Properties;

/**
 * Stand-in launcher: starts every stand-in server on the port that stubs/standins.properties
 * gives it (the same ports the parts' settings name on 127.0.0.1), then waits.
 */
public class StandIns {

	public static void main(String[] args) throws Exception {
		Properties ports = new Properties();
		ports.load(StandIns.class.getResourceAsStream("/stubs/standins.properties"));
		new JstStandIn().start(port(ports, "jst"));
		new ProductStandIn().start(port(ports, "product"));
		new PictureStandIn().start(port(ports, "picture"));
		new QimenGatewayStandIn().start(port(ports, "qimen"));
		new RegionStandIn().serve("Region", port(ports, "region"));
		new SystemStandIn().serve("System", port(ports, "system"));
		System.out.println("stand-ins started: " + ports);
		Thread.currentThread().join();
	}

	private static int port(Properties ports, String name) {
		return Integer.parseInt(ports.getProperty(name).trim());
	}
}
