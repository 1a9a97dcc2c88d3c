package com.calnotro.ec.console.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calnotro.ec.console.cache.LocalCacheController;
import com.calnotro.ec.console.group.bean.MessageBean;
import com.calnotro.ec.console.group.bean.MessageContentBean;
import com.calnotro.ec.console.task.CronTackConfig;
import com.calnotro.fw.common.util.JsonKit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Two members of the console's group: this JVM and a second one started with another user.name. */
public class MessageGroupTest {
	private static Process second;
	private static final BlockingQueue<String> secondOutput = new LinkedBlockingQueue<String>();
	/**
	 * The name the second JVM gives itself: same group and host, started with user.name=second.
	 */
	private static final String SECOND_NAME = MessageGroupUtil.getMemberName("ConsoleGroup", com.calnotro.fw.common.util.OsKit.getHostName(), "second");

	@BeforeClass
	public static void startMembers() throws Exception {
		// This JVM joins the group before the second one starts.
		MessageGroupInitializer.init();
		// Same java binary and classpath. someKey is the key the second member caches.
		second = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-Duser.name=second", "-cp",
				System.getProperty("java.class.path"), SecondMember.class.getName(), "someKey").redirectErrorStream(true).start();
		// Output goes into a queue on a daemon thread, so tests can wait for lines with a timeout.
		// stderr is merged into it.
		final BufferedReader out = new BufferedReader(new InputStreamReader(second.getInputStream(), "UTF-8"));
		Thread reader = new Thread() {
			public void run() {
				try {
					for (String line; (line = out.readLine()) != null;) {
						System.out.println("[second] " + line);
						secondOutput.add(line);
					}
				} catch (Exception e) {
				}
			}
		};
		reader.setDaemon(true);
		reader.start();
		awaitSecond("READY");
	}

	@AfterClass
	public static void stopSecond() {
		second.destroy();
	}

	private static String awaitSecond(String text) throws InterruptedException {
		// Each poll waits up to 60 s for the next line. Lines that don't match are consumed, so
		// later waits only see newer output.
		for (String line; (line = secondOutput.poll(60, TimeUnit.SECONDS)) != null;) {
			if (line.contains(text)) {
				return line;
			}
		}
		throw new AssertionError("second member never said " + text);
	}

	/**
	 * Addressed to the second member only, through the group mapped to app id "Console".
	 */
	private static void send(String command, String content) {
		MessageContentBean contentBean = new MessageContentBean();
		contentBean.setCommand(command);
		contentBean.setContent(content);
		MessageBean bean = new MessageBean();
		bean.setDestMemberName(SECOND_NAME);
		bean.setMessageObject(JsonKit.toJson(contentBean));
		new MessageGroupInitializer().getMessageGroupMemberByAppId("Console").send(bean);
	}

	@Test
	public void membersStartAndRefreshReachesTheOtherMember() throws Exception {
		// A refresh without a member name goes to the whole group. The second member then prints
		// DELETED once its key is gone.
		LocalCacheController.getInstance().refreshLocalCache("Console", "someKey");
		assertTrue(awaitSecond("[Refresh Local Cache Success]").endsWith("someKey"));
		assertEquals("DELETED", awaitSecond("DELETED"));
		LocalCacheController.getInstance().refreshLocalCache("Console", SECOND_NAME, "otherKey");
		assertTrue(awaitSecond("[Refresh Local Cache Success]").endsWith("otherKey"));

		// An unknown command must reach the default processor.
		send("noSuchCommand", "hello default");
		awaitSecond("MessageRecieveDefaultProcessorImpl - hello default");
	}

	@Test
	public void updateCronTaskMessageLandsInTheReceiversCrontab() throws Exception {
		File crontab = new File(CronTackConfig.CRONTAB_FILE_PATH);
		crontab.getParentFile().mkdirs();
		// Deleted first, so only this run's write can make the file exist.
		crontab.delete();
		send("updateCronTask", "{\"taskId\":7,\"seconds\":\"0\",\"minutes\":\"30\",\"hours\":\"2\",\"clazz\":\"com.calnotro.ec.console.task.DefaultCronTask\",\"method\":\"defaultMethod\",\"parameters\":\"a b\"}");
		// The processor logs the content before writing, so the file is polled for: 100 × 100 ms =
		// 10 s.
		awaitSecond("\"taskId\":7");
		for (int i = 0; i < 100 && !crontab.exists(); i++) {
			Thread.sleep(100);
		}
		String xml = new String(Files.readAllBytes(crontab.toPath()), "UTF-8");
		assertTrue(xml, xml.contains("<crontabentry id=\"7\">") && xml.contains("<minutes>30</minutes>") && xml.contains("<method>defaultMethod</method>"));
	}
}
