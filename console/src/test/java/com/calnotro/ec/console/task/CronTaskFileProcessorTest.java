package com.calnotro.ec.console.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calnotro.ec.console.task.bean.CrontabEntryBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CronTaskFileProcessorTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * All other text fields keep their "" defaults.
	 */
	private static CrontabEntryBean entry(int taskId, String hours) {
		CrontabEntryBean bean = new CrontabEntryBean();
		bean.setTaskId(taskId);
		bean.setHours(hours);
		bean.setClazz(DefaultCronTask.class.getName());
		bean.setMethod("defaultMethod");
		return bean;
	}

	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), "UTF-8");
	}

	@Test
	public void updateCreatesAddsReplacesAndLeavesEqualEntries() throws Exception {
		CronTaskFileProcessor processor = new CronTaskFileProcessor();
		File crontab = new File(folder.getRoot(), "crontab.xml");
		processor.updateCronTask(crontab, entry(1, "2"));
		assertTrue(read(crontab).contains("<crontabentry id=\"1\">"));

		processor.updateCronTask(crontab, entry(2, "3"));
		assertTrue(read(crontab).contains("<crontabentry id=\"2\">") && read(crontab).contains("<crontabentry id=\"1\">"));

		// Sets a known past time, so an unchanged time shows the file was not rewritten.
		crontab.setLastModified(1000000000L);
		processor.updateCronTask(crontab, entry(1, "2"));
		assertEquals("an equal entry is not written again", 1000000000L, crontab.lastModified());

		processor.updateCronTask(crontab, entry(1, "5"));
		String xml = read(crontab);
		assertTrue(xml.contains("<hours>5</hours>"));
		assertFalse(xml.contains("<hours>2</hours>"));
		// The replacement leaves exactly one entry with id 1.
		assertEquals(xml.indexOf("id=\"1\""), xml.lastIndexOf("id=\"1\""));

		// Non-ASCII text checks that the bytes match the UTF-8 header.
		CrontabEntryBean chinese = entry(3, "4");
		chinese.setDescription("每日清理任务");
		processor.updateCronTask(crontab, chinese);
		assertTrue("written as the UTF-8 its header declares, whatever the platform charset", read(crontab).contains("<description>每日清理任务</description>"));

		// Removal matches on the id only.
		processor.removeCronTask(crontab, entry(2, "3"));
		assertFalse(read(crontab).contains("id=\"2\""));
		assertTrue(read(crontab).contains("id=\"1\""));
	}

	@Test
	public void crontabPathIsInTheClassesFolderWhenItsPathHasASpace() throws Exception {
		// The space in the folder name checks the URI decoding in CronTackConfig.
		File classes = folder.newFolder("classes dir");
		File copy = new File(classes, CronTackConfig.class.getName().replace('.', '/') + ".class");
		copy.getParentFile().mkdirs();
		Files.copy(CronTackConfig.class.getResourceAsStream("CronTackConfig.class"), copy.toPath());
		// Null parent, so CronTackConfig is loaded fresh from the copy and getResource("/")
		// resolves to the folder with the space.
		ClassLoader loader = new URLClassLoader(new URL[] { classes.toURI().toURL() }, null);
		Object path = loader.loadClass(CronTackConfig.class.getName()).getField("CRONTAB_FILE_PATH").get(null);
		assertEquals(new File(classes, "config/crontab.xml"), new File((String) path));
	}

	@Test
	public void defaultCronTaskLogsItsParameters() throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// Captures stderr as UTF-8, the stream where the assertion expects DefaultCronTask's
		// output.
		System.setErr(new PrintStream(log, true, "UTF-8"));
		try {
			DefaultCronTask.main(new String[] { "a", "b" });
			DefaultCronTask.defaultMethod(new String[] { "c" });
		} finally {
			System.setErr(err);
		}
		String logged = log.toString("UTF-8");
		assertTrue(logged, logged.contains("[DefaultCronTask.main]:[a, b]") && logged.contains("[DefaultCronTask.defaultMethod]:[c]"));
	}
}
