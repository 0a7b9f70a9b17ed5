package solvomex.leroxiizdev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_7_R4.CraftServer;
import org.junit.BeforeClass;
import org.junit.Test;

// Starts the stand-in server once, with the plug-in's own plugin.yml and config.yml; each test has its own players.
public class SolvoMexTest {

	private static final ByteArrayOutputStream told = new ByteArrayOutputStream();
	private static File dataFolder;
	private static CraftServer server;

	@BeforeClass
	public static void start() throws Exception {
		File folder = Files.createTempDirectory("solvomex").toFile();
		dataFolder = new File(folder, "plugins/SolvoMex");
		System.setOut(new PrintStream(told, true, "UTF-8"));
		server = new CraftServer(folder);
		run("join Op", "op Op");
	}

	// What the console lines make the server print.
	private static String run(String... lines) {
		told.reset();
		for (String line : lines) {
			server.dispatch(line);
		}
		return new String(told.toByteArray(), StandardCharsets.UTF_8);
	}

	private static Object stored(String file, String path) {
		return YamlConfiguration.loadConfiguration(new File(dataFolder, file)).get(path);
	}

	@Test
	public void enableAnswersTheFiveCommandsAndWritesTheDataFolder() {
		assertEquals("[Op] §cUsage: /account [add/remove/doarmoney] <acountName>\n"
				+ "[Op] §cUsage: /moneyadd <targetPlayer> <amout>\n"
				+ "[Op] §cYour Money: R$ 0\n"
				+ "[Op] §cUsage: /yourmoney <targetPlayer>\n"
				+ "[Op] §cUsage: /doarmoney <targetPlayer> <amountYourBalance>\n",
				run("Op /account", "Op /moneyadd", "Op /mymoney", "Op /yourmoney", "Op /doarmoney"));
		for (String file : new String[] {"config.yml", "database.yml", "accounts.yml"}) {
			assertTrue(file, new File(dataFolder, file).isFile());
		}
	}
}
