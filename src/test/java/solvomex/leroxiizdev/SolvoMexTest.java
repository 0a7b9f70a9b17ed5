/*
 * Drives the plug-in through console lines on one shared CraftServer and checks two things: the
 * replies printed to standard output and the YAML files left in a temporary data folder. start
 * sends standard output into told before the server is built, and run clears told and returns what
 * a batch of lines printed. Players, accounts and balances last across tests, so each test uses
 * names of its own.
 */
package solvomex.leroxiizdev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_7_R4.CraftServer;
import org.junit.BeforeClass;
import org.junit.Test;

import solvomex.leroxiizdev.Utils.SolvoMexCounter;
import solvomex.leroxiizdev.accounts.AccountLibrary;
import solvomex.leroxiizdev.dev.SolvoMexAPI;

// Starts the stand-in server once, with the plug-in's own plugin.yml and config.yml; each test has its own players.
public class SolvoMexTest {

	/**
	 * Receives every sendMessage and println, because start points System.out at it.
	 */
	private static final ByteArrayOutputStream told = new ByteArrayOutputStream();
	private static File dataFolder;
	private static CraftServer server;

	@BeforeClass
	public static void start() throws Exception {
		File folder = Files.createTempDirectory("solvomex").toFile();
		dataFolder = new File(folder, "plugins/SolvoMex");
		// Auto-flush lets each println reach the buffer before run reads it.
		System.setOut(new PrintStream(told, true, "UTF-8"));
		server = new CraftServer(folder);
		// Op becomes an operator for every test, and CraftPlayer grants each permission only to
		// operators.
		run("join Op", "op Op");
	}

	// What the console lines make the server print.
	private static String run(String... lines) {
		// Clearing first keeps output from earlier lines and tests out of the result.
		told.reset();
		for (String line : lines) {
			server.dispatch(line);
		}
		return new String(told.toByteArray(), StandardCharsets.UTF_8);
	}

	private static Object stored(String file, String path) {
		// Loaded fresh from disk, so the check sees what the plug-in saved rather than its
		// in-memory state.
		return YamlConfiguration.loadConfiguration(new File(dataFolder, file)).get(path);
	}

	@Test
	public void enableAnswersTheFiveCommandsAndWritesTheDataFolder() {
		// Each command without arguments gives one line; Op has never been given money, so his
		// balance shows as R$ 0.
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

	@Test
	public void accountAddStoresAnActiveAccount() {
		// dispatch splits on spaces, so the arguments are add, Big and Shop, and the account is
		// stored as "Big Shop".
		assertEquals("[Op] §aSuccess in creating the account: \"Big Shop\".\n", run("Op /account add Big Shop"));
		assertEquals("[CONSOLE] §aSuccess in creating the account: \"Desk\".\n", run("console /account add Desk"));
		assertEquals(true, stored("accounts.yml", "Accounts.List.Big Shop.StatusAtived"));
		assertTrue(AccountLibrary.getAccountList().contains("Big Shop"));
	}

	@Test
	public void accountAddRefusesDotsMissingNamesAndNonOperators() {
		// A dotted name is refused because the configuration would read the dot as a path
		// separator; Guest has not been made an operator and so has no permission.
		assertEquals("[Op] §cThe account name cannot contain \".\".\n"
				+ "[Op] §cUsage: /account [add/remove/doarmoney] <acountName>\n"
				+ "[Guest] §cSem Permissao!\n",
				run("Op /account add a.b", "Op /account add", "join Guest", "Guest /account add Guest Shop"));
		assertFalse(AccountLibrary.getAccountList().contains("a.b") || AccountLibrary.getAccountList().contains("Guest Shop"));
	}

	@Test
	public void accountRemoveTakesAnAddedAccountOffTheList() {
		run("Op /account add Old Shop");
		// The second removal finds the name already gone.
		assertEquals("[Op] §aSuccess in remove the List: \"Old Shop\".\n"
				+ "[Op] §cThe account does not exist in the list.\n",
				run("Op /account remove Old Shop", "Op /account remove Old Shop"));
		assertFalse(AccountLibrary.getAccountList().contains("Old Shop"));
	}

	@Test
	public void moneyAddRaisesTheTargetsBalanceAndRefusesNegativesTextAndOfflinePlayers() {
		assertEquals("[Ana] §aVoce Recebeu: R$ 50 de: Op\n", run("join Ana", "Op /moneyadd Ana 50"));
		assertEquals(50, stored("database.yml", "database.Players.Ana.Money"));
		// Both -5 and "abc" give the negatives message; Nobody never joined, so the target is
		// offline; the console can add too, so Ana ends at 50 + 5 = 55.
		assertEquals("[Op] §cNao use Numeros Negativos.\n[Op] §cNao use Numeros Negativos.\n[Op] §cJogador Offline.\n"
				+ "[Ana] §aVoce Recebeu: R$ 5 de: CONSOLE\n",
				run("Op /moneyadd Ana -5", "Op /moneyadd Ana abc", "Op /moneyadd Nobody 5", "console /moneyadd Ana 5"));
		assertEquals(55, SolvoMexCounter.getMoney("Ana"));
	}

	@Test
	public void myMoneyAndYourMoneyShowTheRightPlayersBalance() {
		SolvoMexCounter.addMoney("Bia", 7);
		// Bia's 7 is set before she joins, so the balance depends on her name and not on her
		// joining. The console's own balance reads 0.
		assertEquals("[Bia] §cYour Money: R$ 7\n[Op] §cBia's Money: R$ 7\n[Op] §cJogador Offline.\n"
				+ "[CONSOLE] §cYour Money: R$ 0\n[CONSOLE] §cBia's Money: R$ 7\n",
				run("join Bia", "op Bia", "Bia /mymoney", "Op /yourmoney Bia", "Op /yourmoney Nobody", "console /mymoney", "console /yourmoney Bia"));
	}

	@Test
	public void doarMoneyMovesTheAmountUnlessItIsAboveTheGiversBalanceOrTheTargetIsOffline() {
		SolvoMexCounter.addMoney("Caio", 30);
		assertEquals("[Caio] §eVoce Deu de seu Banco: R$ 10 Para Duda\n[Duda] §aVoce Recebeu: R$ 10 De Caio\n",
				run("join Caio", "op Caio", "join Duda", "Caio /doarmoney Duda 10"));
		// Caio has 30 - 10 = 20 left, so 21 is refused. The console has no balance, so even 1 is
		// too much.
		assertEquals("[Caio] §cVoce nao tem Dinheiro Suficiente.\n[Caio] §cJogador Offline.\n[CONSOLE] §cVoce nao tem Dinheiro Suficiente.\n",
				run("Caio /doarmoney Duda 21", "Caio /doarmoney Nobody 5", "console /doarmoney Duda 1"));
		assertEquals(20, stored("database.yml", "database.Players.Caio.Money"));
		assertEquals(10, SolvoMexCounter.getMoney("Duda"));
	}

	@Test
	public void aKillRewardsTheKillerChargesTheVictimAndClearsTheDrops() {
		SolvoMexCounter.addMoney("Eva", 20);
		SolvoMexCounter.addMoney("Fabio", 30);
		// Eva kills Fabio, so Eva goes from 20 to 30 (+10) and Fabio from 30 to 25 (-5); both
		// drops are cleared, which prints [].
		assertEquals("Fabio dropped []\n", run("join Eva", "join Fabio", "kill Fabio Eva sword bread"));
		assertEquals(30, stored("database.yml", "database.Players.Eva.Money"));
		assertEquals(25, stored("database.yml", "database.Players.Fabio.Money"));
		run("join Hugo", "join Ivo", "kill Ivo Hugo");
		// Hugo starts from nothing and gets 10; Ivo starts at 0 and stays at 0 rather than going
		// negative.
		assertEquals(10, stored("database.yml", "database.Players.Hugo.Money"));
		assertEquals(0, stored("database.yml", "database.Players.Ivo.Money"));
	}

	@Test
	public void apiAddsRemovesAndResetsABalance() {
		SolvoMexAPI.addMoney("Gil", 10);
		assertEquals(10.0, SolvoMexAPI.getBalance("Gil"), 0);
		// Removing -5 raises 10 to 15.
		SolvoMexAPI.remove("Gil", -5);
		assertEquals(15, SolvoMexAPI.getPlayer("Gil"));
		SolvoMexAPI.resetPlayer("Gil");
		assertEquals(0, SolvoMexAPI.getPlayer("Gil"));
	}

	@Test
	public void accountLibraryKeepsMoneyUuidAndStatusOfANewAccount() {
		AccountLibrary.addAccounts("Vault", true);
		AccountLibrary.addAccountMoney("Vault", 10);
		AccountLibrary.removeAccountMoney("Vault", 3);
		assertEquals(7, AccountLibrary.getAccountMoney("Vault"));
		AccountLibrary.setUUID("Vault", "ABC-1");
		// The UUID is stored in lower case.
		assertEquals("abc-1", stored("accounts.yml", "Accounts.List.Vault.UUID"));
		assertEquals(true, AccountLibrary.getAtived("Vault"));
		// Adding an existing account again keeps its money of 10 - 3 = 7 and does not list it
		// twice.
		AccountLibrary.addAccounts("Vault", true);
		assertEquals(7, AccountLibrary.getAccountMoney("Vault"));
		assertEquals(1, Collections.frequency(AccountLibrary.getAccountList(), "Vault"));
	}
}
